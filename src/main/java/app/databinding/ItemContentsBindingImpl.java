/*
 * Binds a contents row to a TextMetadata item, a LiveData<Boolean> loading value and a
 * ContentsEventListener. The row has an access icon, a title, a relative-date subtitle and a
 * divider, and row clicks go to the listener. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, reads metadata and
 * loading only when their bits call for it, and pushes the results through binding adapters. The
 * loading LiveData is observed in slot 0, so its value changes come back as the same loading bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.model.TextMetadata;

import callback.ClickListenerImpl;

@SuppressWarnings("unchecked")
public class ItemContentsBindingImpl extends ItemContentsBinding implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // No views are mapped by id alone; every view in the array is one the layout binds to.
        viewIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0, then icon, title, subtitle and divider at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ItemContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the loading LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        // The first pass runs with only bit 0x8, which is also the only pass that sets the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the variable ids for metadata, loading and contents; any other id
        // returns false.
        if (144 == variableId) {
            setMetadata((TextMetadata) variable);
        }
        else if (40 == variableId) {
            setLoading((LiveData<Boolean>) variable);
        }
        else if (163 == variableId) {
            setContents((com.solranex.ui.bookcontents.ContentsEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> Loading) {
        // The observer moves from the old LiveData to the new one, or is dropped for null, so
        // later value changes raise bit 0x1 through onFieldChange.
        updateLiveDataRegistration(0, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setMetadata(@Nullable TextMetadata Metadata) {
        // Metadata is not observed, so changes inside the same object show up only after another
        // setMetadata call or rebind.
        this.metadata = Metadata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setContents(@Nullable com.solranex.ui.bookcontents.ContentsEventListener Contents) {
        // contents is read only at click time; its bit 0x4 falls outside every mask in
        // executeBindings, so it updates no view.
        this.contents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the loading LiveData, is registered; other slots return false.
                return onDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that runs during the pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMetadata metadata = this.metadata;
        LiveData<Boolean> loading = this.loading;
        java.lang.String textMetadataTitle = null;
        java.lang.Boolean dataValue = null;
        boolean metadataCurrent = false;
        boolean metadataNoAccess = false;
        boolean metadataRecentlyAdded = false;
        long textMetadataCreatedAt = 0;
        boolean recentlyAddedAndLoaded = false;
        boolean dividerVisible = false;

        // 0xb covers loading, metadata and invalidate-all; 0xa leaves out loading, so a loading
        // change alone does not re-read the title, current or access values.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                boolean metadataHasAccess = false;
                if (metadata != null) {
                    // read metadata.current
                    metadataCurrent = metadata.getCurrent();
                    // read metadata.title
                    textMetadataTitle = metadata.getTitle();
                    // read metadata.hasAccess
                    metadataHasAccess = metadata.getHasAccess();
                }
                // read !metadata.hasAccess
                metadataNoAccess = !metadataHasAccess;
            }

            // createdAt and recentlyAdded are read under 0xb because the subtitle and divider also
            // depend on loading.
            if (metadata != null) {
                // read metadata.createdAt
                textMetadataCreatedAt = metadata.getCreatedAt();
                // read metadata.recentlyAdded
                metadataRecentlyAdded = metadata.getRecentlyAdded();
            }
            // The branch taken is recorded as 0x20 for true or 0x10 for false; only 0x20 is tested
            // below.
            if (metadataRecentlyAdded) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // read loading.getValue()
            dataValue = loading != null ? loading.getValue() : null;
        }

        // the divider needs a recently added chapter and a loading value
        recentlyAddedAndLoaded = (dirtyFlags & 0x20L) != 0 && dataValue != null;
        // Example: with recentlyAdded true and loading holding false, 0x20 is set and dataValue is
        // non-null, so recentlyAddedAndLoaded is true, 0x80 is set and dividerVisible becomes
        // false. With true it becomes true. A null LiveData or a LiveData with no value gives
        // false.
        if ((dirtyFlags & 0xbL) != 0) {
            if (!metadataRecentlyAdded) {
                recentlyAddedAndLoaded = false;
            }
            if (recentlyAddedAndLoaded) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            // This branch runs only when the contents bit alone is dirty, and then the divider and
            // subtitle are not touched.
            recentlyAddedAndLoaded = false;
        }
        // safeUnbox turns a null Boolean into false; the 0x80 test limits the read to the case
        // where recentlyAddedAndLoaded held.
        boolean loadingValue = (dirtyFlags & 0x80L) != 0 ? ViewDataBinding.safeUnbox(dataValue) : false;
        if ((dirtyFlags & 0xbL) != 0) {
            dividerVisible = recentlyAddedAndLoaded ? loadingValue : false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // The icon and title follow metadata and invalidate-all only; the title adapter
                // also gets the current flag with the text.
                com.solranex.util.BindingAdaptersKt.setVisibleOrInvisible(this.icon, metadataNoAccess);
                com.solranex.ui.bookcontents.ContentsTextBinder.bindHighlightedText(this.title, metadataCurrent, textMetadataTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // The divider and subtitle also follow loading; the subtitle adapter receives the
                // raw Boolean, which may be null.
                com.solranex.util.BindingAdaptersKt.setVisibleOrInvisible(this.divider, dividerVisible);
                com.solranex.ui.bookcontents.ContentsTextBinder.bindRelativeDate(this.subtitle, dataValue, textMetadataCreatedAt);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only on the invalidate-all pass; it reads the fields at click
            // time, so later setters need no rebind for clicks.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.solranex.model.TextMetadata metadata = this.metadata;
        // Fields are copied to locals so the null checks and the call see the same objects.
        com.solranex.ui.bookcontents.ContentsEventListener contents = this.contents;
        // contents != null
        boolean contentsJavaLangObjectNull = false;
        // metadata != null
        boolean metadataJavaLangObjectNull = false;



        contentsJavaLangObjectNull = (contents) != (null);
        metadataJavaLangObjectNull = (metadata) != (null);
        // A click does nothing unless both the listener and the metadata are set, and then passes
        // on the metadata id.
        if (contentsJavaLangObjectNull) {
            if (metadataJavaLangObjectNull) {
                contents.onChapterSelected(metadata.getId());
            }
        }
    }
    private boolean onDataChanged(LiveData<Boolean> Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed; returning true makes the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): metadata
        flag 2 (0x4L): contents
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): metadata.recentlyAdded is false
        flag 5 (0x20L): metadata.recentlyAdded is true
        flag 6 (0x40L): recently added with a loading value is false
        flag 7 (0x80L): recently added with a loading value is true
    flag mapping end*/
}
