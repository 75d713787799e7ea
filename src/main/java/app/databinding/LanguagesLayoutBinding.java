package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.home.menu.HomeMenuViewModel;

/**
 * Abstract binding of layout_languages: the languages section of the home menu, which the menu
 * shows or hides with the night-mode switch.
 */
public abstract class LanguagesLayoutBinding extends ViewDataBinding {
    protected HomeMenuViewModel mViewModel;

    protected LanguagesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(HomeMenuViewModel viewModel);

    public HomeMenuViewModel getViewModel() {
        return mViewModel;
    }
}
