package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("native_name")
    @Expose
    private String nativeName;

    public Language() {
    }

    public Language(String code, String name, String nativeName) {
        this.code = code;
        this.name = name;
        this.nativeName = nativeName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static Language forLanguageCode(String code) {
        return code == null ? null : new Language(code, "", "");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Language && code != null && code.equals(((Language) o).code);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }
}
