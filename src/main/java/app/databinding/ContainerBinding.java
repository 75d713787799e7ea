/*
 * Wraps a layout whose root is a RelativeLayout containing a FrameLayout with the id
 * main_container. bind looks that child up and returns the binding, or throws a
 * NullPointerException naming the missing id's resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solranex.R;

public final class ContainerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout mainContainer;

  private ContainerBinding(RelativeLayout rootView, FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContainerBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      return new ContainerBinding((RelativeLayout) rootView, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
