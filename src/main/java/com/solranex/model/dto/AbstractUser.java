/*
 * Holds a user's profile and sign-in data as strings mapped to JSON keys through Gson annotations.
 * It can be filled field by field, through the ten-argument constructor, or through the nested
 * Builder. The phone is kept in three parts: a country code, a raw number, and a formatted number
 * that preformatPhone derives from the other two. Setting the raw phone recomputes the formatted
 * one, but setting the country code does not, so the country code must be set first for the
 * formatted value to include it. getPhoneForDisplay then puts "+" back in front of the formatted
 * value.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbstractUser {

    public static final String SEX_MALE = "male";
    public static final String SEX_FEMALE = "female";

    /**
     * Fields start as "" so an unset value reads as empty rather than null.
     */
    @SerializedName("id")
    @Expose
    private String id = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("url")
    @Expose
    private String url = "";
    @SerializedName("email")
    @Expose
    private String email = "";
    private String countryCode = "";
    private String rawPhone = "";
    @SerializedName("phone")
    @Expose
    private String formatedPhone = "";
    @SerializedName("nickname")
    @Expose
    private String nickname = "";
    @SerializedName("birthday")
    @Expose
    private String birthday = "";
    @SerializedName("photo")
    @Expose
    private String photo = "";
    @SerializedName("about")
    @Expose
    private String about = "";
    @SerializedName("sex")
    @Expose
    private String sex = "";
    @SerializedName("password")
    @Expose
    private String password = "";
    private String passwordConfirmation = "";
    @SerializedName("service")
    @Expose
    private String provider = "";
    @SerializedName("socialToken")
    @Expose
    private String socialToken = "";
    /**
     * Unlike the other fields, token has no initializer and stays null until setToken or
     * deserialization fills it.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("phoneVerifyCode")
    @Expose
    private String phoneVerifyCode = "";

    /**
     * Wraps one AbstractUser created along with the builder; each setter writes to it at once and
     * returns the builder for chaining.
     */
    public static class Builder {

        private AbstractUser abstractUser = new AbstractUser();


        public Builder setAbout(String about) {
            abstractUser.setAbout(about);
            return this;
        }

        public Builder setBirthday(String birthday) {
            abstractUser.setBirthday(birthday);
            return this;
        }

        public Builder setEmail(String email) {
            abstractUser.setEmail(email);
            return this;
        }

        public Builder setId(String id) {
            abstractUser.setId(id);
            return this;
        }

        public Builder setName(String name) {
            abstractUser.setName(name);
            return this;
        }

        public Builder setNickname(String nickname) {
            abstractUser.setNickname(nickname);
            return this;
        }

        public Builder setPassword(String password) {
            abstractUser.setPassword(password);
            return this;
        }

        /**
         * Goes through setRawPhone, which runs preformatPhone. The builder has no country code
         * setter, so countryCode stays "" and formatedPhone stays "" for users built this way.
         */
        public Builder setPhone(String rawPhone) {
            abstractUser.setRawPhone(rawPhone);
            return this;
        }

        public Builder setPhoto(String photo) {
            abstractUser.setPhoto(photo);
            return this;
        }

        public Builder setSex(String sex) {
            abstractUser.setSex(sex);
            return this;
        }

        public Builder setSocialToken(String socialToken) {
            abstractUser.setSocialToken(socialToken);
            return this;
        }

        public Builder setUrl(String url) {
            abstractUser.setUrl(url);
            return this;
        }

        /**
         * Returns the same instance every time rather than a copy, so setters called on the
         * builder afterwards still change a user that was already returned.
         */
        public AbstractUser buildUser() {
            return abstractUser;
        }

    }

    /**
     * Assigns phone to rawPhone directly without calling preformatPhone, so formatedPhone keeps
     * its "" default after this constructor.
     */
    public AbstractUser(String id, String name, String url, String email, String phone, String nickname, String birthday, String photo, String about, String sex) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.email = email;
        this.rawPhone = phone;
        this.nickname = nickname;
        this.birthday = birthday;
        this.photo = photo;
        this.about = about;
        this.sex = sex;
    }

    public AbstractUser() {
    }

    // Builds the formatted phone from the country code (without "+") and the raw phone
    public void preformatPhone() {
        // Nothing changes when countryCode is null, empty or has no leading "+", and any earlier
        // formatedPhone is left in place. Example: countryCode "+44" and rawPhone "7700900" give
        // formatedPhone "447700900".
        if (countryCode != null && !countryCode.isEmpty()) {
            if (countryCode.startsWith("+"))
                setFormatedPhone(countryCode.replaceFirst("\\+", "") + rawPhone);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthDay() {
        return birthday;
    }


    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Restores the "+" that preformatPhone strips: formatedPhone "447700900" gives "+447700900",
     * and the default "" gives just "+".
     */
    public String getPhoneForDisplay() {
        return "+" + formatedPhone;
    }

    public String getFormatedPhone() {
        return this.formatedPhone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRawPhone() {
        return rawPhone;
    }

    /**
     * The formatted phone is derived here, so setCountryCode has to run before this call for a new
     * country code to take effect.
     */
    public void setRawPhone(String rawPhone) {
        this.rawPhone = rawPhone;
        preformatPhone();
    }

    /**
     * Stores the code only; formatedPhone is not recomputed until setRawPhone or preformatPhone
     * runs.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSocialToken() {
        return socialToken;
    }

    public void setSocialToken(String socialToken) {
        this.socialToken = socialToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFormatedPhone(String formatedPhone) {
        this.formatedPhone = formatedPhone;
    }

    public String getPhoneVerifyCode() {
        return phoneVerifyCode;
    }

    public void setPhoneVerifyCode(String phoneVerifyCode) {
        this.phoneVerifyCode = phoneVerifyCode;
    }
}
