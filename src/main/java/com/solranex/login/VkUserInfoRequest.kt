package com.solranex.login

import com.solranex.model.dto.AbstractUser
import com.vk.api.sdk.requests.VKRequest
import org.json.JSONObject

/**
 * Calls users.get and maps the first user in "response" to an AbstractUser.Builder.
 */
class VkUserInfoRequest : VKRequest<AbstractUser.Builder>("users.get") {

    override fun parse(r: JSONObject): AbstractUser.Builder {
        val array = r.getJSONArray("response")
        val user = AbstractUser.Builder()
        // Only the first entry is read. An empty array throws JSONException.
        val obj = array.getJSONObject(0)
        // getString and getInt throw if a field is missing, so any absent field fails the whole
        // parse.
        user
                .setId(parseId(obj))
                .setName(parseName(obj))
                .setBirthday(parseBirthday(obj))
                .setPhoto(parsePhoto(obj))
                .setUrl(parseUrl(obj))
                .setAbout(parseAbout(obj))
                .setPhone(parsePhone(obj))
                .setNickname(parseNickname(obj))
        return user
    }

    private fun parseId(obj: JSONObject): String = obj.getInt("id").toString()

    private fun parseName(obj: JSONObject): String = obj.getString("first_name") + " " + obj.getString("last_name")

    private fun parseBirthday(obj: JSONObject): String = obj.getString("bdate")

    private fun parsePhoto(obj: JSONObject): String = obj.getString("photo_max_orig")

    private fun parseAbout(obj: JSONObject): String = obj.getString("about")

    private fun parseNickname(obj: JSONObject): String = obj.getString("nickname")

    private fun parsePhone(obj: JSONObject): String = obj.getString("mobile_phone")

    /**
     * The profile link is built from the numeric id, so id 42 ends in id42.
     */
    private fun parseUrl(obj: JSONObject): String = "https://vk.com/id" + obj.getInt("id")

    init {
        // Asks for the extra fields that the parsers above read.
        addParam("fields", "photo_max_orig,bdate,email,contacts,nickname,screen_name,about")
    }

}
