package listeners;

/**
 * Told by a reader page how far it is scrolled (a share of the chapter, 0 to 1) and that the user
 * touched it.
 */
public interface ScrollListener {
    void scrollChange(float value);

    void touchEvent();
}
