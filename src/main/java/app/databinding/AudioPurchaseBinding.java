/*
 * Binds a purchase dialog's views to an AudioPlayerPurchaseViewModel. Eleven LiveData values from
 * the model fill the title, a price label, the purchase button's visibility and a set of pricing
 * properties on a PurchaseButton2, and three clicks call back into the model. Each LiveData owns
 * one observer slot and one bit in mDirtyFlags: a change sets its bit and asks for a rebind, and
 * executeBindings then reads only the values whose bit, the view-model bit or the full-refresh bit
 * is set. Until setViewModel supplies a model, every value binds as null, zero or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseViewModel;
import com.solranex.widget.PurchaseButton2;

import callback.ClickListenerImpl;

/**
 * Also acts as the ClickCallback for its three ClickListenerImpl instances, which pass back the
 * source id 1, 2 or 3.
 */
public class AudioPurchaseBinding extends AudioPlayerPurchaseDialogBinding implements ClickListenerImpl.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: bits 0x1 to 0x400 are the eleven LiveData slots in slot order,
     * 0x800 is the view model and 0x1000 is a full refresh. The -1 start value is replaced by
     * 0x1000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout at binding index 0, kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached only on a full refresh; mCallback3, mCallback4
     * and mCallback5 carry source ids 1, 2 and 3.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their indices 6 to 9 so
        // mapBindings can still place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_divider, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_bottom, 9);
    }
    public AudioPurchaseBinding(DataBindingComponent bindingComponent, View root) {
        // Collects ten view slots, indices 0 to 9, from the inflated tree before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AudioPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observer slots, one per LiveData registered in executeBindings.
        // Index 6 is wrapped by DialogToolbarBinding only when a view is present there, otherwise
        // null is passed.
        super(bindingComponent, root, 11
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageButton) bindings[1]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (Guideline) bindings[9]
            , (MaterialButton) bindings[4]
            , (PurchaseButton2) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (bindings[6] != null) ? DialogToolbarBinding.bind((View) bindings[6]) : null
            );
        // The views' tags are cleared once mapBindings has used them to find the views.
        this.title.setTag(null);
        this.closeButton.setTag(null);
        this.purchaseButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceButton.setTag(null);
        this.priceLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListenerImpl(this, 3);
        mCallback3 = new ClickListenerImpl(this, 1);
        mCallback4 = new ClickListenerImpl(this, 2);
        // Runs last, so the first pass sees every view field assigned and binds all slots and
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. 0x1000 is in every mask that executeBindings
     * tests, so the next pass re-reads every LiveData and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one just added by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 349 is the only variable id this binding accepts. Any other id returns false, and an
        // object of the wrong type for 349 fails the cast.
        if (349 == variableId) {
            setViewModel((AudioPlayerPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called with the slot index of the LiveData that changed; the index picks which handler sets
     * which bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows the updateLiveDataRegistration calls in executeBindings: 0 priceLabel
        // (pricing text2), 1 buttonText (discount), 2 discountValue (tint2), 3 freeAudioAllowedFlag,
        // 4 buttonText2, 5 title, 6 balance (layout), 7 statusText (text), 8 titleText (discount2),
        // 9 purchased (icon2Visible), 10 availableCoins (tint).
        switch (localFieldId) {
            case 0 :
                return onChangeText2Data((LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeDiscountData((LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeTint2Data((LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIconVisibleData((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTitleData((LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeSubtitleData((LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeLayoutData((LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeTextData((LiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeDiscount2Data((LiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeIcon2VisibleData((LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeTintData((LiveData<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 10 are not owned here and cause no rebind.
        return false;
    }
    private boolean onChangeText2Data(LiveData<java.lang.CharSequence> Text2Data, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id leaves the flags untouched and
        // returns false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 gates the priceLabel read and setPricing_text2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountData(LiveData<java.lang.CharSequence> DiscountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 gates the buttonText read and setPricing_discount.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTint2Data(LiveData<java.lang.Integer> Tint2Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 gates the discountValue read and setPricing_tint2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconVisibleData(LiveData<java.lang.Boolean> IconVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 gates the freeAudioAllowedFlag read and the purchase button's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the buttonText2 LiveData, whose bit 0x10 drives the title text.
     */
    private boolean onChangeTitleData(LiveData<java.lang.CharSequence> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the title LiveData, whose bit 0x20 drives the price label.
     */
    private boolean onChangeSubtitleData(LiveData<java.lang.CharSequence> SubtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutData(LiveData<java.lang.Integer> LayoutData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 gates the balance read and setPricing_layout.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextData(LiveData<java.lang.CharSequence> TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 gates the statusText read and setPricing_text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscount2Data(LiveData<java.lang.CharSequence> Discount2Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 gates the titleText read and setPricing_discount2.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon2VisibleData(LiveData<java.lang.Boolean> Icon2VisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 gates the purchased read and setPricing_icon2Visible.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTintData(LiveData<java.lang.Integer> TintData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x400 gates the availableCoins read and setPricing_tint.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets 0x800, which is in every slot mask, so the next pass re-registers
     * and re-reads all eleven LiveData of the new model. The click handlers read mViewModel at
     * click time, so they need no rebind.
     */
    @Override
    public void setViewModel(AudioPlayerPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets anything observing this binding see that variable 349 changed.
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A LiveData change that
            // lands while views are being updated sets a fresh bit and queues another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence text2DataValue = null;
        AudioPlayerPurchaseViewModel viewModel = mViewModel;
        java.lang.CharSequence discountDataValue = null;
        java.lang.Integer tint2DataValue = null;
        // Primitive locals start at 0 and false, and those are the values the views get when the
        // model or the LiveData value is null.
        int tintDataValue = 0;
        LiveData<java.lang.Boolean> iconVisibleData = null;
        boolean freeAudioAllowedValueFalse = false;
        LiveData<java.lang.CharSequence> discount2Data = null;
        LiveData<java.lang.Boolean> icon2VisibleData = null;
        java.lang.Boolean isPurchasedValue = null;
        LiveData<java.lang.Integer> layoutData = null;
        LiveData<java.lang.CharSequence> titleData = null;
        LiveData<java.lang.Integer> tint2Data = null;
        LiveData<java.lang.Integer> tintData = null;
        java.lang.CharSequence titleDataValue = null;
        LiveData<java.lang.CharSequence> textData = null;
        java.lang.Integer layoutDataValue = null;
        LiveData<java.lang.CharSequence> text2Data = null;
        LiveData<java.lang.CharSequence> discountData = null;
        java.lang.CharSequence discount2DataValue = null;
        java.lang.Boolean buttonTextValue = null;
        java.lang.Integer tint2DataValue1 = null;
        java.lang.CharSequence text2DataValue2 = null;
        LiveData<java.lang.CharSequence> buttonText = null;
        java.lang.CharSequence titleDataValue2 = null;

        // 0x1fff is the union of all thirteen bits, and each block below tests its own bit plus
        // 0x800 and 0x1000. Example: availableCoins emits, so onChangeTintData sets 0x400 and
        // dirtyFlags is 0x400. Only the 0x1c00 block runs, and only setPricing_tint is called; the
        // other locals stay null, but the same masks skip their setters.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceLabel
                        text2Data = viewModel.getPriceLabel();
                    }
                    // Points slot 0 at the current LiveData. With no model the LiveData is null,
                    // and the slot stops observing the old one.
                    updateLiveDataRegistration(0, text2Data);


                    // getValue can be null before the LiveData is first set, and the null goes
                    // straight to the setter.
                    if (text2Data != null) {
                        // read viewModel.priceLabel.getValue()
                        text2DataValue = text2Data.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        discountData = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(1, discountData);


                    if (discountData != null) {
                        // read viewModel.buttonText.getValue()
                        discountDataValue = discountData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountValue
                        tint2Data = viewModel.getDiscountValue();
                    }
                    updateLiveDataRegistration(2, tint2Data);


                    if (tint2Data != null) {
                        // read viewModel.discountValue.getValue()
                        tint2DataValue1 = tint2Data.getValue();
                    }
            }
            // A null model, a null LiveData or a null value all unbox to false for the purchase
            // button's visibility call.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeAudioAllowedFlag
                        iconVisibleData = viewModel.getFreeAudioAllowedFlag();
                    }
                    updateLiveDataRegistration(3, iconVisibleData);


                    if (iconVisibleData != null) {
                        // read viewModel.freeAudioAllowedFlag.getValue()
                        isPurchasedValue = iconVisibleData.getValue();
                    }


                    // read safeUnbox(viewModel.freeAudioAllowedFlag.getValue())
                    freeAudioAllowedValueFalse = ViewDataBinding.safeUnbox(isPurchasedValue);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText2
                        buttonText = viewModel.getButtonText2();
                    }
                    updateLiveDataRegistration(4, buttonText);


                    if (buttonText != null) {
                        // read viewModel.buttonText2.getValue()
                        titleDataValue2 = buttonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleData = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, titleData);


                    if (titleData != null) {
                        // read viewModel.title.getValue()
                        titleDataValue = titleData.getValue();
                    }
            }
            // balance is unboxed, so a missing model or value gives layout 0.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        layoutData = viewModel.getBalance();
                    }
                    updateLiveDataRegistration(6, layoutData);


                    if (layoutData != null) {
                        // read viewModel.balance.getValue()
                        layoutDataValue = layoutData.getValue();
                    }


                    // read safeUnbox(viewModel.balance.getValue())
                    tintDataValue = ViewDataBinding.safeUnbox(layoutDataValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        textData = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(7, textData);


                    if (textData != null) {
                        // read viewModel.statusText.getValue()
                        text2DataValue2 = textData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        discount2Data = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(8, discount2Data);


                    if (discount2Data != null) {
                        // read viewModel.titleText.getValue()
                        discount2DataValue = discount2Data.getValue();
                    }
            }
            // purchased stays boxed, so setPricing_icon2Visible receives null when there is no
            // value.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchased
                        icon2VisibleData = viewModel.isPurchased();
                    }
                    updateLiveDataRegistration(9, icon2VisibleData);


                    if (icon2VisibleData != null) {
                        // read viewModel.purchased.getValue()
                        buttonTextValue = icon2VisibleData.getValue();
                    }
            }
            // availableCoins goes to pricing tint as a boxed Integer, null included.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableCoins
                        tintData = viewModel.getAvailableCoins();
                    }
                    updateLiveDataRegistration(10, tintData);


                    if (tintData != null) {
                        // read viewModel.availableCoins.getValue()
                        tint2DataValue = tintData.getValue();
                    }
            }
        }
        // Slot 4, buttonText2, fills the title view; slot 5 fills priceLabel further down.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleDataValue2);
        }
        // Only a full refresh re-attaches the listeners. A model change leaves them in place
        // because onClick reads mViewModel when the click happens.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.closeButton.setOnClickListener(mCallback3);
            this.purchaseButton.setOnClickListener(mCallback4);
            this.priceButton.setPricing_onClick(mCallback5);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.purchaseButton, freeAudioAllowedValueFalse);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Slot 7 (statusText) feeds pricing text, while slot 0 (priceLabel) feeds pricing text2 below.
            this.priceButton.setPricing_text(text2DataValue2);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.priceButton.setPricing_text2(text2DataValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.priceButton.setPricing_icon2Visible(buttonTextValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.priceButton.setPricing_tint(tint2DataValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.priceButton.setPricing_discount(discountDataValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.priceButton.setPricing_discount2(discount2DataValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.priceButton.setPricing_tint2(tint2DataValue1);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.priceButton.setPricing_layout(tintDataValue);
        }
        // priceLabel takes its text from the title LiveData in slot 5.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, titleDataValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
            // localize variables for thread safety
            AudioPlayerPurchaseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // close button
            if (sourceId == 1) {
                // Source ids come from the ClickListenerImpl instances: 1 is the close button; 3
                // is the price button's pricing click, which calls onConfirmClicked; 2 is the
                // purchase button, which calls emitRetry. A click before a model is set does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                            viewModel.close();
                    }
            }
            // purchase button
            else if (sourceId == 3) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                            viewModel.onConfirmClicked();
                    }
            }
            // confirm button
            else if (sourceId == 2) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                            viewModel.emitRetry();
                    }
            }
    }
}
