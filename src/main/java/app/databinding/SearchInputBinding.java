/*
 * Binds a search input row to a SearchVO: the EditText shows and edits the query, the icon clears
 * it, and the container and second layout pass clicks to the object's click. setSearch registers
 * the object at slot 0 and requests a rebind, while a DialogVO can be stored through setDialogVo.
 * executeBindings takes a snapshot of the dirty bits and recomputes only the listeners (mask
 * 0x11), the first layout's visibility (0x15) and the text (0x19). On a full invalidation a text
 * watcher is attached that writes each edit back with setSearchQuery.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SearchVO;

public class SearchInputBinding extends SearchDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // listeners
    private SearchClickListener searchClickListener;
    private ClearInputClickListener clearClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each text edit: reads the EditText content as a String and stores it on the
        // bound object; when none is bound the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vo.searchQuery
            //         is vo.setSearchQuery((java.lang.String) callbackArg_0)
            java.lang.String searchQuery = TextViewBindingAdapter.getTextString(searchInput);
            // vo
            SearchVO vo = searchViewObject;
            // vo != null
            boolean voJavaLangObjectNull = false;
            // vo.setSearchQuery((java.lang.String) callbackArg_0)
            voJavaLangObjectNull = (vo) != (null);
            if (voJavaLangObjectNull) {

                vo.setSearchQuery(((java.lang.String) (searchQuery)));
            }
        }
    };

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * mapBindings fills 5 entries, all found by binding tag since no id map is given: index 0 is
     * the first layout, 1 the second, 2 the container frame, 3 the EditText and 4 the icon.
     */
    public SearchInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private boolean onVoChanged(DialogVO vo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which every mask below includes; 277 sets 0x4 and 278 sets 0x8, so a
     * query change refreshes only the text and a visibility change only the first layout.
     */
    private boolean onSearchVoChanged(SearchVO vo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            // isSearchInputVisible
            case 277: {
                synchronized(this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
            // searchQuery
            case 278: {
                synchronized(this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 alone makes every block run, and it is the only bit that attaches the text watcher and
     * the clear icon, so that setup runs only on a full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    /**
     * Slot 0 carries the search object and slot 1 the dialog object, matching the 2 observable
     * slots passed to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchVoChanged((SearchVO) object, fieldId);
            case 1 :
                return onVoChanged((DialogVO) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the search id and the dialog id; any other id returns false.
        if (276 == variableId) {
            setSearch((SearchVO) variable);
        }
        else if (84 == variableId) {
            setDialogVo((DialogVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable SearchVO vo) {
        // Registers slot 0 again, now to the new object, before storing it, so its property
        // reports reach onSearchVoChanged.
        updateRegistration(0, vo);
        this.searchViewObject = vo;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    public void setDialogVo(@Nullable DialogVO vo) {
        this.dialogViewObject = vo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes raised while binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchQueryVoSearchQuery = null;
        int voIsSearchInputVisibleViewVISIBLEViewGONE = 0;
        boolean voIsSearchInputVisible = false;
        // vo
        SearchVO vo = searchViewObject;
        SearchClickListener vo1ClickAndroidViewViewOnClickListener = null;
        // vo != null
        boolean voJavaLangObjectNull = false;
        ClearInputClickListener vo1ClearInputClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            // Click listeners are rebuilt only on a new object or a full invalidation; for a null
            // object both stay null, which clears the handlers below.
            if ((dirtyFlags & 0x11L) != 0) {
                // vo != null
                voJavaLangObjectNull = (vo) != (null);
                if (voJavaLangObjectNull) {
                    // read vo.click()
                    vo1ClickAndroidViewViewOnClickListener = (searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener;
                    vo1ClickAndroidViewViewOnClickListener = vo1ClickAndroidViewViewOnClickListener.bind(vo);
                }
                if (voJavaLangObjectNull) {
                    // read vo.clearInputClick()
                    vo1ClearInputClickAndroidViewViewOnClickListener = (clearClickListener == null) ? (clearClickListener = new ClearInputClickListener()) : clearClickListener;
                    vo1ClearInputClickAndroidViewViewOnClickListener = vo1ClearInputClickAndroidViewViewOnClickListener.bind(vo);
                }
            }
        // Example: a report of field 277 sets 0x4, and 0x4 & 0x15 is non-zero, so visibility is
        // recomputed; with no object the value is false and firstLayout becomes GONE.
        if ((dirtyFlags & 0x15L) != 0) {

                // vo == null
                boolean voIsSearchInputVisibleVoJavaLangObjectNull = (vo) == (null);

                // vo == null ? false : vo.isSearchInputVisible()
                voIsSearchInputVisible = ((voIsSearchInputVisibleVoJavaLangObjectNull) ? (false) : (vo.isSearchInputVisible())) ? true : false;
            if((dirtyFlags & 0x15L) != 0) {
                if(voIsSearchInputVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // isSearchInputVisible ? View.VISIBLE : View.GONE
                voIsSearchInputVisibleViewVISIBLEViewGONE = ((voIsSearchInputVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null object gives a null query, which is passed to setText for the input.
        if ((dirtyFlags & 0x19L) != 0) {

                // vo.searchQuery
                searchQueryVoSearchQuery = ((vo != null) ? vo.getSearchQuery() : null);
        }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, searchQueryVoSearchQuery);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The object itself, possibly null, is handed to the static helper for the EditText.
            SearchVO.searchClickListener(this.searchInput, vo);
            this.searchIcon.setOnClickListener(vo1ClearInputClickAndroidViewViewOnClickListener);
            this.containerLayout.setOnClickListener(vo1ClickAndroidViewViewOnClickListener);
            this.secondLayout.setOnClickListener(vo1ClickAndroidViewViewOnClickListener);
        }
        // Passing null for the before, on and after callbacks leaves only the inverse listener, so
        // edits are reported through searchTextListener alone.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
            ImageViewBindingAdapter.setImageDrawable(this.searchIcon, AppCompatResources.getDrawable(this.searchIcon.getContext(), R.drawable.ic_clear_primary_24dp));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            app.font.BindingAdapters.setViewVisibility(this.firstLayout, voIsSearchInputVisibleViewVISIBLEViewGONE);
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
        flag 0 (0x1L): searchVO
        flag 1 (0x2L): dialogVo
        flag 2 (0x4L): isSearchInputVisible
        flag 3 (0x8L): searchQuery
        flag 4 (0x10L): null
        flag 5 (0x20L): !isSearchInputVisible
        flag 6 (0x40L): isSearchInputVisible
    flag mapping end*/
    private SearchInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 observable slots; the view indices follow the base-class parameter order.
        super(bindingComponent, root, 2
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        this.containerLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    public static class ClearInputClickListener implements View.OnClickListener{
        private SearchVO vo;


        /**
         * Stores the object and returns this only when it is non-null, so a null object clears the
         * handler.
         */
        public ClearInputClickListener bind(SearchVO vo) {
            this.vo = vo;
            return (vo == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            vo.clearInputClick(arg0);
        }
    }
    public static class SearchClickListener implements View.OnClickListener{
        private SearchVO vo;


        public SearchClickListener bind(SearchVO vo) {
            this.vo = vo;
            return (vo == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            vo.click(arg0);
        }
    }
}
