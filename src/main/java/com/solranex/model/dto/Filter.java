package com.solranex.model.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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

    /** The same choice: the spinners find the picked one in a rebuilt list by this. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Filter)) return false;
        Filter other = (Filter) o;
        return id == other.id && Objects.equals(type, other.type) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, name);
    }

    @Override
    public String toString() {
        return name;
    }
}
