package callback;

import android.view.View;

/**
 * Click listener of the generated bindings: forwards a view's click to its binding together with
 * the source id the binding gave this listener, so one onClick in the binding serves every view.
 */
public final class ClickListenerImpl implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickListenerImpl(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
