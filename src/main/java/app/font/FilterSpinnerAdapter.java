package app.font;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.solranex.model.dto.Filter;

import java.util.List;

/**
 * Spinner adapter of the search filters; each row shows its item in the text view of the row layout.
 * As in GenreSpinnerAdapter, the last entry (SearchVO ends each list with a repeat of its
 * placeholder) never appears in the dropdown.
 */
public class FilterSpinnerAdapter extends ArrayAdapter<Filter> {
    public FilterSpinnerAdapter(Context context, int resource, int textViewResourceId, List<Filter> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public int getCount() {
        return super.getCount() - 1;
    }
}
