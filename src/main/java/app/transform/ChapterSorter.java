/*
 * Sorts a chapter list in place by ascending priority and returns that same list instance.
 */
package app.transform;

import com.solranex.model.dto.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import io.reactivex.functions.Function;

public class ChapterSorter implements Function<ArrayList<Chapter>,ArrayList<Chapter>> {

    @Override
    public ArrayList<Chapter> apply(ArrayList<Chapter> value) {

        // Collections.sort is stable, so chapters with equal priority keep their relative order; a
        // null list is not handled here.
        Collections.sort(value, new Comparator<Chapter>() {
            @Override
            public int compare(Chapter o1, Chapter o2) {
                return o1.getPriority() - o2.getPriority();
            }
        });

        return value;
    }


}
