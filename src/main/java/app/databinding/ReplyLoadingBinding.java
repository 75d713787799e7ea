/*
 * Holds the progress bar, the error text and the retry button of the loading footer. It has no
 * bound variables, and instead of inflate it offers only bind, for a view that was already
 * inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

/**
 * Abstract binding of item_book_details_reply_loading: the footer of the replies that shows the
 * loading progress, or an error with a retry button.
 */
public abstract class ReplyLoadingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final TextView errorMessage;

    public final Button retryButton;

    protected ReplyLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar,
            TextView errorMessage,
            Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.errorMessage = errorMessage;
        this.retryButton = retryButton;
    }

    /**
     * ViewDataBinding.bind looks up the binding for this layout id with the default component. The
     * result is cast to this type, so view should be the root of item_book_details_reply_loading.
     */
    public static ReplyLoadingBinding bind(View view) {
        return (ReplyLoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_book_details_reply_loading);
    }
}
