package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener of the generated bindings: forwards the refresh to its binding together
 * with the source id the binding gave this listener.
 */
public final class LoadingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallback mListener;
    final int mSourceId;

    public LoadingRefreshListener(RefreshCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface RefreshCallback {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
