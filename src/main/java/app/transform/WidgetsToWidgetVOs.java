/*
 * Converts widgets to widget view objects, first marking each widget's purchased books so that
 * every view object is built from the updated list.
 */
package app.transform;

import com.solranex.model.DataManager;
import com.solranex.model.dto.Widget;
import com.solranex.viewmodel.viewObject.main_page.WidgetVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class WidgetsToWidgetVOs implements Function<List<Widget>,List<WidgetVO>> {

    private DataManager dataManager;

    public WidgetsToWidgetVOs(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public List<WidgetVO> apply(List<Widget> value) {
        List<WidgetVO> list =  new ArrayList<>();
        // One marker is reused across all widgets, but it reads the purchased ids again for every
        // widget whose book list is non-empty.
        MarkPurchasedBooks markPurchasedBooks = new MarkPurchasedBooks(dataManager);
        for (Widget widget:value) {
            widget.setBooks(markPurchasedBooks.apply(widget.getBooks()));
            list.add(new WidgetVO(widget));
        }


        return list;
    }
}
