/*
 * Declares the binding for the search filter screen, holding final references to four check boxes,
 * two icons, a floating action button, an apply button, a filter container, seven spinners, a
 * toolbar and two text views. Its one variable is a SearchVO, set through the abstract setSearchVO
 * that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.viewmodel.viewObject.SearchVO;

public abstract class SearchFilterBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBoxOne;
    public final AppCompatCheckBox checkBoxTwo;
    public final AppCompatCheckBox checkBoxThree;
    public final AppCompatCheckBox checkBoxFour;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final FloatingActionButton fab;
    public final MaterialButton applyButton;
    public final LinearLayout filterContainer;
    public final AppCompatSpinner sortSpinner;
    public final AppCompatSpinner statusSpinner;
    public final AppCompatSpinner genreSpinner;
    public final AppCompatSpinner languageSpinner;
    public final AppCompatSpinner ageSpinner;
    public final AppCompatSpinner lengthSpinner;
    public final AppCompatSpinner orderSpinner;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView emptyText;
    /**
     * Protected and null until a subclass assigns it.
     */
    protected SearchVO searchVO;

    protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox checkBoxOne
            , AppCompatCheckBox checkBoxTwo
            , AppCompatCheckBox checkBoxThree
            , AppCompatCheckBox checkBoxFour
            , ImageView iconOne
            , ImageView iconTwo
            , FloatingActionButton fab
            , MaterialButton applyButton
            , LinearLayout filterContainer
            , AppCompatSpinner sortSpinner
            , AppCompatSpinner statusSpinner
            , AppCompatSpinner genreSpinner
            , AppCompatSpinner languageSpinner
            , AppCompatSpinner ageSpinner
            , AppCompatSpinner lengthSpinner
            , AppCompatSpinner orderSpinner
            , TextView titleText
            , Toolbar toolbar
            , TextView emptyText
    ) {
        // Each argument is stored in the field of the same position without any check, so the
        // caller must pass views in declaration order. Swapping two arguments of the same type,
        // such as two spinners, would quietly tie a field to the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.fab = fab;
        this.applyButton = applyButton;
        this.filterContainer = filterContainer;
        this.sortSpinner = sortSpinner;
        this.statusSpinner = statusSpinner;
        this.genreSpinner = genreSpinner;
        this.languageSpinner = languageSpinner;
        this.ageSpinner = ageSpinner;
        this.lengthSpinner = lengthSpinner;
        this.orderSpinner = orderSpinner;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * The only way this binding receives its SearchVO; its views are fixed at construction.
     */
    public abstract void setSearchVO(SearchVO searchVO);
}
