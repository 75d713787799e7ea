package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's content for the soft keyboard: it counts as shown while the visible part
 * of the window is more than a sixth shorter than the content view.
 */
public final class KeyboardVisibility {

    private KeyboardVisibility() {
    }

    /**
     * The listener hears each change, not the state at the time of the call.
     */
    public static void setListener(Activity activity, KeyboardVisibilityListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            private boolean wasVisible;

            @Override
            public void onGlobalLayout() {
                content.getWindowVisibleDisplayFrame(visible);
                int height = content.getRootView().getHeight();
                boolean isVisible = height > 0 && height - visible.height() > height / 6;
                if (isVisible != wasVisible) {
                    wasVisible = isVisible;
                    listener.onVisibilityChanged(isVisible);
                }
            }
        });
    }
}
