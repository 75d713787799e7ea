/*
 * Holds a genre as attached to a book: its id, name and rating place. Gson fills it from the JSON
 * keys on each field, or the three-argument constructor builds it directly.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookGenre {
    /**
     * Boxed, so the id stays null when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("rating_place")
    @Expose
    private int ratingPlace;

    public BookGenre() {
    }

    public BookGenre(Integer id, String name, int ratingPlace) {
        this.id = id;
        this.name = name;
        this.ratingPlace = ratingPlace;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRatingPlace() {
        return ratingPlace;
    }

}
