package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.solranex.R;

import bindings.LayoutBinding;
import bindings.ViewLookup;

public final class ContainerBinding implements LayoutBinding {
  private final RelativeLayout rootView;

  public final FrameLayout mainContainer;

  private ContainerBinding(RelativeLayout rootView, FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  public static ContainerBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return and throws with the resource name of the missing
    // view.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast.
      return new ContainerBinding((RelativeLayout) rootView, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
