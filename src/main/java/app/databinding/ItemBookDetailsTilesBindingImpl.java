/*
 * Holds the views of a book-details tiles row and a slot for an event listener, but binds no data:
 * executeBindings only clears the dirty flags. The five mapped views reach the base class through
 * the constructor, and only the root is kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

public class ItemBookDetailsTilesBindingImpl extends ItemBookDetailsTilesBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout ids to indices in the bindings array. mapBindings puts the root at index 0 and
    // the matching views in these five slots, six in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contents, 1);
    sViewsWithIds.put(R.id.contents_title, 2);
    sViewsWithIds.put(R.id.series, 3);
    sViewsWithIds.put(R.id.series_title, 4);
    sViewsWithIds.put(R.id.series_list, 5);
  }

  private final LinearLayout mRoot;

  private long mDirtyFlags = -1L;

  public ItemBookDetailsTilesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBookDetailsTilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base class's parameter order, so index 5 (series list) comes before
    // index 4 (series title).
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; executeBindings clears it without touching any view.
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
    // Id 163 is the only variable this layout accepts; any other id returns false.
    if (163 == variableId) {
      setViewModel((BookDetailsEventListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookDetailsEventListener ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, since
    // executeBindings reads no variable.
    this.bookDetailsViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings return false after the first
      // pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
