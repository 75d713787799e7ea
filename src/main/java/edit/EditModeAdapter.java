package edit;

/**
 * An adapter whose rows can switch into an edit mode, as the editMode binding adapter sets it.
 */
public interface EditModeAdapter {
    void setEditMode(boolean editMode);
}
