package app.font;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.solranex.model.dto.Filter;

import java.util.List;

/**
 * Spinner adapter of the search filters; each row shows its item in the text view of the row layout.
 */
public class FilterSpinnerAdapter extends ArrayAdapter<Filter> {
    public FilterSpinnerAdapter(Context context, int resource, int textViewResourceId, List<Filter> objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
