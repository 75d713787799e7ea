package com.solranex.model.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice of a catalog filter or sort: id and type are what the catalog request sends, name is
 * shown. A sort may carry sub-filters (its periods).
 */
public class Filter {
    private int id;
    private String type;
    private String name;
    private List<Filter> subFilters = new ArrayList<>();

    public Filter(int id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<Filter> getSubFilters() {
        return subFilters;
    }

    @Override
    public String toString() {
        return name;
    }
}
