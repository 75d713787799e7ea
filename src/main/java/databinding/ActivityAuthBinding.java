/*
 * Inflates or binds activity_auth and holds its FrameLayout root with four required children found
 * by id: the navigation host and three frame containers. inflate always inflates detached, adds
 * the root itself when asked, and then defers to bind. bind looks up each child in a fixed order
 * and builds the binding only when all four are found. The root must be a FrameLayout, because
 * bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solranex.R;

/**
 * View binding for activity_auth: the sign-in navigation host under the containers of the sign-up
 * screens and the dialogs.
 */
public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout topAppContainer;

  @NonNull
  public final FrameLayout formDialog;

  @NonNull
  public final FrameLayout dialogContainer;

  private ActivityAuthBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout topAppContainer,
      @NonNull FrameLayout formDialog, @NonNull FrameLayout dialogContainer) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.topAppContainer = topAppContainer;
    this.formDialog = formDialog;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind run on a detached view. When attachToParent is
    // true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing child.
    // For example, if form_dialog is absent, the first two lookups pass and the error names
    // form_dialog.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }
      id = R.id.top_app_container;
      FrameLayout topAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAppContainer == null) {
        break missingId;
      }
      id = R.id.form_dialog;
      FrameLayout formDialog = ViewBindings.findChildViewById(rootView, id);
      if (formDialog == null) {
        break missingId;
      }
      id = R.id.dialog_container;
      FrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }
      return new ActivityAuthBinding((FrameLayout) rootView, navHostFragment, topAppContainer,
          formDialog, dialogContainer);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
