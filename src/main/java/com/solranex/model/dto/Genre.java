/*
 * Describes a catalog genre with its parent, name, url, priority and integer flags. Gson parses it
 * or the full constructor builds it, and it has no setters.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keeps Object's equals, so two Genre objects holding the same values still differ under
 * Objects.equals, as in SearchFilter.equals.
 */
public class Genre {
    /**
     * Boxed and may be null. SearchFilter.canReset treats a genre with a null id as no genre
     * chosen.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("parent_id")
    @Expose
    private int parentId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * active, adultOnly and asRoot are kept as ints, not booleans, so callers compare them to
     * numbers.
     */
    @SerializedName("active")
    @Expose
    private int active;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("adult_only")
    @Expose
    private int adultOnly;
    @SerializedName("as_root")
    @Expose
    private int asRoot;

    public Genre() {
    }

    public Genre(Integer id, int parentId, String name, String url, int active, int priority, int adultOnly, int asRoot) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.url = url;
        this.active = active;
        this.priority = priority;
        this.adultOnly = adultOnly;
        this.asRoot = asRoot;
    }

    public Integer getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public int getActive() {
        return active;
    }

    public int getPriority() {
        return priority;
    }

    public int getAdultOnly() {
        return adultOnly;
    }

    public int getAsRoot() {
        return asRoot;
    }

}
