package com.solranex.util;

import android.content.Context;
import android.util.TypedValue;

public class CommonUtils {

    /** dp to pixels for the context's screen density, e.g. 32 dp at density 2.0 gives 64. */
    public static float dpToPixels(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
