/*
 * Spinner adapter for Genre items whose last list entry is never offered as a choice. getCount
 * reports one item fewer, and the closed spinner shows that last entry's name as a hint. In the
 * drop-down, top-level genres get a border and no indent, while child genres get an indent view
 * instead.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solranex.R;
import com.solranex.model.dto.Genre;

import java.util.List;

public class GenreSpinnerAdapter extends ArrayAdapter<Genre> {
    public GenreSpinnerAdapter(Context context, int resource, int textViewResourceId, List<Genre> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public int getCount() {
        // With 5 genres this returns 4, so positions 0 to 3 are offered and index 4 is kept for
        // the hint. An empty list gives -1.
        int count = super.getCount();
        return count - 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down row starts from the superclass's plain row and is then styled below.
        View view = super.getView(position, convertView, parent);

        ((TextView) view.findViewById(R.id.text)).setText(getItem(position).getName());
        // A parent id of 0 marks a top-level genre. Among those, only entries with a non-null id
        // are bold, so an id-less top-level entry stays normal.
        if (getItem(position).getParentId() == 0){
            view.findViewById(com.solranex.R.id.offset).setVisibility(View.GONE);
            if (getItem(position).getId()!=null) ((TextView) view.findViewById(R.id.text)).setTypeface(null, Typeface.BOLD);
            else ((TextView) view.findViewById(R.id.text)).setTypeface(null, Typeface.NORMAL);
            view.findViewById(com.solranex.R.id.border).setVisibility(View.VISIBLE);
        }else{
            view.findViewById(com.solranex.R.id.offset).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.text)).setTypeface(null, Typeface.NORMAL);
            view.findViewById(com.solranex.R.id.border).setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Genre genre = getItem(position);

        view.findViewById(com.solranex.R.id.border).setVisibility(View.GONE);

        // position equals getCount only for the hidden last entry, for example index 4 of 5. Its
        // text is cleared and its name is shown as a hint instead.
        if (position == getCount()) {
            genre = getItem(getCount());
            ((TextView) view.findViewById(R.id.text)).setText("");
            ((TextView) view.findViewById(R.id.text)).setHint(genre.getName());
        } else
            ((TextView) view.findViewById(R.id.text)).setText(genre.getName());
        if (genre.getParentId() == 0 && genre.getId() !=null) ((TextView) view.findViewById(R.id.text)).setTypeface(null, Typeface.BOLD);
        else ((TextView) view.findViewById(R.id.text)).setTypeface(null, Typeface.NORMAL);

        return view;
    }
}
