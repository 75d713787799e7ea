/*
 * Holds typed references to the views of the fragment_promo_code layout, whose root is a
 * NestedScrollView. inflate builds the view tree detached, attaches it if asked, then hands it to
 * bind. bind looks up each of the 22 child views by id in a fixed order and builds the object only
 * when all of them are found. The first id that is not found is turned into its resource name and
 * thrown as a NullPointerException. All fields are final and set once by the private constructor,
 * so a binding always refers to a single view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solranex.R;


public final class FragmentPromoCodeBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind fills it by casting the passed view to
     * NestedScrollView.
     */
    private final NestedScrollView rootView;

    public final ConstraintLayout cardPromoCode;

    public final ConstraintLayout clFullHeader;

    public final ConstraintLayout clShortHeader;

    /**
     * Typed as a plain View, so a view of any class with this id satisfies the lookup.
     */
    public final View dividerPromoCode;

    public final FrameLayout flHeader;

    public final ImageView icClose;

    public final ImageView icInstruction;

    /**
     * Typed as a LottieAnimationView, so the view with this id must be one.
     */
    public final LottieAnimationView icShortHeaderGift;

    public final ImageView ivStep2;

    public final ImageView ivStep3;

    public final TextView tvCopy;

    public final TextView tvDate;

    public final TextView tvDescription;

    public final TextView tvFullHeaderBonus;

    public final TextView tvFullHeaderTitle;

    public final TextView tvInstructionDone;

    public final TextView tvInstructionStep1;

    public final TextView tvInstructionStep2;

    public final TextView tvInstructionStep3;

    public final TextView tvInstructionTitle;

    public final TextView tvPromoCode;

    public final TextView tvShortHeaderTitle;

    /**
     * Private, so instances are made only by bind after every lookup has succeeded; none of the
     * fields is ever null.
     */
    private FragmentPromoCodeBinding(NestedScrollView nestedScrollView, ConstraintLayout cardPromoCode,
            ConstraintLayout clFullHeader, ConstraintLayout clShortHeader, View dividerPromoCode,
            FrameLayout flHeader, ImageView icClose, ImageView icInstruction,
            LottieAnimationView icShortHeaderGift, ImageView ivStep2, ImageView ivStep3,
            TextView tvCopy, TextView tvDate, TextView tvDescription, TextView tvFullHeaderBonus,
            TextView tvFullHeaderTitle, TextView tvInstructionDone, TextView tvInstructionStep1,
            TextView tvInstructionStep2, TextView tvInstructionStep3, TextView tvInstructionTitle,
            TextView tvPromoCode, TextView tvShortHeaderTitle) {
        this.rootView = nestedScrollView;
        this.cardPromoCode = cardPromoCode;
        this.clFullHeader = clFullHeader;
        this.clShortHeader = clShortHeader;
        this.dividerPromoCode = dividerPromoCode;
        this.flHeader = flHeader;
        this.icClose = icClose;
        this.icInstruction = icInstruction;
        this.icShortHeaderGift = icShortHeaderGift;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.tvCopy = tvCopy;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvFullHeaderBonus = tvFullHeaderBonus;
        this.tvFullHeaderTitle = tvFullHeaderTitle;
        this.tvInstructionDone = tvInstructionDone;
        this.tvInstructionStep1 = tvInstructionStep1;
        this.tvInstructionStep2 = tvInstructionStep2;
        this.tvInstructionStep3 = tvInstructionStep3;
        this.tvInstructionTitle = tvInstructionTitle;
        this.tvPromoCode = tvPromoCode;
        this.tvShortHeaderTitle = tvShortHeaderTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentPromoCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so that the call returns the layout's own root rather
        // than parent; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached.
        return bind(root);
    }

    public static FragmentPromoCodeBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // throw below; finishing the block returns from inside it.
        missingId: {
            id = R.id.cardPromoCode;
            // The generic result is cast to the declared type at assignment. A view of the wrong
            // class with this id therefore throws ClassCastException instead of reaching the null
            // check.
            ConstraintLayout cardPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (cardPromoCode == null) {
                break missingId;
            }

            // When several views are absent, the order of these lookups decides which missing id
            // is reported: the first one in this order.
            id = R.id.clFullHeader;
            ConstraintLayout clFullHeader = ViewBindings.findChildViewById(rootView, id);
            if (clFullHeader == null) {
                break missingId;
            }

            id = R.id.clShortHeader;
            ConstraintLayout clShortHeader = ViewBindings.findChildViewById(rootView, id);
            if (clShortHeader == null) {
                break missingId;
            }

            id = R.id.dividerPromoCode;
            View dividerPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (dividerPromoCode == null) {
                break missingId;
            }

            id = R.id.flHeader;
            FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
            if (flHeader == null) {
                break missingId;
            }

            id = R.id.icClose;
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.icInstruction;
            ImageView icInstruction = ViewBindings.findChildViewById(rootView, id);
            if (icInstruction == null) {
                break missingId;
            }

            id = R.id.icShortHeaderGift;
            LottieAnimationView icShortHeaderGift = ViewBindings.findChildViewById(rootView, id);
            if (icShortHeaderGift == null) {
                break missingId;
            }

            id = R.id.ivStep2;
            ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.ivStep3;
            ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep3 == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvFullHeaderBonus;
            TextView tvFullHeaderBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvFullHeaderBonus == null) {
                break missingId;
            }

            id = R.id.tvFullHeaderTitle;
            TextView tvFullHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFullHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tvInstructionDone;
            TextView tvInstructionDone = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructionDone == null) {
                break missingId;
            }

            id = R.id.tvInstructionStep1;
            TextView tvInstructionStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructionStep1 == null) {
                break missingId;
            }

            id = R.id.tvInstructionStep2;
            TextView tvInstructionStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructionStep2 == null) {
                break missingId;
            }

            id = R.id.tvInstructionStep3;
            TextView tvInstructionStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructionStep3 == null) {
                break missingId;
            }

            id = R.id.tvInstructionTitle;
            TextView tvInstructionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructionTitle == null) {
                break missingId;
            }

            id = R.id.tvPromoCode;
            TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCode == null) {
                break missingId;
            }

            id = R.id.tvShortHeaderTitle;
            TextView tvShortHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShortHeaderTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView isn't a NestedScrollView, even when
            // all the children are found.
            return new FragmentPromoCodeBinding((NestedScrollView) rootView, cardPromoCode, clFullHeader, clShortHeader, dividerPromoCode, flHeader, icClose, icInstruction, icShortHeaderGift, ivStep2, ivStep3, tvCopy, tvDate, tvDescription, tvFullHeaderBonus, tvFullHeaderTitle, tvInstructionDone, tvInstructionStep1, tvInstructionStep2, tvInstructionStep3, tvInstructionTitle, tvPromoCode, tvShortHeaderTitle);
        }
        // Reached only after a break. getResourceName gives the full package, type and entry name
        // of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
