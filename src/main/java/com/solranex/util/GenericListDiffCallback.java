/*
 * A DiffUtil callback for two lists of any element type that treats elements as the same item when
 * equals() holds, with two nulls also counted as the same. Contents always count as unchanged, so
 * DiffUtil never reports a matched item as changed. A null list counts as empty.
 */
package com.solranex.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class GenericListDiffCallback<T> extends DiffUtil.Callback {

    List<T> oldList;
    List<T> newList;

    public GenericListDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * Null-safe item match: two nulls match, and a null never matches a non-null element.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldList.get(oldItemPosition) == null && newList.get(newItemPosition) == null) {
            return true;
        } else if (oldList.get(oldItemPosition) == null || newList.get(newItemPosition) == null) {
            return false;
        } else {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }
}
