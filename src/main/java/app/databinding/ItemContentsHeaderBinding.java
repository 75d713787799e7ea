/*
 * Declares the header binding's three views and five bound variables, leaving each setter abstract
 * so a generated subclass can register LiveData observers and mark views dirty. The getters only
 * return the stored fields and never read LiveData values. Inflation goes through ViewDataBinding,
 * which builds the concrete binding for the item_contents_header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.R;
import com.solranex.ui.bookcontents.ContentsEventListener;

import org.threeten.bp.LocalDateTime;

/**
 * Abstract binding of item_contents_header: the header of the table of contents with the
 * sort-by-new switch, the count of new chapters and the time the contents were refreshed.
 */
public abstract class ItemContentsHeaderBinding extends ViewDataBinding {
    public final SwitchCompat switchView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Field names differ from the accessor names: bookState backs RefreshedAt, count backs
     * NewChapters, visibleFlag backs UpdateInfoVisible and checkedFlag backs SortByNew.
     */
    protected LiveData<LocalDateTime> bookState;

    protected ContentsEventListener eventListener;

    protected LiveData<Integer> count;

    protected LiveData<Boolean> visibleFlag;

    protected LiveData<Boolean> checkedFlag;

    /**
     * _localFieldCount is the number of observed LiveData slots; the subclass passes 4, one slot
     * per LiveData field.
     */
    protected ItemContentsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat switchView,
            TextView titleView,
            TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setRefreshedAt(LiveData<LocalDateTime> bookState);

    public LiveData<LocalDateTime> getRefreshedAt() {
        return bookState;
    }

    public abstract void setEventListener(ContentsEventListener eventListener);

    public ContentsEventListener getEventListener() {
        return eventListener;
    }

    public abstract void setNewChapters(LiveData<Integer> count);

    public LiveData<Integer> getNewChapters() {
        return count;
    }

    public abstract void setUpdateInfoVisible(LiveData<Boolean> visibleFlag);

    public LiveData<Boolean> getUpdateInfoVisible() {
        return visibleFlag;
    }

    public abstract void setSortByNew(LiveData<Boolean> checkedFlag);

    public LiveData<Boolean> getSortByNew() {
        return checkedFlag;
    }

    /**
     * Uses the process-wide default DataBindingComponent, so the deprecated overload receives
     * whatever DataBindingUtil currently holds.
     */
    public static ItemContentsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a generic ViewDataBinding, and the return type makes it infer
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_contents_header, root, attachToRoot, component);
    }
}
