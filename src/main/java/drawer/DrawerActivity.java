package drawer;

/**
 * An activity whose screens name themselves in its toolbar.
 */
public interface DrawerActivity {

    /** Activity's own title setter; the screens pass their name. */
    void setTitle(CharSequence title);

    void setToolbarTitle(String title);
}
