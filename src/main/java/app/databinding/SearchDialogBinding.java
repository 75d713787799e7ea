/*
 * Declares the search dialog binding, with a text input, a search icon, a frame container and two
 * linear layouts, plus SearchVO and DialogVO slots. A concrete subclass implements the abstract
 * setSearch that takes the SearchVO.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SearchVO;

public abstract class SearchDialogBinding extends ViewDataBinding {


    public final EditText searchInput;
    public final ImageView searchIcon;
    public final FrameLayout containerLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * Protected, so a concrete subclass can read and assign both view objects.
     */
    protected SearchVO searchViewObject;
    protected DialogVO dialogViewObject;

    protected SearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchInput
            , ImageView searchIcon
            , FrameLayout containerLayout
            , LinearLayout firstLayout
            , LinearLayout secondLayout
    ) {
        // Only stores the views passed in; finding them is left to the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.containerLayout = containerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public abstract void setSearch(SearchVO searchViewObject);
}
