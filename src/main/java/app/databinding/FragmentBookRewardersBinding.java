/*
 * Declares the typed views of the book-rewarders layout (list, close button and progress bar) and
 * two variables, a BookRewardersViewModel and a Boolean loading LiveData.
 * FragmentBookRewardersBindingImpl implements the setters; the getters return the stored fields.
 * Inflation passes R.layout.fragment_book_rewarders to inflateInternal, with the default component
 * unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.bookrewarders.BookRewardersViewModel;

/**
 * Abstract binding of fragment_book_rewarders: the readers who rewarded the book, with the close
 * and retry buttons and the loading indicator.
 */
public abstract class FragmentBookRewardersBinding extends ViewDataBinding {
    public final RecyclerView rewardersList;

    public final ImageButton closeButton;

    public final ProgressBar progressBar;

    protected BookRewardersViewModel mModel;

    protected LiveData<Boolean> mLoading;

    /**
     * The subclass passes these views from its mapBindings array: list from slot 3, close button
     * slot 1, progress bar slot 2.
     */
    protected FragmentBookRewardersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rewardersList,
            ImageButton closeButton,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardersList = rewardersList;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
    }

    public abstract void setModel(BookRewardersViewModel model);

    public BookRewardersViewModel getModel() {
        return mModel;
    }

    public abstract void setLoading(LiveData<Boolean> loading);

    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    public static FragmentBookRewardersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookRewardersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_rewarders, root, attachToRoot, component);
    }
}
