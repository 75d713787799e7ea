/*
 * A size-limited set of chapter lists that keeps at most one list per book. Its remove matches on
 * the book id of each list's first chapter, not on list equality, so the inherited addWithLimit
 * replaces a book's earlier list and places the new one at the newest end.
 */
package com.solranex.util;

import com.solranex.model.dto.Chapter;

import java.util.ArrayList;
import java.util.Iterator;

public class ChapterListSet extends LimitedLinkedHashSet<ArrayList<Chapter>> {

    public ChapterListSet(int limit) {
        super(limit);
    }

    /**
     * Removes only the first stored list whose first chapter has the same book id as the
     * argument's first chapter, skipping null or empty stored lists. If the argument is not a
     * non-empty chapter list, the comparison throws, the exception is printed, and false is
     * returned.
     */
    @Override
    public boolean remove(Object o) {

        try {
            Iterator iterator = this.iterator();
            while (iterator.hasNext()) {
                ArrayList<Chapter> list = (ArrayList<Chapter>) iterator.next();
                if (list != null && !list.isEmpty() && list.get(0).getBookId() == ((ArrayList<Chapter>) o).get(0).getBookId()) {
                    iterator.remove();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
