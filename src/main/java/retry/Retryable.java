package retry;

import android.view.View;

import androidx.databinding.Observable;

/**
 * A view object whose loading can fail and be retried from the list's bottom row
 * (item_list_main_bottom_info): the row shows a progress bar while loading, the error message and a
 * retry button after a failure, and hides itself in offline mode. Implementors are bindable view
 * objects, so the row observes their retryableFailed and offlineMode properties.
 */
public interface Retryable extends Observable {

    boolean isRetryableFailed();

    String getErrorMessage();

    boolean isOfflineMode();

    void retryableRetry(View view);
}
