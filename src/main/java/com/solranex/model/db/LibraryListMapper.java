package com.solranex.model.db;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Holds no state, so the single INSTANCE can be shared.
 */
public final class LibraryListMapper implements Function {

    public static final LibraryListMapper INSTANCE = new LibraryListMapper();

    private LibraryListMapper() {
    }

    // Sets up relationships for the given list and passes the same list on
    @Override
    public final Object apply(Object value) throws Exception {

        // Throws ClassCastException if the value is not a List.
        List list = (List) value;
        LibrarySQL.setRelationship(list);
        return list;
    }
}
