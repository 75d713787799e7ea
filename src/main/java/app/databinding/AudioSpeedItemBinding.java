/*
 * Binds one playback-speed row to its views: a speed item supplies the two label texts, a Boolean
 * selection flag drives the checked state of both labels and the visibility of the selected icon,
 * and a list view model receives row clicks. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Clicks on the root go through one
 * ClickListenerImpl into onClick, which reads the current fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.ui.audioplayerspeed.AudioPlayerSpeedViewModel;
import com.solranex.ui.audioplayerspeed.AudioSpeedUiItem;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.widget.CheckedBoldTextView;

import callback.ClickListenerImpl;

public class AudioSpeedItemBinding extends AudioPlayerSpeedValueBinding implements ClickListenerImpl.ClickCallback {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as all ones so bindings count as pending until the constructor's invalidateAll narrows
   * it to 0x8. Bits are 0x1 speed item, 0x2 list view model, 0x4 selected and 0x8 full refresh.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRoot;

  private final CheckedBoldTextView speedCheckBox;

  private final CheckedBoldTextView speedLabel;

  private final ImageView selectedIcon;

  private final android.view.View.OnClickListener mCallback;

  public AudioSpeedItemBinding(DataBindingComponent bindingComponent, View root) {
    // There are four bindings: indices 0 to 3 are the root, the two labels and the icon. No
    // included layouts or id-only views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AudioSpeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mRoot = (ConstraintLayout) bindings[0];
    // Each view's tag is cleared once it is taken from the bindings array, and setRootTag then
    // ties the root to this binding.
    this.mRoot.setTag(null);
    this.speedCheckBox = (CheckedBoldTextView) bindings[1];
    this.speedCheckBox.setTag(null);
    this.speedLabel = (CheckedBoldTextView) bindings[2];
    this.speedLabel.setTag(null);
    this.selectedIcon = (ImageView) bindings[3];
    this.selectedIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x8 makes the first pass attach the click listener, and it also fills the
      // texts and checked state because both masks 0x9 and 0xc include 0x8.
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
    // Any id outside these three returns false, so the caller learns the variable does not belong
    // to this layout.
    if (144 == variableId) {
      setSpeedItem((AudioSpeedUiItem) variable);
    }
    else if (349 == variableId) {
      setListViewModel((AudioPlayerSpeedViewModel) variable);
    }
    else if (281 == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSpeedItem(@Nullable AudioSpeedUiItem SpeedItem) {
    this.speedItem = SpeedItem;
    // The flag is set under the same lock that executeBindings uses to read and clear it, so a
    // change made during a binding pass is kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(281);
    super.requestRebind();
  }
  @Override
  public void setListViewModel(@Nullable AudioPlayerSpeedViewModel ListViewModel) {
    this.listViewModel = ListViewModel;
    synchronized(this) {
      // Bit 0x2 appears in no mask in executeBindings: the view model is read only when a click
      // happens, so changing it updates no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(349);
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
    com.solranex.ui.audioplayerspeed.AudioSpeedUiItem speedItem = this.speedItem;
    boolean selected = false;
    java.lang.String displayValue = null;
    java.lang.String title = null;
    java.lang.Boolean selected1 = this.selected;

    // Mask 0x9 means speed item or full refresh. For example, after setSpeedItem alone dirtyFlags
    // is 0x1, 0x1 & 0x9 is nonzero, and title and displayValue are read. A null item leaves both
    // null, and null is passed to the labels.
    if ((dirtyFlags & 0x9L) != 0) {



                if (speedItem != null) {
                    // read speedItem.title
                    title = speedItem.getTitle();
                    // read speedItem.displayValue
                    displayValue = speedItem.getDisplayValue();
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(selected)
                selected = ViewDataBinding.safeUnbox(selected1);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.mRoot.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Both labels share one checked state, while displayValue goes to speedCheckBox and title
      // goes to speedLabel.
      this.speedCheckBox.setChecked(selected);
      this.speedLabel.setChecked(selected);
      BindingAdaptersKt.setVisibleOrGone(this.selectedIcon, selected);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.speedCheckBox, displayValue);
      TextViewBindingAdapter.setText(this.speedLabel, title);
    }
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.solranex.ui.audioplayerspeed.AudioPlayerSpeedViewModel listViewModel = this.listViewModel;
    com.solranex.ui.audioplayerspeed.AudioSpeedUiItem speedItem = this.speedItem;

    // A click does nothing while either field is null; otherwise the item's value, not the item
    // itself, is passed to selectSpeed.
    if ((listViewModel) != (null) && (speedItem) != (null)) {
        // listViewModel.selectSpeed(speedItem.value)
        listViewModel.selectSpeed(speedItem.getValue());
    }
  }
  /* flag mapping
      flag 0 (0x1L): speedItem
      flag 1 (0x2L): listViewModel
      flag 2 (0x4L): selected
      flag 3 (0x8L): null
    flag mapping end*/
}
