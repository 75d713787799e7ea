/*
 * Declares the abstract binding for the dialog_scoring_onboarding layout, exposing a continue
 * button and a description text. It holds a ScoringOnboardingHandler under the name viewModel. A
 * concrete subclass implements the setter, and the static inflate methods create instances from
 * that layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.scoringonboarding.ScoringOnboardingHandler;

public abstract class DialogScoringOnboardingBinding extends ViewDataBinding {

    public final Button continueButton;

    public final TextView descriptionText;

    protected ScoringOnboardingHandler mViewModel;

    protected DialogScoringOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button continueButton, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.descriptionText = descriptionText;
    }

    /**
     * The variable is typed as the handler rather than a view model class, so any
     * ScoringOnboardingHandler can be bound.
     */
    public abstract void setViewModel(ScoringOnboardingHandler viewModel);

    public ScoringOnboardingHandler getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default binding component and delegates to the overload below.
     */
    public static DialogScoringOnboardingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScoringOnboardingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogScoringOnboardingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_scoring_onboarding, root, attachToRoot, component);
    }
}
