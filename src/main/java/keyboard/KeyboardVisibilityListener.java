package keyboard;

/**
 * Told when the soft keyboard shows or hides over an activity.
 */
public interface KeyboardVisibilityListener {
    void onVisibilityChanged(boolean keyboardVisible);
}
