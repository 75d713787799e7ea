package com.solranex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The main page's list of showcase widgets (fragment_main_page, binding_2). Each row holds a
 * horizontal book list; ShowcaseVO.setWidgets gives it its adapter.
 */
public class HorizontalListsContainerRecyclerView extends RecyclerView {

    public HorizontalListsContainerRecyclerView(Context context) {
        super(context);
    }

    public HorizontalListsContainerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalListsContainerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
