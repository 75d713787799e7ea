/*
 * Binds a reply-writing layout to a NewBookReplyViewModel. Four LiveData values from the view
 * model drive the views: the reply being answered fills the avatar, name and text, the loading
 * flag swaps the progress indicator and the submit button, the title-length integer fills
 * textLength, and displayText fills the edit field. Each LiveData change or setViewModel call sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads and re-registers only the LiveData whose bits are set, and writes the
 * results into the views. Edits typed into the field flow back through the inverse listener into
 * displayText, and two click listeners forward to submit and close.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookNewReplyBinding extends BookNewReplyBindingBase implements callback.ClickListenerImpl.ClickCallback {

    /**
     * Both tables are null because this layout has no include tags and no views that are mapped
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags, one bit per observed field and variable
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView7 is the edit field that is bound two-way to displayText, and mboundView9 is the
     * progress indicator driven by the loading flag.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageButton mboundView1;
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @androidx.annotation.NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView9;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit field's text changes. The new text is written into the LiveData and
        // not into any view. The resulting displayText change sets bit 0x8, and the next pass
        // writes the text back into the same field.
        @Override
        public void onChange() {
            // copies the edited text back into viewModel.displayText
            java.lang.String bookDaoBindingAdaptersDisplayTextMboundView7 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solranex.ui.booknewreply.NewBookReplyViewModel viewModel = mViewModel;



            // When no view model is set, the typed text is dropped and nothing records it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.displayText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayText = viewModel.getDisplayText();
                // read (viewModel.displayText) != (null)
                boolean viewModelDisplayTextJavaLangObjectNull = (viewModelDisplayText) != (null);
                // If getDisplayText returns null, the edit is also dropped.
                if (viewModelDisplayTextJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where the text
                    // watcher calls this.
                    viewModelDisplayText.setValue(bookDaoBindingAdaptersDisplayTextMboundView7);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 10-slot array by the indices the layout
     * assigned: 0 is the root, 1 is the image button, 7 is the edit field and 9 is the progress
     * indicator.
     */
    public BookNewReplyBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookNewReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field slots. It matches the four LiveData registrations in
        // executeBindings and the four cases in onFieldChange. Slots 2 to 6 and 8 become the base
        // class's named view fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings relied on, so these views
        // carry no tag after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        this.textFieldLayout.setTag(null);
        this.textLength.setTag(null);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        this.userText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickListenerImpl(this, 2);
        mCallback1 = new callback.ClickListenerImpl(this, 1);
        // Starts the first full pass, which writes every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings includes it, so this one
                // bit makes every block run. For example, 0x20 & 0x31 is non-zero, so the reply
                // block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any flag-setting call until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration: 0 reply, 1 loading, 2
     * title length and 3 display text. Each handler sets bit 1 << slot. A true result asks for a
     * rebind, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReply((androidx.lifecycle.LiveData<com.solranex.model.Reply>) object, fieldId);
            case 1 :
                return onChangeSubmitting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCounter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeReplyText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReply(androidx.lifecycle.LiveData<com.solranex.model.Reply> Reply, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData registration reports. Any other id
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitting(androidx.lifecycle.LiveData<java.lang.Boolean> Submitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounter(androidx.lifecycle.LiveData<java.lang.Integer> Counter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyText(androidx.lifecycle.MediatorLiveData<java.lang.String> ReplyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the viewModel id, the same id that setViewModel announces. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (175 == variableId) {
            setViewModel((com.solranex.ui.booknewreply.NewBookReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solranex.ui.booknewreply.NewBookReplyViewModel ViewModel) {
        // The field is stored before the bit is set, so a pass started by this change reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. A change that arrives mid-pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solranex.ui.booknewreply.NewBookReplyViewModel viewModel = mViewModel;
        java.lang.String replyUserName = null;
        java.lang.String replyUserAvatar = null;
        boolean submittingGetValue = false;
        boolean submittingGetValueNot = false;
        java.lang.String viewModelDisplayTextGetValue = null;
        boolean replyNotNull = false;
        java.lang.String replyTextGetValue = null;
        int viewModelTitleLiveGetValue = 0;

        // 0x3f covers bits 0x1 to 0x20. Every view-writing check below tests bits inside this
        // mask, so with none of them set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This block runs for a reply change (0x1), a new view model (0x10) or a full pass
            // (0x20). For example, setViewModel leaves 0x10, and 0x10 & 0x31 = 0x10, so the reply
            // is read again from the new model.
            if ((dirtyFlags & 0x31L) != 0) {

                // read (viewModel != null) ? (viewModel.getReply()) : (null)
                androidx.lifecycle.LiveData<com.solranex.model.Reply> viewModelReply = null;
                if (viewModel != null) {
                    viewModelReply = viewModel.getReply();
                }
                // Registering slot 0 on every run moves the observer to the current model's
                // LiveData, and passing null removes it.
                updateLiveDataRegistration(0, viewModelReply);


                // read (viewModel != null) ? (viewModel.getReply()) : (null).getValue()
                com.solranex.model.Reply viewModelReplyGetValue = ((viewModelReply != null) ? (viewModelReply.getValue()) : (null));

                // A null reply leaves the name, avatar and text null and replyNotNull false, so
                // all three reply views get false.
                if (viewModelReplyGetValue != null) {
                    replyUserName = viewModelReplyGetValue.getUserName();
                    replyUserAvatar = viewModelReplyGetValue.getUserPortraitUrl();
                    replyTextGetValue = viewModelReplyGetValue.getText();
                }
                replyNotNull = (viewModelReplyGetValue != null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read (viewModel != null) ? (viewModel.getLoading()) : (null)
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                // read (viewModel != null) ? (viewModel.getLoading()) : (null).getValue()
                submittingGetValue = ViewDataBinding.safeUnbox(((viewModelLoading != null) ? (viewModelLoading.getValue()) : (null)));
                // read !((viewModel != null) ? (viewModel.getLoading()) : (null).getValue())
                submittingGetValueNot = ViewDataBinding.safeUnbox(!submittingGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read (viewModel != null) ? (viewModel.getTitleLive()) : (null)
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleLive = null;
                if (viewModel != null) {
                    viewModelTitleLive = viewModel.getTitleLive();
                }
                updateLiveDataRegistration(2, viewModelTitleLive);


                // read (viewModel != null) ? (viewModel.getTitleLive()) : (null).getValue()
                viewModelTitleLiveGetValue = ViewDataBinding.safeUnbox(((viewModelTitleLive != null) ? (viewModelTitleLive.getValue()) : (null)));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read (viewModel != null) ? (viewModel.getDisplayText()) : (null)
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDisplayText = null;
                if (viewModel != null) {
                    viewModelDisplayText = viewModel.getDisplayText();
                }
                updateLiveDataRegistration(3, viewModelDisplayText);


                // read (viewModel != null) ? (viewModel.getDisplayText()) : (null).getValue()
                viewModelDisplayTextGetValue = ((viewModelDisplayText != null) ? (viewModelDisplayText.getValue()) : (null));
            }
        }
        // The listeners and the text watcher are attached only on the full pass because they
        // depend on no data. The watcher is what feeds edits into
        // mboundView7androidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // the value echoed back from the inverse listener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDisplayTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The three views share one flag and its negation. With loading true, the indicator
            // gets true, submitButton gets false and the field layout is disabled. With loading
            // false, each of these reverses.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.mboundView9, submittingGetValue);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.submitButton, submittingGetValueNot);
            this.textFieldLayout.setEnabled(submittingGetValueNot);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.solranex.util.BindingAdaptersKt.setTextOrClear(this.textLength, viewModelTitleLiveGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // All three reply views receive the same replyNotNull flag, so they follow the reply's
            // presence together.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.userAvatar, replyNotNull);
            com.solranex.util.BindingAdaptersKt.loadProfileImage(this.userAvatar, replyUserAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, replyUserName);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.userName, replyNotNull);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.userText, replyNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userText, replyTextGetValue);
        }
    }

    /**
     * sourceId is the number given to ClickListenerImpl in the constructor. The view model is read
     * at click time, so a model set after binding is used. With no model, either click does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        com.solranex.ui.booknewreply.NewBookReplyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 2: {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
            case 1: {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
        }
    }
}
