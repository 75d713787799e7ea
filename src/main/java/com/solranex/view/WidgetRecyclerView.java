package com.solranex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The book list inside one showcase widget card (item_widget, binding_6). WidgetVO.setWidgets
 * gives it its adapter.
 */
public class WidgetRecyclerView extends RecyclerView {

    public WidgetRecyclerView(Context context) {
        super(context);
    }

    public WidgetRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
