/*
 * Declares the typed views of the rankings layout (app bar, close button, list and swipe-refresh
 * container) and two variables, a BookRankingsEventListener and a Boolean LiveData, with getters
 * over the stored fields. The setters are abstract and left to a subclass. Inflation goes through
 * inflateInternal with R.layout.fragment_ratings, a layout whose name differs from the class name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solranex.R;
import com.solranex.ui.bookrankings.BookRankingsEventListener;

/**
 * Abstract binding of fragment_ratings: the book's rankings list under an app bar with a close
 * button, refreshed by a pull.
 */
public abstract class FragmentBookRankingsBinding extends ViewDataBinding {
    public final ConstraintLayout appBar;

    public final ImageButton closeButton;

    public final RecyclerView list;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Typed as the listener interface, so the layout can reach only that interface's methods.
     */
    protected BookRankingsEventListener viewModel;

    /**
     * The getter only returns this reference; any observation of its value is up to the subclass.
     */
    protected LiveData<Boolean> data;

    protected FragmentBookRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout appBar,
            ImageButton closeButton,
            RecyclerView list,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.list = list;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(BookRankingsEventListener viewModel);

    public BookRankingsEventListener getViewModel() {
        return viewModel;
    }

    public abstract void setData(LiveData<Boolean> data);

    public LiveData<Boolean> getData() {
        return data;
    }

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    public static FragmentBookRankingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookRankingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is fragment_ratings, so a rename of that file must be matched here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ratings, root, attachToRoot, component);
    }
}
