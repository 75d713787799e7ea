/*
 * Spinner whose setSelection also calls a separately stored listener every time, even when the
 * position is already selected.
 */
package com.solranex.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MySpinner extends AppCompatSpinner {

    /**
     * Null until set; while null, setSelection adds nothing to the superclass behavior.
     */
    AdapterView.OnItemSelectedListener itemSelectedListener;

    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, int mode) {
        super(context, mode);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedEvenIfUnchangedListener(
            AdapterView.OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // Called after the superclass has taken the new position; the id argument is always 0, not
        // the adapter's item id.
        if (itemSelectedListener != null)
            itemSelectedListener.onItemSelected(this, getSelectedView(), position, 0);
    }
}
