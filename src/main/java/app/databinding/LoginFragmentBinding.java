/*
 * Binds the login fragment layout to typed fields without data binding. inflate creates the view
 * tree, and bind looks up each required child by id and fails fast if any is absent. bind walks
 * the ids in a fixed order inside a labelled block, recording each id before its lookup, so that a
 * break leaves the missing id available for the error message. The contentLayout field and getRoot
 * both refer to the inflated root, which has to be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solranex.R;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind also stores this same view in contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton booknetButton;

  @NonNull
  public final AppCompatButton facebookButton;

  @NonNull
  public final AppCompatButton googleButton;

  @NonNull
  public final TextView recoveryText;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView signProblemText;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private, so instances come only from bind and only after every required view has been found.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton booknetButton, @NonNull AppCompatButton facebookButton,
      @NonNull AppCompatButton googleButton, @NonNull TextView recoveryText,
      @NonNull ImageView logoView, @NonNull LinearLayout formLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView descriptionText, @NonNull TextView signProblemText,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.booknetButton = booknetButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.recoveryText = recoveryText;
    this.logoView = logoView;
    this.formLayout = formLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.descriptionText = descriptionText;
    this.signProblemText = signProblemText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A break out of this block jumps to the error path below with id still holding the failed
    // lookup. A successful pass leaves through the return instead.
    missingId: {
      id = R.id.btn_auth_booknet;
      // findChildViewById searches below rootView, so the root itself is never the match here.
      AppCompatButton booknetButton = ViewBindings.findChildViewById(rootView, id);
      if (booknetButton == null) {
        break missingId;
      }

      id = R.id.btn_auth_fb;
      AppCompatButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.btn_auth_google;
      AppCompatButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.btn_recovery_account;
      TextView recoveryText = ViewBindings.findChildViewById(rootView, id);
      if (recoveryText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      // The root is used as the content layout directly, with no lookup and no id recorded. A root
      // of another type throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_sign_problem;
      TextView signProblemText = ViewBindings.findChildViewById(rootView, id);
      if (signProblemText == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LoginFragmentBinding((ConstraintLayout) rootView, booknetButton, facebookButton,
          googleButton, recoveryText, logoView, formLayout, contentLayout, progressBar,
          descriptionText, signProblemText, welcomeText);
    }
    // Example: if R.id.btn_auth_fb is absent, id still equals that value, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the block stops at the
    // first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
