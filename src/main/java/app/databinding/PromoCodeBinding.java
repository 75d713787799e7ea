/*
 * Binds a promo code card layout to typed fields. bind looks up the gift animation and the two
 * text views below the root, and throws with the id's resource name if any of them is missing. The
 * root card also serves as the promo button, so promoButton and getRoot return the same
 * MaterialCardView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.solranex.R;

public final class PromoCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView icPromocodeGift;

  @NonNull
  public final MaterialCardView promoButton;

  @NonNull
  public final TextView promoExpire;

  @NonNull
  public final TextView promoTitle;

  private PromoCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView icPromocodeGift, @NonNull MaterialCardView promoButton,
      @NonNull TextView promoExpire, @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.icPromocodeGift = icPromocodeGift;
    this.promoButton = promoButton;
    this.promoExpire = promoExpire;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated view, since there is no inflate helper. rootView must be a
   * MaterialCardView for the casts to hold.
   */
  @NonNull
  public static PromoCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Lookups run in the order gift, description, title. The first absent view ends the search,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.icPromocodeGift;
      LottieAnimationView icPromocodeGift = ViewBindings.findChildViewById(rootView, id);
      if (icPromocodeGift == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no id is recorded for it. A root of the wrong
      // type fails here with ClassCastException.
      MaterialCardView promoButton = (MaterialCardView) rootView;

      id = R.id.tvPromoCodeDescription;
      TextView promoExpire = ViewBindings.findChildViewById(rootView, id);
      if (promoExpire == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeTitle;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      return new PromoCodeBinding((MaterialCardView) rootView, icPromocodeGift, promoButton,
          promoExpire, promoTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
