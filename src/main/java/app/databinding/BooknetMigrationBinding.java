/*
 * Connects a migration dialog layout to its view model: four LiveData strings feed the title, a
 * migrated-languages label and the install and open button texts, and four buttons report clicks
 * back to the view model. Setting the view model, or a change in one of the LiveData values, sets
 * a bit in mDirtyFlags and schedules a rebind. executeBindings then copies and clears the flags,
 * re-reads only the texts whose bits are set, moves LiveData observation to the new instances, and
 * writes the texts. The click listeners are created once in the constructor and attached only on a
 * full invalidation, each carrying the source id that onClick switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BooknetMigrationBinding extends MigrationDialogBindingBase implements callback.ClickListenerImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bindings get slots 7 to 10, so mapBindings can place the
        // guidelines and the logo in the array passed to the base constructor.
        sViewsWithIds.put(com.solranex.R.id.guideline_start, 7);
        sViewsWithIds.put(com.solranex.R.id.guideline_end, 8);
        sViewsWithIds.put(com.solranex.R.id.guide_actions, 9);
        sViewsWithIds.put(com.solranex.R.id.logo, 10);
    }

    // click listeners, one per source id
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BooknetMigrationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BooknetMigrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 4, reserves local observable slots 0 to 3 for the four LiveData
        // fields registered in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.languagesMigratedView.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.installButton.setTag(null);
        this.openButton.setTag(null);
        this.remainButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new callback.ClickListenerImpl(this, 4);
        mCallback2 = new callback.ClickListenerImpl(this, 2);
        mCallback3 = new callback.ClickListenerImpl(this, 3);
        mCallback1 = new callback.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 means everything is stale, and it is the only bit that reattaches the click
            // listeners. It is assigned rather than OR-ed, so it drops any pending bits, but 0x20
            // is part of every mask and covers them.
            mDirtyFlags = 0x20L;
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
        if (349 == variableId) {
            setViewModel((com.solranex.ui.booknetmigration.BooknetMigrationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solranex.ui.booknetmigration.BooknetMigrationDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model as replaced; it is part of all four text masks, so
            // every text is re-read from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used by updateLiveDataRegistration in executeBindings:
        // slot 0 holds the open text, 1 install, 2 languages migrated and 3 title. Each handler's
        // bit, 0x1, 0x2, 0x4 or 0x8, therefore selects one text.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondaryData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTertiaryData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeQuaternaryData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryData(androidx.lifecycle.LiveData<java.lang.String> PrimaryData, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryData(androidx.lifecycle.LiveData<java.lang.String> SecondaryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTertiaryData(androidx.lifecycle.LiveData<java.lang.String> TertiaryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuaternaryData(androidx.lifecycle.LiveData<java.lang.String> QuaternaryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during the
        // rebind sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesMigratedTextGet = null;
        java.lang.String titleTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> installText = null;
        java.lang.String openTextGet = null;
        com.solranex.ui.booknetmigration.BooknetMigrationDialogViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> openText = null;
        java.lang.String installTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> languagesMigratedText = null;
        androidx.lifecycle.LiveData<java.lang.String> titleText = null;

        // 0x3f covers every bit from 0x1 to 0x20, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the open-text bit 0x1 plus the view-model bit 0x10 and the full-invalidation
            // bit 0x20. Example: a change to only the install LiveData leaves 0x2, so this block
            // is skipped, 0x32 matches, and only the install button text is written below.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.getOpenText() : null
                    openText = ((viewModel) != (null)) ? viewModel.getOpenText() : null;
                    // Moves observation to the LiveData just read, or drops it when the view model
                    // or its getter gives null, so later value changes reach onFieldChange slot 0.
                    // A missing view model or LiveData leaves the text null, and that null is
                    // still passed to setText below.
                    updateLiveDataRegistration(0, openText);
                    // read viewModel.getOpenText().getValue()
                    openTextGet = (openText != null)? openText.getValue(): null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.getInstallText() : null
                    installText = ((viewModel) != (null)) ? viewModel.getInstallText() : null;
                    updateLiveDataRegistration(1, installText);
                    // read viewModel.getInstallText().getValue()
                    installTextGet = (installText != null)? installText.getValue(): null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.getLanguagesMigratedText() : null
                    languagesMigratedText = ((viewModel) != (null)) ? viewModel.getLanguagesMigratedText() : null;
                    updateLiveDataRegistration(2, languagesMigratedText);

                    // read viewModel.getLanguagesMigratedText().getValue()
                    languagesMigratedTextGet = (languagesMigratedText != null)? languagesMigratedText.getValue(): null;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.getTitleText() : null
                    titleText = ((viewModel) != (null)) ? viewModel.getTitleText() : null;
                    updateLiveDataRegistration(3, titleText);

                    // read viewModel.getTitleText().getValue()
                    titleTextGet = (titleText != null)? titleText.getValue(): null;
            }
        }
        // Each view is written only when its own mask matches, so a text that did not change
        // leaves its view untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languagesMigratedView, languagesMigratedTextGet);
        }
        // Listeners are attached only on bit 0x20, so a new view model does not reattach them;
        // onClick reads this.viewModel at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.installButton.setOnClickListener(mCallback2);
            this.openButton.setOnClickListener(mCallback3);
            this.remainButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installButton, installTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openButton, openTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTextGet);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.solranex.ui.booknetmigration.BooknetMigrationDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {


            // Ids outside 1 to 4 fall through the switch and do nothing.
            switch(sourceId) {
                case 1: {

                    viewModel.stayOnSolranex();
                    break;
                }
                case 2: {

                    viewModel.openBooknetInstallPage();
                    break;
                }
                case 3: {

                    viewModel.launchBooknetApp();
                    break;
                }
                case 4: {

                    viewModel.remainOnSolranex();
                    break;
                }
            }
        }
    }
}
