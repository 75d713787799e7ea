/*
 * Wires the controls of a library rental-books header to a library actions object. The icon, the
 * count text and the action button each get their own ClickListenerImpl, and onClick picks the
 * action by the source id each listener was built with. No view shows data from the actions
 * object, so executeBindings only attaches the listeners on a full refresh. The actions object is
 * read when a click arrives, so it can be set or replaced after binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.library.LibraryActions;

import callback.ClickListenerImpl;

public class ItemLibraryRentalBooksBindingImpl extends ItemLibraryRentalBooksBinding implements ClickListenerImpl.ClickCallback {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the list and the line are found by id. Indices 1 to 3 are views bound by tag, and index
    // 0 is the container root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.line, 5);
  }

  private final ImageView iconView;

  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback3;

  private long mDirtyFlags = -1L;

  public ItemLibraryRentalBooksBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemLibraryRentalBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[3]
        , (View) bindings[5]
        , (RecyclerView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.itemContainer.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListenerImpl(this, 2);
    mCallback2 = new ClickListenerImpl(this, 1);
    mCallback3 = new ClickListenerImpl(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. Bit 0x1, set by setViewModel, is in no mask, so a new actions
      // object requests a rebind but changes no view.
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
    if (163 == variableId) {
      setViewModel((LibraryActions) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LibraryActions ViewModel) {
    this.libraryViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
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
    // Listeners are attached only on a full refresh because they are final and never change.
    if ((dirtyFlags & 0x2L) != 0) {

      this.actionButton.setOnClickListener(mCallback3);
      this.iconView.setOnClickListener(mCallback1);
      this.countText.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      // Ids 2 and 1, the icon and the count text, both call onSortChanged.
      case 2: {
        // localize variables for thread safety
        com.solranex.ui.library.LibraryActions libraryViewModel = this.libraryViewModel;

        // Each case copies the field into a local and checks it, so a click before setViewModel,
        // or after it is set to null, is ignored.
        if ((libraryViewModel) != (null)) {
          // libraryViewModel.onSortChanged()
          libraryViewModel.onSortChanged();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.solranex.ui.library.LibraryActions libraryViewModel = this.libraryViewModel;

        if ((libraryViewModel) != (null)) {
          // libraryViewModel.onSortChanged()
          libraryViewModel.onSortChanged();
        }
        break;
      }
      // Id 3, the action button, opens bookmarks. An id not listed falls through the switch with
      // no action.
      case 3: {
        // localize variables for thread safety
        com.solranex.ui.library.LibraryActions libraryViewModel = this.libraryViewModel;

        if ((libraryViewModel) != (null)) {
          // libraryViewModel.onBookmarksOpened()
          libraryViewModel.onBookmarksOpened();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
