/*
 * A VK SDK request that calls users.get with extra profile fields and turns the reply into an
 * AbstractUser.Builder. parse takes the first object of the "response" array and fills the builder
 * through one small reader per field. Each reader uses org.json getString or getInt, which throw
 * when the key is missing. So one absent field in the reply makes the whole parse fail.
 */
package com.solranex.login

import com.solranex.model.dto.AbstractUser
import com.vk.api.sdk.requests.VKRequest
import org.json.JSONObject

class VkUserInfoRequest : VKRequest<AbstractUser.Builder>("users.get") {

    override fun parse(r: JSONObject): AbstractUser.Builder {
        val array = r.getJSONArray("response")
        val user = AbstractUser.Builder()
        // Only the first user is read, and an empty array throws here.
        val userJson = array.getJSONObject(0)
        user
                .setId(parseId(userJson))
                .setName(parseName(userJson))
                .setBirthday(parseBirthday(userJson))
                .setPhoto(parsePhoto(userJson))
                .setUrl(parseUrl(userJson))
                .setAbout(parseAbout(userJson))
                .setPhone(parsePhone(userJson))
                .setNickname(parseNickname(userJson))
        return user
    }

    private fun parseId(userJson: JSONObject): String = userJson.getInt("id").toString()

    /**
     * Joins first and last name with a single space.
     */
    private fun parseName(userJson: JSONObject): String = userJson.getString("first_name") + " " + userJson.getString("last_name")

    private fun parseBirthday(userJson: JSONObject): String = userJson.getString("bdate")

    private fun parsePhoto(userJson: JSONObject): String = userJson.getString("photo_max_orig")

    private fun parseAbout(userJson: JSONObject): String = userJson.getString("about")

    private fun parseNickname(userJson: JSONObject): String = userJson.getString("nickname")

    private fun parsePhone(userJson: JSONObject): String = userJson.getString("mobile_phone")

    /**
     * Appends the numeric id to the VK profile path, so id 42 ends in id42.
     */
    private fun parseUrl(userJson: JSONObject): String = "https://vk.com/id" + userJson.getInt("id")

    init {
        // Comma-separated list of extra fields that the request asks to have included in the
        // reply.
        addParam("fields", "photo_max_orig,bdate,email,contacts,nickname,screen_name,about")
    }

}
