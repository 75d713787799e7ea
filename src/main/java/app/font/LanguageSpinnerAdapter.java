package app.font;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.solranex.model.dto.Language;

import java.util.List;

/**
 * Spinner adapter of the content languages; each row shows its item in the text view of the row layout.
 */
public class LanguageSpinnerAdapter extends ArrayAdapter<Language> {
    public LanguageSpinnerAdapter(Context context, int resource, int textViewResourceId, List<Language> objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
