/*
 * RxJava mapping function that hands each emitted list to DataManager.trimBasketItems, then passes
 * that same list downstream.
 */
package com.solranex.model;

import io.reactivex.functions.Function;

import java.util.List;

public final class DataManagerListApplier implements Function<List, List> {

    public static final DataManagerListApplier INSTANCE = new DataManagerListApplier();

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private DataManagerListApplier() {
    }

    @Override
    public final List apply(List list) throws Exception {
        DataManager.trimBasketItems(list);
        // Returns the input reference itself, so downstream sees any in-place changes.
        return list;
    }
}
