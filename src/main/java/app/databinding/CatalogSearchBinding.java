/*
 * Holds the views of a catalog search screen as public final fields fixed at construction, so
 * callers reach the list, spinners, toolbar and count text directly. Two bound values, a SearchVO
 * and a CatalogVO, sit in protected fields. Their setters are abstract, so a concrete subclass
 * decides how each value is stored and pushed into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.viewmodel.viewObject.CatalogVO;
import com.solranex.viewmodel.viewObject.SearchVO;

public abstract class CatalogSearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner firstSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner secondSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner thirdSpinner;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    // variables
    protected SearchVO search;
    protected CatalogVO catalog;

    /**
     * Each view arrives already resolved, so the constructor only stores references. The binding
     * component, root and local field count go straight to ViewDataBinding.
     */
    protected CatalogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatSpinner firstSpinner
        , androidx.appcompat.widget.AppCompatSpinner secondSpinner
        , androidx.appcompat.widget.AppCompatSpinner thirdSpinner
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , TextView titleView
        , TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.toolbarLayout = toolbarLayout;
        this.titleView = titleView;
        this.countView = countView;
    }

    /**
     * Both setters accept null, so an implementation has to handle a cleared search or catalog
     * when it binds.
     */
    public abstract void setSearch(@Nullable SearchVO search);
    public abstract void setCatalog(@Nullable CatalogVO catalog);
}
