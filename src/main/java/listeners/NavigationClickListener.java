package listeners;

/**
 * Told by a reader page of a tap (-5) or of a touch that moved (-6).
 */
public interface NavigationClickListener {
    void onNavigationClick(int code);
}
