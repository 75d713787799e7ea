/*
 * An insertion-ordered set whose addWithLimit puts the item at the newest end and then evicts the
 * oldest entry once the size passes the limit.
 */
package com.solranex.util;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class LimitedLinkedHashSet<T> extends LinkedHashSet<T> {
    private int limit;

    public LimitedLinkedHashSet(int limit){
        this.limit = limit;
    }

    private void trimToLimit(int limit){
        if (size() > limit){
            Iterator iterator = this.iterator();
            iterator.next();
            iterator.remove();
        }
    }

    /**
     * Removing first is needed because LinkedHashSet keeps an existing element's old position on
     * re-add; with limit 3, adding d to b,c,a gives b,c,a,d, then trims to c,a,d.
     */
    public void addWithLimit(T item) {
        remove(item);
        add(item);
        trimToLimit(this.limit);
    }
}
