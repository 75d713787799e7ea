/*
 * Binds the sign-up screen: a fixed logo drawable and a social-network list built from an
 * observable auth object. setAuth registers the auth object as observed local field 0. A change it
 * reports with field id 0 then sets bit 0x1 through onFieldChange and onChangeAuth, and the list
 * is rebuilt on the next pass. The logo is set only on a full refresh, bit 0x2, since its source
 * never changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.AuthVO;


public class SignUpBinding extends AuthLayoutBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_group, 3);
    sViewsWithIds.put(R.id.tv_sign_up_title, 4);
  }

  private final ImageView logoView;

  private final RecyclerView socialNetworksList;

  private long mDirtyFlags = -1L;

  public SignUpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class there is one observed field: the auth object at local id 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        );
    this.container.setTag(null);
    this.logoView = (ImageView) bindings[1];
    this.logoView.setTag(null);
    this.socialNetworksList = (RecyclerView) bindings[2];
    this.socialNetworksList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (166 == variableId) {
      setAuth((AuthVO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAuth(@Nullable AuthVO Auth) {
    // Registering before storing the field swaps which object's changes reach onFieldChange under
    // local id 0.
    updateRegistration(0, Auth);
    this.mAuth = Auth;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAuth((AuthVO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAuth(AuthVO Auth, int fieldId) {
    // Only field id 0 is handled, and it marks the auth bit dirty; any other id returns false, so
    // no rebind follows from it.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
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
    com.solranex.viewmodel.viewObject.AuthVO auth = this.mAuth;
    java.util.List<com.solranex.model.dto.SocialNetwork> SocialNetworks = null;

    // 0x3 is auth or full refresh; with a null auth the list setter receives a null list.
    if ((dirtyFlags & 0x3L) != 0) {



                if (auth != null) {
                    // read auth.getSignUpSocialNetworks(false)
                    SocialNetworks = auth.getSignUpSocialNetworks(false);
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The drawable is resolved through AppCompatResources with the logo view's own context.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoView.getContext(), R.drawable.logo_booknet_full));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // On every auth change, the list adapter receives the networks, the auth object itself and
      // the fixed arguments 3 and true.
      AuthVO.setSocialNetworks(this.socialNetworksList, SocialNetworks, auth, 3, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): auth
      flag 1 (0x2L): null
    flag mapping end*/
}
