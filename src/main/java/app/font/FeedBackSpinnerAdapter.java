package app.font;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.solranex.model.dto.FeedBackSubject;

import java.util.List;

/**
 * Spinner adapter of the feedback subjects; each row shows its item in the text view of the row layout.
 */
public class FeedBackSpinnerAdapter extends ArrayAdapter<FeedBackSubject> {
    public FeedBackSpinnerAdapter(Context context, int resource, int textViewResourceId, List<FeedBackSubject> objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
