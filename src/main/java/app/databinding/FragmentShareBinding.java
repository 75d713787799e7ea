/*
 * Declares the binding for a share screen with twelve views: an image, a close button, two
 * RecyclerViews, two dividers, a container, a guideline, a root layout and three text views. It
 * has three bindable variables: an ObservableFloat progress, a ShareEventListener and a
 * ShareViewModel. Subclasses pass the views by position to the constructor and implement the three
 * setters, and each getter returns the matching protected field. inflate builds the view from
 * fragment_share.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.share.ShareEventListener;
import com.solranex.ui.share.ShareViewModel;

public abstract class FragmentShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final View topDivider;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @Bindable
    protected ObservableFloat progress;

    /**
     * The field is named shareCallbacks, while its accessors are setCallbacks and getCallbacks.
     */
    @Bindable
    protected ShareEventListener shareCallbacks;

    /**
     * This field backs getViewModel, and its setter is setViewModel.
     */
    @Bindable
    protected ShareViewModel shareViewModel;

    /**
     * A subclass must pass the views in this order. Several share a type (View, RecyclerView,
     * TextView), so a swapped pair would still compile.
     */
    protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView shareImage, ImageButton closeButton, View topDivider, Guideline startGuideline,
        View bottomDivider, FrameLayout container, RecyclerView topList, RecyclerView bottomList,
        ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
        TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareImage = shareImage;
        this.closeButton = closeButton;
        this.topDivider = topDivider;
        this.startGuideline = startGuideline;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.topList = topList;
        this.bottomList = bottomList;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    public abstract void setProgress(@Nullable ObservableFloat progress);

    public ObservableFloat getProgress() {
        return progress;
    }

    public abstract void setCallbacks(@Nullable ShareEventListener callbacks);

    public ShareEventListener getCallbacks() {
        return shareCallbacks;
    }

    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

    public ShareViewModel getViewModel() {
        return shareViewModel;
    }

    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The cast relies on fragment_share binding to a FragmentShareBinding subclass.
        return (FragmentShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share, parent, attachToParent, _bindingComponent);
    }
}
