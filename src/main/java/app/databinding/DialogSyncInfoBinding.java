/*
 * Holds the views of the sync info dialog and the SyncVO behind them, for a subclass that maps the
 * layout and binds the data. The constructor only stores the views it is given. setViewModel is
 * left to that subclass, which stores into viewModel for getViewModel to return.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.SyncVO;

/**
 * Abstract binding of dialog_sync_info: the synchronization state with the network state, the date
 * of the last sync and the button that starts one.
 */
public abstract class DialogSyncInfoBinding extends ViewDataBinding {
    public final Button syncButton;

    public final FrameLayout statusContainer;

    public final LinearLayout touchCatcher;

    public final LinearLayout touchCatcher1;

    public final LinearLayout touchCatcher2;

    public final TextView networkStateView;

    public final TextView lastSyncDateView;

    protected SyncVO viewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observation slots by it.
     */
    protected DialogSyncInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button syncButton,
            FrameLayout statusContainer,
            LinearLayout touchCatcher,
            LinearLayout touchCatcher1,
            LinearLayout touchCatcher2,
            TextView networkStateView,
            TextView lastSyncDateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.syncButton = syncButton;
        this.statusContainer = statusContainer;
        this.touchCatcher = touchCatcher;
        this.touchCatcher1 = touchCatcher1;
        this.touchCatcher2 = touchCatcher2;
        this.networkStateView = networkStateView;
        this.lastSyncDateView = lastSyncDateView;
    }

    public abstract void setViewModel(SyncVO viewModel);

    /**
     * Returns whatever a subclass last stored in viewModel, or null before that.
     */
    public SyncVO getViewModel() {
        return viewModel;
    }
}
