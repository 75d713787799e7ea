/*
 * ArrayAdapter for Genre items that lets the base class inflate or recycle each row, then
 * overwrites the row's text with the genre's name, both in the closed spinner and in the dropdown.
 */
package app.font;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solranex.R;
import com.solranex.model.dto.Genre;

import java.util.List;

/**
 * Spinner adapter of the root genres: every row, closed or dropped down, shows the genre's name.
 */
public class GenreRootSpinnerAdapter extends ArrayAdapter<Genre> {
    public GenreRootSpinnerAdapter(Context context, int resource, int textViewResourceId, List<Genre> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base call fills the row's text with the item's toString, and the next line replaces
        // it; the layout must contain a TextView with id text.
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.text)).setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Applies the same replacement to dropdown rows, so both views show the same name.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.text)).setText(getItem(position).getName());
        return view;
    }
}
