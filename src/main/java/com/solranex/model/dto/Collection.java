/*
 * Names a collection and the Filter it sorts by, both fixed at construction.
 */
package com.solranex.model.dto;

public class Collection {
    private String name;
    private Filter sort;

    public Collection(String name, Filter sort) {
        this.name = name;
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public Filter getSort() {
        return sort;
    }

}
