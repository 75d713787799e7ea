/*
 * Shows a view or collapses it, so it takes no layout space.
 */
package com.solranex.util;

import android.view.View;

public class ViewUtils {

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
