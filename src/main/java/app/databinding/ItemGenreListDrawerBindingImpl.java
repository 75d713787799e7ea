/*
 * Binds a drawer list row to a Genre and a DrawerVO. The genre's parentId decides which text view
 * shows its name: titleText for a parentId of 0 and subtitleText otherwise. A tap on the row
 * passes the current genre to the DrawerVO's onFilterByGenreClick. Dirty bit 0x1 stands for the
 * DrawerVO, 0x2 for the genre and 0x4 for a full invalidation, and only the DrawerVO is registered
 * as an observable, in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;

public class ItemGenreListDrawerBindingImpl extends ItemGenreListDrawerBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public ItemGenreListDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ItemGenreListDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because executeBindings treats it as matching both
                // the listener mask 0x4 and the text mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 93 routes to setDrawerVO and id 112 to setGenre; any other id returns false.
        if (93 == variableId) {
            setDrawerVO((com.solranex.viewmodel.viewObject.DrawerVO) variable);
        }
        else if (112 == variableId) {
            setGenre((com.solranex.model.dto.Genre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawerVO(com.solranex.viewmodel.viewObject.DrawerVO DrawerVO) {
        updateRegistration(0, DrawerVO);
        this.drawerVO = DrawerVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setGenre(com.solranex.model.dto.Genre Genre) {
        // The genre is not registered as an observable, so edits to the same Genre object show
        // only after setGenre or invalidateAll runs again.
        this.genre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDrawerVoChanged((com.solranex.viewmodel.viewObject.DrawerVO) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks 0x1. Because executeBindings updates views only for 0x6 and 0x4, this
     * flag on its own changes no view, and the VO is read when the row is tapped.
     */
    private boolean onDrawerVoChanged(com.solranex.viewmodel.viewObject.DrawerVO DrawerVO, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int genreGetParentId = 0;
        java.lang.String genreName = null;
        int topLevelVisibility = 0;
        int childVisibility = 0;
        com.solranex.model.dto.Genre genre = this.genre;

        // Entered on a genre change (0x2) or a full invalidation (0x4); a DrawerVO change alone
        // (0x1) skips the text update.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null genre leaves parentId at 0 and name at null. It is treated as top level:
                // titleText is shown with null text and subtitleText is hidden.
                if (genre != null) {
                    // read genre.parentId
                    genreGetParentId = genre.getParentId();
                    // read genre.name
                    genreName = genre.getName();
                }


                // read genre.parentId == 0
                boolean genreGetParentIdEq0 = (genreGetParentId) == (0);
                // read genre.parentId != 0
                boolean genreGetParentIdNeq0 = (genreGetParentId) != (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(genreGetParentIdEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(genreGetParentIdNeq0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read genre.parentId == 0 ? View.VISIBLE : View.GONE
            topLevelVisibility = genreGetParentIdEq0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read genre.parentId != 0 ? View.VISIBLE : View.GONE
            childVisibility = genreGetParentIdNeq0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only on a full invalidation, which the constructor triggers, so the listener is set
        // once and not again on later variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mCallback0);
        }
        // Both text views always get the name, and visibility decides which one shows. For
        // example, parentId 0 gives titleText VISIBLE and subtitleText GONE, while parentId 12
        // gives the reverse; a GONE view also takes no layout space.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, genreName);
                this.titleText.setVisibility(topLevelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, genreName);
                this.subtitleText.setVisibility(childVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read at tap time, so the latest values apply. With no DrawerVO the
        // tap does nothing, and a null genre is passed on as is.
        com.solranex.viewmodel.viewObject.DrawerVO vo = drawerVO;
        com.solranex.model.dto.Genre genre = this.genre;
        boolean vo_2 = false;



        vo_2 = (vo) != (null);
        if (vo_2) {



            vo.onFilterByGenreClick(genre);
        }
    }
}
