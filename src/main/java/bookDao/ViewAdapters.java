package bookDao;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the generic views.
 */
public class ViewAdapters {

    /**
     * Attaches the listener only while clicks are enabled; a disabled view gets no listener and
     * does not take clicks.
     */
    @BindingAdapter({"onClickListener", "clickEnabled"})
    public static void setClickListenerEnabled(View view, View.OnClickListener listener, boolean enabled) {
        view.setOnClickListener(enabled ? listener : null);
        view.setClickable(enabled);
    }
}
