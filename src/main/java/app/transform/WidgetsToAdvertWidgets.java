/*
 * Wraps each widget in an advert widget view object and, as a side effect, records where the
 * advert recommendation widget sits so callers can read that position after apply.
 */
package app.transform;

import com.solranex.model.dto.Widget;
import com.solranex.reader.viewObject.BookAdvertWidgetVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class WidgetsToAdvertWidgets implements Function<List<Widget>,List<BookAdvertWidgetVO>> {

    private Integer advertIndex = null;

    @Override
    public List<BookAdvertWidgetVO> apply(List<Widget> value) {

        // The index is reset on every call so a value from an earlier list never carries over; it
        // stays null when no widget matches.
        advertIndex=null;


        ArrayList<BookAdvertWidgetVO> bookAdvertWidgetVOS = new ArrayList<>();
        for (int i=0;i<value.size();i++) {
            Widget  widget = value.get(i);
            // A later match overwrites an earlier one; for example, types [X, ADV_RECOMMENDED, Y]
            // give index 1.
            if (widget.getType().equals("ADV_RECOMMENDED")) advertIndex = i;
            bookAdvertWidgetVOS.add(new BookAdvertWidgetVO(widget));
        }
        return bookAdvertWidgetVOS;

    }

    public Integer getAdvertIndex() {
        return advertIndex;
    }
}
