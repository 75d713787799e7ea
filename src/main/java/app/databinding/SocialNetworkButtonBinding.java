/*
 * Binds one social network button layout to a SocialNetworkVO, pushing the card's click listener,
 * background color, icon and the network name from the VO into views. It observes two objects: the
 * VO in local field 0 and the SocialNetwork the VO returns in local field 1. onFieldChange turns
 * their property changes into dirty bits. executeBindings snapshots those bits, recomputes only
 * the values whose mask overlaps them, and then applies each value to its view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public class SocialNetworkButtonBinding extends SocialLoginBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the login button is mapped by id, to slot 4. Slots 0 to 3 hold the root, card, icon and
     * name views that the constructor casts below.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.fb_login_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;
    // listeners
    private OnItemClickListener clickHandler;

    public SocialNetworkButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SocialNetworkButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the VO and its nested SocialNetwork. Slot 4 goes to the
        // base class.
        super(bindingComponent, root, 2
            , (com.facebook.login.widget.LoginButton) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every apply mask, so a full invalidation recomputes and
                // reapplies all four values.
                mDirtyFlags = 0x10L;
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
        // Only variable id 189 is handled. Any other id is reported as not set.
        if (189 == variableId) {
            setSocialNetwork((com.solranex.viewmodel.viewObject.SocialNetworkVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots: 0 for the VO and 1 for the
        // SocialNetwork it returns.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.solranex.viewmodel.viewObject.SocialNetworkVO) object, fieldId);
            case 1 :
                return onChangeNetwork((com.solranex.model.dto.SocialNetwork) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(com.solranex.viewmodel.viewObject.SocialNetworkVO Vo, int fieldId) {
        // fieldId 0 sets the same bit as replacing the VO, and 0x1 is in every mask, so every
        // value is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.solranex.model.dto.SocialNetwork Network, int fieldId) {
        // Only fieldId 0 is handled here, and it sets 0x2 so the name is read again. Any other
        // change on the SocialNetwork returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setSocialNetwork(@Nullable com.solranex.viewmodel.viewObject.SocialNetworkVO SocialNetwork) {
        // Moves the observer for slot 0 to the new VO before storing it, so changes on the
        // previous VO no longer mark this binding dirty.
        updateRegistration(0, SocialNetwork);
        this.mSocialNetwork = SocialNetwork;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values start at defaults. When vo is null, the card gets color 0, no icon, no name
        // and a null click listener.
        com.solranex.viewmodel.viewObject.SocialNetworkVO vo = mSocialNetwork;
        com.solranex.model.dto.SocialNetwork voSocialNetwork = null;
        int voBackgroundColor = 0;
        android.graphics.drawable.Drawable voIcon = null;
        java.lang.String voSocialNetworkName = null;
        OnItemClickListener voClickHandler = null;

        // 0x1f is the union of all five bits, so any dirty bit enters the compute phase.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 combines the VO, nested-network and full-invalidation bits, because the
                // name depends on both observed objects.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (vo != null) {
                            voSocialNetwork = vo.getSocialNetwork();
                        }
                        // Re-registers slot 1 on whatever SocialNetwork the VO now returns,
                        // including null, so later name changes come from the current object.
                        updateRegistration(1, voSocialNetwork);

                        if (voSocialNetwork != null) {
                            voSocialNetworkName = voSocialNetwork.getName();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vo != null) {
                            voBackgroundColor = vo.getColor();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vo != null) {
                            voIcon = vo.getIconDrawable();
                        }
                }
                // 0x11 covers the VO and full-invalidation bits, because the listener depends only
                // on which VO is bound.
                if ((dirtyFlags & 0x11L) != 0) {

                    if (vo != null) {
                        // the listener instance is reused between rebinds
                        if (clickHandler == null) {
                            clickHandler = new OnItemClickListener();
                        }
                        // setVo returns the same listener instance for a non-null VO, so one
                        // object serves the card across rebinds.
                        voClickHandler = clickHandler.setVo(vo);
                    }
                }
        }
        // Values are applied in a second phase using the same masks that computed them, so a view
        // is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.cardView.setOnClickListener(voClickHandler);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.cardView.setCardBackgroundColor(voBackgroundColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, voIcon);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, voSocialNetworkName);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListener implements android.view.View.OnClickListener{
        private com.solranex.viewmodel.viewObject.SocialNetworkVO vo;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onItemClick on the VO given by the last setVo.
            vo.onItemClick(arg0);
        }
        public OnItemClickListener setVo(com.solranex.viewmodel.viewObject.SocialNetworkVO value) {
            this.vo = value;
            // Returns null for a null VO, so the card would get no listener rather than one
            // holding no VO.
            return this.vo == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialNetwork
        flag 1 (0x2L): socialNetwork.socialNetwork
        flag 2 (0x4L): socialNetwork color
        flag 3 (0x8L): socialNetwork icon
        flag 4 (0x10L): null
    flag mapping end*/
}
