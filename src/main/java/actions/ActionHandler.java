package actions;

import com.solranex.ActionRelay;
import com.solranex.reader.ReaderActivity;

/**
 * Carries out an action posted on the ActionRelay while the reader is in front.
 */
public interface ActionHandler {
    void handle(ActionRelay.Action action, ReaderActivity activity);
}
