/*
 * Describes a language by its code, with its English and native names. Gson parses it, or
 * forLanguageCode derives it from the code. Lists show the native name through toString, and
 * equality and hashing go by code alone.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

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

    /** The language with this code, named in English and in itself. */
    public static Language forLanguageCode(String code) {
        if (code == null) {
            return null;
        }
        // Java's Locale supplies both names. For code de the English name is German and the native
        // one Deutsch.
        Locale locale = new Locale(code);
        return new Language(code, locale.getDisplayLanguage(Locale.ENGLISH), locale.getDisplayLanguage(locale));
    }

    /** What a list of languages shows: the language's name in itself. */
    @Override
    public String toString() {
        return nativeName;
    }

    /**
     * Names are ignored, so a parsed Language and one from forLanguageCode with the same code
     * match.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Language && code != null && code.equals(((Language) o).code);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }
}
