package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.bookrankings.BookRankingsEventListener;

/**
 * Abstract binding of item_ratings_header: the header of the rankings list with its close button,
 * whose click goes to the presenter.
 */
public abstract class RankingCloseBaseBinding extends ViewDataBinding {
    public final ImageButton closeButton;

    protected BookRankingsEventListener mPresenter;

    protected RankingCloseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setPresenter(BookRankingsEventListener presenter);

    public BookRankingsEventListener getPresenter() {
        return mPresenter;
    }
}
