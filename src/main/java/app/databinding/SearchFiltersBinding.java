/*
 * Binds a search filter screen to a SearchVO in both directions. Nine dirty bits drive
 * executeBindings: 0x1 for a new object, 0x2 to 0x80 for single properties reported by the object,
 * and 0x100 for a full invalidation, and each view update runs only when its mask overlaps the
 * snapshot. Four checkboxes are two-way: their checked state is pushed from the object, and their
 * inverse listeners write user changes back through the matching setters. Two icons, the floating
 * button and the apply button share one click listener that forwards to the object's click, and
 * seven spinners are filled through SearchVO's static entry helpers whenever the object changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.R;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.viewmodel.viewObject.SearchVO;

public class SearchFiltersBinding extends SearchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no expression; the values are their slots in the 21-entry bindings
     * array, indices 17 to 20, after the tagged views at 0 to 16.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 17);
        viewsWithIds.put(R.id.toolbar_title, 18);
        viewsWithIds.put(R.id.search_filters, 19);
        viewsWithIds.put(R.id.textView5, 20);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;
    @NonNull
    private final LinearLayout typeFilterLayout;
    // listeners
    private FilterClickListener filterClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener interestsCheckListener = new androidx.databinding.InverseBindingListener() {
        // Called when checkBoxOne changes: reads its checked state and stores it with
        // setIsInterestsBased. When no object is bound the user's change is dropped and never
        // reaches a model.
        @Override
        public void onChange() {
            // Inverse of searchVO.isInterestsBased
            //         is searchVO.setIsInterestsBased((boolean) callbackArg_0)
            boolean isInterestsBased = checkBoxOne.isChecked();
            // searchVO
            SearchVO searchVO = SearchFiltersBinding.this.searchVO;
            // searchVO != null
            boolean searchVOJavaLangObjectNull = false;
            // searchVO.setIsInterestsBased((boolean) callbackArg_0)
            searchVOJavaLangObjectNull = (searchVO) != (null);
            if (searchVOJavaLangObjectNull) {

                searchVO.setIsInterestsBased(((boolean) (isInterestsBased)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener notInLibraryCheckListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for checkBoxTwo feeding setIsNotInLibrary; if the setter reports field 140,
        // bit 0x20 is set and the value is pushed back to the box on the next pass.
        @Override
        public void onChange() {
            // Inverse of searchVO.isNotInLibrary
            //         is searchVO.setIsNotInLibrary((boolean) callbackArg_0)
            boolean isNotInLibrary = checkBoxTwo.isChecked();
            // searchVO
            SearchVO searchVO = SearchFiltersBinding.this.searchVO;
            // searchVO != null
            boolean searchVOJavaLangObjectNull = false;
            // searchVO.setIsNotInLibrary((boolean) callbackArg_0)
            searchVOJavaLangObjectNull = (searchVO) != (null);
            if (searchVOJavaLangObjectNull) {

                searchVO.setIsNotInLibrary(((boolean) (isNotInLibrary)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener finishedCheckListener = new androidx.databinding.InverseBindingListener() {
        // checkBoxThree writes finishedOnly; a null object drops the change.
        @Override
        public void onChange() {
            // Inverse of searchVO.finishedOnly
            //         is searchVO.setFinishedOnly((boolean) callbackArg_0)
            boolean finishedOnly = checkBoxThree.isChecked();
            // searchVO
            SearchVO searchVO = SearchFiltersBinding.this.searchVO;
            // searchVO != null
            boolean searchVOJavaLangObjectNull = false;
            // searchVO.setFinishedOnly((boolean) callbackArg_0)
            searchVOJavaLangObjectNull = (searchVO) != (null);
            if (searchVOJavaLangObjectNull) {

                searchVO.setFinishedOnly(((boolean) (finishedOnly)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener demosCheckListener = new androidx.databinding.InverseBindingListener() {
        // checkBoxFour writes showDemos; a null object drops the change.
        @Override
        public void onChange() {
            // Inverse of searchVO.showDemos
            //         is searchVO.setShowDemos((boolean) callbackArg_0)
            boolean showDemos = checkBoxFour.isChecked();
            // searchVO
            SearchVO searchVO = SearchFiltersBinding.this.searchVO;
            // searchVO != null
            boolean searchVOJavaLangObjectNull = false;
            // searchVO.setShowDemos((boolean) callbackArg_0)
            searchVOJavaLangObjectNull = (searchVO) != (null);
            if (searchVOJavaLangObjectNull) {

                searchVO.setShowDemos(((boolean) (showDemos)));
            }
        }
    };

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * mapBindings collects 21 views, and the private constructor casts each index to the type the
     * base class expects.
     */
    public SearchFiltersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    /**
     * Maps property ids reported by the registered object to dirty bits, one bit per property, as
     * in the flag mapping below. Field id 0 means any property may have changed and sets 0x1,
     * which appears in every mask in executeBindings. Unknown ids return false, so no rebind is
     * requested.
     */
    private boolean onSearchVoChanged(SearchVO vo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            // resetAvailable
            case 262: {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            // typeFilterAvailable
            case 143: {
                synchronized(this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
            // finishedOnly
            case 107: {
                synchronized(this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
            // showDemos
            case 299: {
                synchronized(this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
            // isNotInLibrary
            case 140: {
                synchronized(this) {
                    dirtyFlags |= 0x20;
                }
                return true;
            }
            // isInterestsBased
            case 139: {
                synchronized(this) {
                    dirtyFlags |= 0x40;
                }
                return true;
            }
            // isInterestsBasedVisible
            case 136: {
                synchronized(this) {
                    dirtyFlags |= 0x80;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x100. Every check in executeBindings includes 0x100, and the block that attaches
     * the inverse listeners and icon drawables tests 0x100 alone, so that setup runs only from
     * here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchVoChanged((SearchVO) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the search object variable id is accepted; other ids return false.
        if (276 == variableId) {
            setSearchVO((SearchVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVO(@Nullable SearchVO vo) {
        // Moves the change registration at slot 0 to the new object before storing it, so later
        // property reports go through onSearchVoChanged.
        updateRegistration(0, vo);
        this.searchVO = vo;
        synchronized(this) {
            // 0x1 alone is enough to recompute every value, because each per-property mask
            // includes it.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by callbacks during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean searchVOIsInterestsBased = false;
        boolean searchVOShowDemos = false;
        boolean searchVOFinishedOnly = false;
        // vo
        SearchVO vo = searchVO;
        FilterClickListener vo1ClickAndroidViewViewOnClickListener = null;
        boolean searchVOIsInterestsBasedVisible = false;
        boolean searchVOIsNotInLibrary = false;
        boolean searchVOResetAvailable = false;
        boolean searchVOTypeFilterAvailable = false;

        // 0x1ff is the union of all nine bits. A value not read below keeps its false or null
        // default, which does no harm because the same mask also skips the matching view update.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // vo == null
            boolean voJavaLangObjectNull = (vo) == (null);
            // The click listener is rebound only on a new object or a full invalidation; with a
            // null object it stays null and the click handlers below are cleared.
            if ((dirtyFlags & 0x101L) != 0) {
                if (!voJavaLangObjectNull) {
                    // read vo.click()
                    vo1ClickAndroidViewViewOnClickListener = (filterClickListener == null) ? (filterClickListener = new FilterClickListener()) : filterClickListener;
                    vo1ClickAndroidViewViewOnClickListener = vo1ClickAndroidViewViewOnClickListener.bind(vo);
                }
            }
        // Every property read gives false when no object is bound, so a null object unchecks the
        // boxes and hides the views driven by visibility flags.
        if ((dirtyFlags & 0x181L) != 0) {

                // vo == null ? false : vo.isInterestsBasedVisible()
                searchVOIsInterestsBasedVisible = (voJavaLangObjectNull) ? (false) : (vo.isInterestsBasedVisible());
        }
        // Example: a report of field 139 sets 0x40; 0x40 & 0x141 is non-zero, so this value is
        // read and checkBoxOne is set again, while 0x40 & 0x109 and 0x40 & 0x121 are zero and
        // those reads are skipped.
        if ((dirtyFlags & 0x141L) != 0) {

                // vo == null ? false : vo.getIsInterestsBased()
                searchVOIsInterestsBased = (voJavaLangObjectNull) ? (false) : (vo.getIsInterestsBased());
        }
        if ((dirtyFlags & 0x109L) != 0) {

                // vo == null ? false : vo.getFinishedOnly()
                searchVOFinishedOnly = (voJavaLangObjectNull) ? (false) : (vo.getFinishedOnly());
        }
        if ((dirtyFlags & 0x121L) != 0) {

                // vo == null ? false : vo.getIsNotInLibrary()
                searchVOIsNotInLibrary = (voJavaLangObjectNull) ? (false) : (vo.getIsNotInLibrary());
        }
        if ((dirtyFlags & 0x103L) != 0) {

                // vo == null ? false : vo.isResetAvailable()
                searchVOResetAvailable = (voJavaLangObjectNull) ? (false) : (vo.isResetAvailable());
        }
        if ((dirtyFlags & 0x105L) != 0) {

                // vo == null ? false : vo.getIsTypeFilterAvailable()
                searchVOTypeFilterAvailable = (voJavaLangObjectNull) ? (false) : (vo.getIsTypeFilterAvailable());
        }
        if ((dirtyFlags & 0x111L) != 0) {

                // vo == null ? false : vo.getShowDemos()
                searchVOShowDemos = (voJavaLangObjectNull) ? (false) : (vo.getShowDemos());
        }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, searchVOIsInterestsBased);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.checkBoxOne, searchVOIsInterestsBasedVisible);
        }
        // The inverse listeners and icons don't depend on the object, so they are set only on a
        // full invalidation. Passing null as the second argument installs no plain checked-change
        // listener, only the inverse one.
        if ((dirtyFlags & 0x100L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, null, interestsCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, null, notInLibraryCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, null, finishedCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxFour, null, demosCheckListener);
            ImageViewBindingAdapter.setImageDrawable(this.iconOne, AppCompatResources.getDrawable(this.iconOne.getContext(), R.drawable.ic_menu_hamburger));
            ImageViewBindingAdapter.setImageDrawable(this.iconTwo, AppCompatResources.getDrawable(this.iconTwo.getContext(), R.drawable.ic_apply_filters_white));
        }
        if ((dirtyFlags & 0x121L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, searchVOIsNotInLibrary);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, searchVOFinishedOnly);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxFour, searchVOShowDemos);
        }
        // The shared click listener and the spinner entries are refreshed together whenever the
        // object is replaced; the spinner helpers receive the object itself, which may be null.
        if ((dirtyFlags & 0x101L) != 0) {

            this.iconOne.setOnClickListener(vo1ClickAndroidViewViewOnClickListener);
            this.iconTwo.setOnClickListener(vo1ClickAndroidViewViewOnClickListener);
            this.fab.setOnClickListener(vo1ClickAndroidViewViewOnClickListener);
            this.applyButton.setOnClickListener(vo1ClickAndroidViewViewOnClickListener);
            SearchVO.filterEntries(this.sortSpinner, vo);
            SearchVO.filterEntries(this.statusSpinner, vo);
            SearchVO.filterEntries(this.genreSpinner, vo);
            SearchVO.genreEntries(this.languageSpinner, vo);
            SearchVO.filterEntries(this.ageSpinner, vo);
            SearchVO.filterEntries(this.lengthSpinner, vo);
            SearchVO.filterEntries(this.orderSpinner, vo);
        }
        // typeFilterLayout is held in this class's own field, taken from bindings[6], rather than
        // in the base class.
        if ((dirtyFlags & 0x105L) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.typeFilterLayout, searchVOTypeFilterAvailable);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The apply button is shown or gone according to isResetAvailable, tracked by bit 0x2.
            BindingAdaptersKt.setVisibleOrGone(this.applyButton, searchVOResetAvailable);
        }
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): resetAvailable
        flag 2 (0x4L): typeFilterAvailable
        flag 3 (0x8L): finishedOnly
        flag 4 (0x10L): showDemos
        flag 5 (0x20L): isNotInLibrary
        flag 6 (0x40L): isInterestsBased
        flag 7 (0x80L): isInterestsBasedVisible
        flag 8 (0x100L): null
    flag mapping end*/
    private SearchFiltersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the single observable slot for the object registration; each index is the
        // view's slot from mapBindings, and the argument order follows the base-class constructor,
        // so the two must change together.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[15]
            , (AppCompatCheckBox) bindings[14]
            , (AppCompatCheckBox) bindings[12]
            , (AppCompatCheckBox) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (FloatingActionButton) bindings[16]
            , (MaterialButton) bindings[3]
            , (LinearLayout) bindings[19]
            , (AppCompatSpinner) bindings[11]
            , (AppCompatSpinner) bindings[8]
            , (AppCompatSpinner) bindings[9]
            , (AppCompatSpinner) bindings[4]
            , (AppCompatSpinner) bindings[5]
            , (AppCompatSpinner) bindings[10]
            , (AppCompatSpinner) bindings[7]
            , (TextView) bindings[20]
            , (Toolbar) bindings[17]
            , (TextView) bindings[18]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; the views
        // from viewsWithIds are left as they are, since they were found by id.
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.fab.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.typeFilterLayout = (LinearLayout) bindings[6];
        this.typeFilterLayout.setTag(null);
        this.applyButton.setTag(null);
        this.sortSpinner.setTag(null);
        this.statusSpinner.setTag(null);
        this.genreSpinner.setTag(null);
        this.languageSpinner.setTag(null);
        this.ageSpinner.setTag(null);
        this.lengthSpinner.setTag(null);
        this.orderSpinner.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags from its initial -1 to 0x100 and schedules the first pass, which also
        // attaches the inverse listeners.
        invalidateAll();
    }
    public static class FilterClickListener implements View.OnClickListener{
        private SearchVO vo;


        /**
         * Returns null for a null object, so setOnClickListener clears the handler with the same
         * call.
         */
        public FilterClickListener bind(SearchVO vo) {
            this.vo = vo;
            return (vo == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            vo.click(arg0);
        }
    }
}
