package font;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter of the reader's fonts; each row shows a font's name in the text view that is the
 * row layout.
 */
public class FontSpinnerAdapter extends ArrayAdapter<String> {
    public FontSpinnerAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}
