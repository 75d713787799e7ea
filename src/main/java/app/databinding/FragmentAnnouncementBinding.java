/*
 * Declares the abstract binding for the fragment_announcement layout. It exposes an action button,
 * title, date and body texts, cover and icon images, an options button and two guidelines. An
 * AnnouncementViewModel is the only variable: a concrete subclass implements its setter, and the
 * getter returns the stored field. The static inflate methods inflate that layout through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.announcement.AnnouncementViewModel;

public abstract class FragmentAnnouncementBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final TextView titleText;

    /**
     * The start and end guidelines only constrain positions in the layout; they carry no data.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ImageView coverImage;

    public final ImageButton options;

    public final TextView dateText;

    public final ImageView iconImage;

    public final TextView bodyText;

    protected AnnouncementViewModel mViewModel;

    protected FragmentAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, TextView titleText, Guideline startGuideline, Guideline endGuideline,
        ImageView coverImage, ImageButton options, TextView dateText, ImageView iconImage, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.coverImage = coverImage;
        this.options = options;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
    }

    /**
     * Abstract, so the subclass decides how the model reaches the views; getViewModel returns null
     * unless a model has been stored in mViewModel.
     */
    public abstract void setViewModel(AnnouncementViewModel viewModel);

    public AnnouncementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and delegates to the overload below.
     */
    public static FragmentAnnouncementBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass a component explicitly. The inflated result is cast to this type,
     * so the layout must produce this binding.
     */
    @Deprecated
    public static FragmentAnnouncementBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAnnouncementBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_announcement, root, attachToRoot, component);
    }
}
