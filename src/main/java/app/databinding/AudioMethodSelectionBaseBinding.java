/*
 * Declares the binding of the audio method dialog. Its buttons, texts, check box and three
 * guidelines are final fields set once by the constructor, and toolbar is a nested
 * DialogToolbarBinding rather than a view. A subclass implements setViewModel, while getViewModel
 * reads the protected field and returns null until it is set. The static inflate methods build the
 * concrete binding from the dialog_audio_method_selection layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.solranex.R;
import com.solranex.ui.audiomethodselection.AudioMethodSelectionViewModel;

/**
 * Abstract binding of dialog_audio_method_selection: lets the listener choose between the narrated
 * audio and text-to-speech, with a "remember" check box.
 */
public abstract class AudioMethodSelectionBaseBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;

    public final AppCompatTextView caption;

    public final AppCompatImageButton closeButton;

    /**
     * Guidelines are ConstraintLayout anchors that draw nothing.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineToolbarBottom;

    public final MaterialCheckBox checkbox;

    public final TextView checkboxText;

    public final MaterialButton secondaryButton;

    public final AppCompatTextView title;

    /**
     * A binding object, not a view: the toolbar's own views are reached through it.
     */
    public final DialogToolbarBinding toolbar;

    protected AudioMethodSelectionViewModel mViewModel;

    /**
     * The parameter order must match the casts a concrete subclass makes from its bindings array;
     * _localFieldCount sizes ViewDataBinding's table of observed fields.
     */
    protected AudioMethodSelectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton primaryButton,
            AppCompatTextView caption,
            AppCompatImageButton closeButton,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            Guideline guidelineToolbarBottom,
            MaterialCheckBox checkbox,
            TextView checkboxText,
            MaterialButton secondaryButton,
            AppCompatTextView title,
            DialogToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.caption = caption;
        this.closeButton = closeButton;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineToolbarBottom = guidelineToolbarBottom;
        this.checkbox = checkbox;
        this.checkboxText = checkboxText;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AudioMethodSelectionViewModel viewModel);

    public AudioMethodSelectionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With a non-null root and attachToRoot false, the
     * inflated views take root's layout params without being added to it.
     */
    public static AudioMethodSelectionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component; it maps the layout id to its concrete
     * binding through inflateInternal.
     */
    @Deprecated
    public static AudioMethodSelectionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_method_selection, root, attachToRoot, component);
    }
}
