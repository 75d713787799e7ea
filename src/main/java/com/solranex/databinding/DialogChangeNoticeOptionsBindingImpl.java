/*
 * Binds a notice-type options dialog to observable objects and pushes their state into a label,
 * three switches and two click targets. Setters and property-change callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask overlaps them. The item shown is
 * noticeSettings.getItemByType(sectionTitle), so those two values together select it, and it is
 * observed in slot 2. Switch toggles travel back through OnCheckedChangeListener into
 * _internalCallbackOnCheckedChange, which looks the item up again.
 */
package com.solranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnCheckedChangeListener;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.NoticeSettingsVO;
import com.solranex.viewmodel.viewObject.NoticeTypeOptionsVO;

public class DialogChangeNoticeOptionsBindingImpl extends app.databinding.DialogChangeNoticeOptionsBinding
        implements OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included bindings and no id-only views for mapBindings to
     * collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout badgeContainer;
    private final TextView labelView;
    private final CompoundButton.OnCheckedChangeListener badgeChangeListener;
    private final CompoundButton.OnCheckedChangeListener noticeChangeListener;
    private final CompoundButton.OnCheckedChangeListener pushChangeListener;
    private DismissClickListener clickHandler;
    /**
     * Pending-work bits: 1 noticeSettings, 2 dialog, 4 the selected item, 8 sectionTitle, 16 to
     * 256 single item fields, and 512 full rebind. The constructor's invalidateAll replaces the
     * starting -1 with 512.
     */
    private long dirtyFlags = -1;

    public DialogChangeNoticeOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds six bound views, which mapBindings collects into the bindings array by
        // index for the private constructor to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChangeNoticeOptionsBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // Three observable slots: 0 noticeSettings, 1 dialog, 2 the selected NoticeTypeOptionsVO.
        super(bindingComponent, root, 3
                , (Button) bindings[5]
                , (SwitchCompat) bindings[4]
                , (SwitchCompat) bindings[2]
                , (SwitchCompat) bindings[3]
        );

        // Clears the tags that mapBindings used to locate each bound view.
        confirmButton.setTag(null);
        badgeContainer = (FrameLayout) bindings[0];
        badgeContainer.setTag(null);
        labelView = (TextView) bindings[1];
        labelView.setTag(null);
        enabledSwitch.setTag(null);
        soundSwitch.setTag(null);
        vibrationSwitch.setTag(null);
        setRootTag(root);

        // The source ids must match the cases of _internalCallbackOnCheckedChange: 1 notice, 2
        // push, 3 badge.
        badgeChangeListener = new OnCheckedChangeListener(this, 3);
        noticeChangeListener = new OnCheckedChangeListener(this, 1);
        pushChangeListener = new OnCheckedChangeListener(this, 2);

        // Sets bit 512 so the first executeBindings fills every view and attaches the switch
        // listeners.
        invalidateAll();
    }

    // variable ids: 288 noticeSettings, 83 dialog, 212 label
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (288 == variableId) {
            setNoticeSettings((NoticeSettingsVO) variable);
        } else if (83 == variableId) {
            setDialogViewModel((DialogVO) variable);
        } else if (212 == variableId) {
            setSectionTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNoticeSettings(NoticeSettingsVO noticeSettings) {
        // Moves slot 0 to the new object and drops the old one, so later changes to it arrive at
        // onFieldChange case 0.
        updateRegistration(0, noticeSettings);
        this.noticeSettings = noticeSettings;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(288);
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings, which will see bit 1.
        super.requestRebind();
    }

    @Override
    public void setDialogViewModel(DialogVO dialog) {
        updateRegistration(1, dialog);
        this.dialogViewModel = dialog;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setSectionTitle(String label) {
        // A String cannot be observed, so no slot is registered. Bit 8 makes executeBindings look
        // the item up again under the new key and refresh every view drawn from it.
        this.sectionTitle = label;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty so that a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeNoticeSettings((NoticeSettingsVO) object, fieldId);
            case 1:
                return onChangeDialog((DialogVO) object, fieldId);
            case 2:
                return onChangeNoticeTypeOptions((NoticeTypeOptionsVO) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoticeSettings(NoticeSettingsVO noticeSettings, int fieldId) {
        // fieldId 0 means the whole object changed. Single properties of noticeSettings are not
        // tracked, so they return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialog(DialogVO dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // field ids of the observed type options: 147 label, 249 receiveNotice,
    // 250 receivePush, 248 receiveBadge, 296 showBadgeOption
    private boolean onChangeNoticeTypeOptions(NoticeTypeOptionsVO noticeTypeOptions, int fieldId) {
        // Each tracked item field gets its own bit so that only its view updates. For example,
        // fieldId 250 sets 64, and among the per-view masks only 589 contains 64, so just
        // vibrationSwitch is re-checked.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 249) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 250) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 248) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 296) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. Every mask tested in executeBindings
            // includes 512, so one pass refreshes all views and reattaches the listeners.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // set raises fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoticeSettingsVO noticeSettings = this.noticeSettings;
        DialogVO dialog = this.dialogViewModel;
        String label = this.sectionTitle;
        NoticeTypeOptionsVO typeOptions = null;
        boolean showBadgeOption = false;
        boolean receiveNotice = false;
        String typeOptionsLabel = null;
        boolean receiveBadge = false;
        int badgeOptionVisibility;
        boolean receivePush = false;
        // 1021 is every bit except 2. A change to noticeSettings, sectionTitle, the item or any of
        // its fields, or a full rebind, forces the item to be looked up again.
        if ((dirtyFlags & 1021) != 0) {
            // With no noticeSettings, typeOptions stays null and slot 2 is unregistered. The
            // derived values keep their defaults: switches unchecked, label null, badge switch
            // hidden.
            if (noticeSettings != null)
                typeOptions = noticeSettings.getItemByType(label);
            updateRegistration(2, typeOptions);

            // Each field is read only when its own bit or a shared bit (1, 4, 8 or 512) is set.
            // 557 adds 32, 781 adds 256, 589 adds 64, 541 adds 16 and 653 adds 128.
            if ((dirtyFlags & 557) != 0)
                if (typeOptions != null)
                    receiveNotice = typeOptions.isReceiveNotice();

            if ((dirtyFlags & 781) != 0)
                if (typeOptions != null)
                    showBadgeOption = typeOptions.isShowBadgeOption();

            if ((dirtyFlags & 589) != 0)
                if (typeOptions != null)
                    receivePush = typeOptions.isReceivePush();

            if ((dirtyFlags & 541) != 0)
                if (typeOptions != null)
                    typeOptionsLabel = typeOptions.getLabel();

            if ((dirtyFlags & 653) != 0)
                if (typeOptions != null)
                    receiveBadge = typeOptions.isReceiveBadge();

            if ((dirtyFlags & 781) != 0) {
                dirtyFlags |= showBadgeOption ? 2048 : 1024;
                // GONE removes the badge switch from layout entirely when showBadgeOption is
                // false.
                badgeOptionVisibility = showBadgeOption ? View.VISIBLE : View.GONE;
            } else
                badgeOptionVisibility = 0;
        } else
            badgeOptionVisibility = 0;
        DismissClickListener dialogDismissClickDismissClick = null;
        // 514 covers a dialog change or a full rebind. A null dialog leaves the listener null,
        // which clears click handling on both targets.
        if ((dirtyFlags & 514) != 0) {
            if (dialog != null) {
                // One DismissClickListener is created on first need and reused, with the current
                // dialog swapped in on each bind.
                if (clickHandler == null)
                    clickHandler = new DismissClickListener();
                dialogDismissClickDismissClick = clickHandler.bindDialog(dialog);
            }
        }

        if ((dirtyFlags & 514) != 0) {
            confirmButton.setOnClickListener(dialogDismissClickDismissClick);
            badgeContainer.setOnClickListener(dialogDismissClickDismissClick);
        }
        if ((dirtyFlags & 541) != 0) {
            TextViewBindingAdapter.setText(labelView, typeOptionsLabel);
        }
        if ((dirtyFlags & 653) != 0) {
            // The adapter calls setChecked only when the state differs, so rebinding an unchanged
            // value does not fire the change listener again.
            CompoundButtonBindingAdapter.setChecked(enabledSwitch, receiveBadge);
        }
        if ((dirtyFlags & 781) != 0) {
            enabledSwitch.setVisibility(badgeOptionVisibility);
        }
        // Listeners are attached only on a full rebind because they read noticeSettings and
        // sectionTitle at toggle time. The pairs are enabledSwitch with source 3, soundSwitch with
        // 1 and vibrationSwitch with 2.
        if ((dirtyFlags & 512) != 0) {
            CompoundButtonBindingAdapter.setListeners(enabledSwitch, badgeChangeListener, null);
            CompoundButtonBindingAdapter.setListeners(soundSwitch, noticeChangeListener, null);
            CompoundButtonBindingAdapter.setListeners(vibrationSwitch, pushChangeListener, null);
        }
        if ((dirtyFlags & 557) != 0) {
            CompoundButtonBindingAdapter.setChecked(soundSwitch, receiveNotice);
        }
        if ((dirtyFlags & 589) != 0) {
            CompoundButtonBindingAdapter.setChecked(vibrationSwitch, receivePush);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChange(int sourceId, CompoundButton view, boolean isChecked) {
        // Resolves the item again on each toggle. If noticeSettings is null, or sectionTitle names
        // no item, the toggle is dropped.
        switch (sourceId) {
            case 1: {
                NoticeSettingsVO noticeSettings = this.noticeSettings;
                String label = this.sectionTitle;
                if (noticeSettings != null) {
                    NoticeTypeOptionsVO typeOptions = noticeSettings.getItemByType(label);
                    if (typeOptions != null) {
                        typeOptions.onNoticeChanged(isChecked);
                    }
                }
                break;
            }
            case 2: {
                NoticeSettingsVO noticeSettings = this.noticeSettings;
                String label = this.sectionTitle;
                if (noticeSettings != null) {
                    NoticeTypeOptionsVO typeOptions = noticeSettings.getItemByType(label);
                    if (typeOptions != null) {
                        typeOptions.onPushChanged(isChecked);
                    }
                }
                break;
            }
            case 3: {
                NoticeSettingsVO noticeSettings = this.noticeSettings;
                String label = this.sectionTitle;
                if (noticeSettings != null) {
                    NoticeTypeOptionsVO typeOptions = noticeSettings.getItemByType(label);
                    if (typeOptions != null) {
                        typeOptions.onBadgeChanged(isChecked);
                    }
                }
                break;
            }
        }
    }

    /**
     * Forwards clicks to the held DialogVO's dismissClick along with the clicked view.
     */
    public static class DismissClickListener implements View.OnClickListener {
        private DialogVO dialog;

        /**
         * Replaces the held dialog. A null dialog returns null so the caller sets no listener at
         * all.
         */
        public DismissClickListener bindDialog(DialogVO dialog) {
            this.dialog = dialog;
            if (dialog == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismissClick(view);
        }
    }
}
