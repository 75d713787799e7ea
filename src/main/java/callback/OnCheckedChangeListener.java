package callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener of the generated bindings: forwards a compound button's change to its
 * binding together with the source id the binding gave this listener.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
