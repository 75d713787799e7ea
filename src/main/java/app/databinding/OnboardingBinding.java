/*
 * Binds one onboarding page from three strings. The title and description go to text views, and
 * the third string, stored as buttonText, is passed to loadImage for the illustration view. Each
 * setter sets its own dirty bit, and executeBindings pairs each bit with the full-refresh bit 0x8,
 * so a page updates only the views whose string changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.R;
import com.solranex.ui.onboarding.ImageBindingKt;


public class OnboardingBinding extends OnboardingPageBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The guidelines and the spacer are found by id at 4, 5 and 6. Indices 1 to 3 are the
    // illustration, title and description, for seven slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 4);
    sViewsWithIds.put(R.id.guideline_end, 5);
    sViewsWithIds.put(com.solranex.R.id.spacer, 6);
  }

  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base class's parameter order; for example, the end guideline, index
    // 5, comes before the start guideline, index 4.
    super(bindingComponent, root, 0
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (ImageView) bindings[1]
        , (Space) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.illustration.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting only 0x8 makes the first pass run all three view updates, since masks 0xc,
            // 0x9 and 0xa all contain it.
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
    // Ids not listed return false, so the caller knows this layout has no such variable.
    if (315 == variableId) {
      setDescription((String) variable);
    }
    else if (329 == variableId) {
      setButtonText((String) variable);
    }
    else if (131 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  @Override
  public void setDescription(@Nullable String Description) {
    this.description = Description;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(315);
    super.requestRebind();
  }
  @Override
  public void setButtonText(@Nullable String ButtonText) {
    this.buttonText = ButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(329);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the flags are taken. A setter running during this pass sets a fresh
    // flag, so the next pass picks up its value.
    java.lang.String description = this.description;
    java.lang.String title = this.title;
    java.lang.String buttonText = this.buttonText;

    // 0xc is buttonText (0x4) or full refresh. For example, after setButtonText alone dirtyFlags
    // is 0x4, so only the illustration is reloaded and both texts stay as they are.
    if ((dirtyFlags & 0xcL) != 0) {

      ImageBindingKt.loadImage(this.illustration, buttonText);
    }
    // 0x9 is description or full refresh, and 0xa below is title or full refresh.
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionText, description);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): description
      flag 1 (0x2L): title
      flag 2 (0x4L): buttonText
      flag 3 (0x8L): null
    flag mapping end*/
}
