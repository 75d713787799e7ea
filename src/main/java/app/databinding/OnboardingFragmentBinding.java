/*
 * Exposes the onboarding ViewPager, the progress bar and the get-started button, and keeps an
 * OnboardingViewModel for a concrete binding to apply. The static inflate methods create the
 * binding from R.layout.fragment_onboarding. getViewModel returns the stored model, which is null
 * until setViewModel has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solranex.R;
import com.solranex.ui.onboarding.OnboardingViewModel;

/**
 * Abstract binding of fragment_onboarding: the pager of onboarding pages, the progress of the
 * current page and the "get started" button.
 */
public abstract class OnboardingFragmentBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public final ProgressBar progressBar;

    public final Button getStartedButton;

    protected OnboardingViewModel mViewModel;

    protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager viewPager,
            ProgressBar progressBar,
            Button getStartedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.getStartedButton = getStartedButton;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This overload forwards to the four-argument form with DataBindingUtil's default component.
     */
    public static OnboardingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding for it, cast to this type by
        // the return type. When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
    }
}
