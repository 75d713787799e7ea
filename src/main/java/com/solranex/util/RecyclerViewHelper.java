package com.solranex.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal widget list to whole items (PageSnapHelper).
 */
public class RecyclerViewHelper extends PageSnapHelper {

    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
