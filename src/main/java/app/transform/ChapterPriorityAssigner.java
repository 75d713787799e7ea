/*
 * Numbers chapters by their current position in the list, in place, so the first gets priority 1,
 * the second 2, and so on; a null list is returned unchanged.
 */
package app.transform;

import com.solranex.model.dto.Chapter;

import java.util.ArrayList;

import io.reactivex.functions.Function;

public class ChapterPriorityAssigner implements Function<ArrayList<Chapter>,ArrayList<Chapter>> {
    @Override
    public ArrayList<Chapter> apply(ArrayList<Chapter> value) {

        if (value!=null){

            for (int i = 0; i < value.size(); i++) {
                value.get(i).setPriority(i+1);
            }

        }

        return value;
    }
}
