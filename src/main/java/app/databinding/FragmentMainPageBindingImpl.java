/*
 * Binds a MainPageVO to the main page layout: the dropdown gets the genre list, and the horizontal
 * list container gets an edit mode plus either the online or the offline widget list. Changes are
 * recorded as bits in dirtyFlags by invalidateAll, setMainPage or property notifications from the
 * observed VO, and each of these paths requests a rebind. executeBindings later takes and clears
 * those bits under the same lock, derives further bits from the VO's state, and updates only the
 * views whose masks match. The VO is registered as local field 0, so onFieldChange routes its
 * notifications to onVoChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.view.HorizontalListsContainerRecyclerView;
import com.solranex.viewmodel.viewObject.main_page.MainPageVO;
import com.solranex.viewmodel.viewObject.main_page.ShowcaseVO;
import com.solranex.widget.DropdownView;

import java.util.List;


public class FragmentMainPageBindingImpl extends FragmentMainPageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that carry no binding expressions to slots in the bindings array: the nested
   * scroll view goes to 3 and the fragment container to 4.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means a whole new or changed VO, 0x2 to 0x80 are single VO properties, and 0x100 is
   * full invalidation; the initial all-ones value is overwritten by the constructor's
   * invalidateAll. Bits 0x200 and up are only set on the local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;

  private final CoordinatorLayout mboundView0;

  public FragmentMainPageBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Five slots: 0 is the root, 1 and 2 are the bound views, and 3 and 4 come from sViewsWithIds.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMainPageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The 1 is the number of observed local fields: only the MainPageVO, at index 0.
    super(_bindingComponent, _root, 1
        , (FrameLayout) bindings[4]
        , (DropdownView) bindings[1]
        , (NestedScrollView) bindings[3]
        , (HorizontalListsContainerRecyclerView) bindings[2]
        );
    // Tags on the bound views are cleared once mapBindings has used them to locate those views.
    this.dropdown.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.horizontalLists.setTag(null);
    setRootTag(_root);
    // Marks everything dirty, so the first pass also applies the background tint, which no VO bit
    // triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x100 lies in every mask that executeBindings tests, so any
      // earlier bits are covered anyway.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Maps a changed property id of the bound MainPageVO to its dirty flag.
  private boolean onVoChanged(MainPageVO Vo, int fieldId) {
    // Id 0 sets the same bit as setMainPage, so a notification for the whole object reruns every
    // VO-dependent binding; ids not listed here return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 114) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 239) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 201) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 217) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 199) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 218) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 357) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists; notifications for any other index are ignored.
        return onVoChanged((MainPageVO) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 302 is the main page variable id; every other id makes setVariable return false, so callers
    // know the value was not accepted.
    if (302 == variableId) {
      setMainPage((MainPageVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainPage(MainPageVO Vo) {
    // Moves the property-change listener from the previous VO to Vo, so notifications from the old
    // object no longer mark this binding dirty.
    updateRegistration(0, Vo);
     this.mMainPage = Vo;
    synchronized(this) {
      // 0x1 is part of masks 0x1d1, 0x103 and 0x13d, so every binding that reads the VO reruns,
      // but the background tint does not.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(302);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so changes that arrive during this pass set
    // fresh bits and schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean Vo_isOfflineMode = false;
    List Vo_offlineWidgets = null;
    boolean Vo_isProgress = false;
    List Vo_genres = null;
    boolean Vo_isNoContentFail = false;
    boolean hasContent = false;
    MainPageVO Vo = mMainPage;
    List Widgets = null;

    // Mask 0x1d1 drives the offline flag and widget list, 0x103 the genres, and 0x13d the edit
    // mode; 0x1ff is their union. With a null Vo every read below is skipped, leaving false flags
    // and null lists.
    if ((dirtyFlags & 0x1ffL) != 0) {
                if ((dirtyFlags & 0x1d1L) != 0) {
                        if (Vo != null) {
                            // read Vo.isOfflineMode
                            Vo_isOfflineMode = Vo.isOfflineMode();
                        }
                    if((dirtyFlags & 0x1d1L) != 0) {
                        // Bits 0x10000 and 0x8000 record offline mode as true or false and decide
                        // which widget list is read later.
                        if(Vo_isOfflineMode) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // For example, a notification for property id 114 sets 0x2, which only this mask
                // and 0x1ff contain, so only the dropdown entries are refreshed.
                if ((dirtyFlags & 0x103L) != 0) {
                        if (Vo != null) {
                            // read Vo.genres
                            Vo_genres = Vo.getGenres();
                        }
                }
                if ((dirtyFlags & 0x13dL) != 0) {
                        if (Vo != null) {
                            // read Vo.isProgress
                            Vo_isProgress = Vo.isProgress();
                        }
                    if((dirtyFlags & 0x13dL) != 0) {
                        // Bit 0x4000 means in progress and 0x2000 means not; only in the latter
                        // case is isNoContentFail read, because the OR below would ignore it
                        // otherwise.
                        if(Vo_isProgress) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
    }
    if ((dirtyFlags & 0x100L) != 0) {
                if((dirtyFlags & 0x100L) != 0) {
                        dirtyFlags |= 0x200L;
                }
    }

    if ((dirtyFlags & 0x2000L) != 0) {
                if (Vo != null) {
                    // read Vo.isNoContentFail
                    Vo_isNoContentFail = Vo.isNoContentFail();
                }
    }
    boolean progressOrNoContentFail = false;
                if ((dirtyFlags & 0x13dL) != 0) {
                    // True when in progress or when the no-content failure flag is set; 0x1000 and
                    // 0x800 record the result.
                    progressOrNoContentFail = ((Vo_isProgress) ? (true) : (Vo_isNoContentFail));
                    if((dirtyFlags & 0x13dL) != 0) {
                        if(progressOrNoContentFail) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
    // Offline mode is re-read only when the progress-or-failure test is false, because otherwise
    // the next OR is already true; when 0x1d1 was dirty, the value was already read above.
    if ((dirtyFlags & 0x800L) != 0) {
                if (Vo != null) {
                    // read Vo.isOfflineMode
                    Vo_isOfflineMode = Vo.isOfflineMode();
                }
                if ((dirtyFlags & 0x1d1L) != 0) {
                    if(Vo_isOfflineMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
    }
    boolean progressOrNoContentFailOrOfflineMode = false;
    if ((dirtyFlags & 0x13dL) != 0) {
                // Bits 0x40000 and 0x20000 record this three-way OR; isNoContent is read only
                // under 0x40000.
                progressOrNoContentFailOrOfflineMode = ((progressOrNoContentFail) ? (true) : (Vo_isOfflineMode));
                if((dirtyFlags & 0x13dL) != 0) {
                    if(progressOrNoContentFailOrOfflineMode) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
    }
            if ((dirtyFlags & 0x8000L) != 0) {
                    if (Vo != null) {
                        // read Vo.widgets
                        Widgets = Vo.getWidgets();
                    }
            }
    if ((dirtyFlags & 0x40000L) != 0) {
            boolean temp0 = false;
                if (Vo != null) {
                    // read Vo.noContent
                    temp0 = Vo.isNoContent();
                }
            hasContent = !temp0;
    }
            if ((dirtyFlags & 0x10000L) != 0) {
                    if (Vo != null) {
                        // read Vo.offlineWidgets
                        Vo_offlineWidgets = Vo.getOfflineWidgets();
                    }
            }

    List MainPageVOWidgetsMainPageVOOfflineWidgets = null;
            // Offline mode picks offlineWidgets and otherwise picks widgets; the list that is not
            // chosen was never read and stays null.
            if ((dirtyFlags & 0x1d1L) != 0) {
                if (Vo_isOfflineMode) {
                        MainPageVOWidgetsMainPageVOOfflineWidgets = Vo_offlineWidgets;
                }
                else {
                        MainPageVOWidgetsMainPageVOOfflineWidgets = Widgets;
                }
            }

    boolean editMode = false;
        if ((dirtyFlags & 0x13dL) != 0) {
            // Example: not in progress, no failure, offline, and isNoContent false give bits
            // 0x2000, 0x800, 0x10000 and 0x40000, so hasContent is true and editMode is true. If
            // none of the three flags holds, editMode is false whatever isNoContent says.
            editMode = ((progressOrNoContentFailOrOfflineMode) ? (hasContent) : (false));
        }
            if ((dirtyFlags & 0x103L) != 0) {
                    // The static adapter on MainPageVO receives the dropdown and the genre list,
                    // which is null when no VO is bound.
                    MainPageVO.setDropdownEntries(this.dropdown, Vo_genres);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    // Runs only under 0x100, that is after invalidateAll, since no VO bit reaches
                    // this mask.
                    this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white)));
            }
            if ((dirtyFlags & 0x13dL) != 0) {
                    app.font.BindingAdapters.setAdapterEditMode(this.horizontalLists, editMode);
            }
            if ((dirtyFlags & 0x1d1L) != 0) {
                    // Gets the selected list together with the VO itself; both are null when no VO
                    // is bound.
                    ShowcaseVO.setWidgets(this.horizontalLists, MainPageVOWidgetsMainPageVOOfflineWidgets, Vo);
            }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }
}
