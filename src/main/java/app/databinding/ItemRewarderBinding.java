/*
 * Abstract base for one rewarder row. It keeps two guidelines, the rewards RecyclerView and the
 * name TextView as public final fields that the constructor sets once, plus the rewarder variable.
 * A subclass implements setRewarder, getRewarder returns mRewarder, and both inflate overloads
 * load item_book_rewarders_rewarder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.model.Rewarder;

/**
 * Abstract binding of item_book_rewarders_rewarder: one reader who rewarded the book, with the
 * rewards they gave.
 */
public abstract class ItemRewarderBinding extends ViewDataBinding {
    public final Guideline guideEnd;

    public final Guideline guideStart;

    public final RecyclerView rewardsList;

    public final TextView nameText;

    protected Rewarder mRewarder;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable slots a subclass
     * may register.
     */
    protected ItemRewarderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideEnd,
            Guideline guideStart,
            RecyclerView rewardsList,
            TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.rewardsList = rewardsList;
        this.nameText = nameText;
    }

    public abstract void setRewarder(Rewarder rewarder);

    public Rewarder getRewarder() {
        return mRewarder;
    }

    public static ItemRewarderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRewarderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result type is inferred from the return type, so this layout must produce an
        // ItemRewarderBinding subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_rewarders_rewarder, root, attachToRoot, component);
    }
}
