/*
 * Static helpers that apply a value to a view: visibility, a rating listener, error text, images
 * through ImageLoader, fonts from the fonts/ asset folder, HTML text with tappable links, and edit
 * mode on a list adapter. The two animated helpers change visibility through an ObjectAnimator.
 * While an animation runs, its target visibility is kept in a view tag, so a second call compares
 * against that pending target instead of the view's current visibility. The listener clears the
 * tag when the animation ends.
 */
package app.font;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import edit.EditModeAdapter;
import image.ImageLoader;
import com.solranex.reader.advert.ClickableLinks;

public class BindingAdapters {

public static void setViewVisibility(View view, int visibility){
    view.setVisibility(visibility);
}

/**
 * Ratings are whole stars. A user change is rounded up with Math.ceil and written back, so 3.5
 * becomes 4.0. Only the non-user branch saves the value, truncated to int, into settings, and that
 * branch is what runs when setRating changes the bar.
 */
public static void bindRatingBar(RatingBar ratingBar, SettingsVO settings, DialogVO dialog){
    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (fromUser){
                ratingBar.setRating((float) Math.ceil(rating));
            }else{
                settings.setAppRating((int) ratingBar.getRating());
            }
        }
    });
}

/**
 * Rebuilds source as a new Spannable from its plain text and reattaches every span with the same start,
 * end and flags. Spans are re-added last to first. An empty source gives an empty Spannable.
 */
public static Spannable copySpans(Spanned source) {

    // getSpans with Object.class collects every kind of span over the whole text.
    Object[] spans = source.getSpans(0, source.length(), Object.class);

    // toString drops all markup, so the spans gathered above are set again on this plain copy.
    Spannable copy = Spannable.Factory.getInstance().newSpannable(source.toString());

    if (spans != null && spans.length > 0) {
        for (int i = spans.length - 1; i >= 0; i--) {
            copy.setSpan(spans[i], source.getSpanStart(spans[i]), source.getSpanEnd(spans[i]),
                      source.getSpanFlags(spans[i]));
        }
    }

    return copy;
}


/**
 * A null URL loads nothing, so the view keeps whatever image it already had. Otherwise
 * book_no_logo shows until the image arrives.
 */
public static void loadImageWithPlaceholder(ImageView view, String imageUrl){
    if (imageUrl != null){
        ImageLoader.load(view, imageUrl)
                .placeholder(R.drawable.book_no_logo)
                .centerCrop()
                .into(view);
    }
}

// Picks the font file from the font name shown in the view
public static void applyFontFromPreference(TextView view, String defaultValue){
    // The view's own text is the font label. It is matched against the localized serif, sans-serif
    // and monospace strings, and any other text keeps georgia.ttf.
    String fontPreference = view.getText().toString();

    String font = "georgia.ttf";

    if (fontPreference.equals(App.getInstance().getLocalizedContext().getString(R.string.font_serif)))
        font = "georgia.ttf";
    else if (fontPreference.equals(App.getInstance().getLocalizedContext().getString(R.string.font_sans_serif)))
        font = "arial.ttf";
    else if (fontPreference.equals(App.getInstance().getLocalizedContext().getString(R.string.font_monospace)))
        font = "consolas.ttf";

    // A new Typeface is created from assets on every call. The file must exist under fonts/ or
    // createFromAsset throws.
    view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "fonts/" + font));
}

public static void setErrorText(TextInputLayout textInputLayout , String errorText){
    textInputLayout.setError(errorText);
}

public static void setFontAsset(TextView textView, String fontName) {
    textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + fontName));
}

public static void setHtmlText(TextView textView, String htmlText){
    if (htmlText != null) {
        // fromHtml turns tags into spans, and copySpans moves them onto a fresh Spannable before
        // the view receives it.
        Spanned toShow = Html.fromHtml(htmlText);
        toShow = copySpans(toShow);
        textView.setText(toShow);
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // This reads back what the view actually stores rather than toShow. replaceUrlSpans runs only
        // when that text is Spannable.
        CharSequence charSequence = textView.getText();
        if (charSequence instanceof Spannable){
            charSequence = ClickableLinks.replaceUrlSpans(charSequence);
            textView.setText(charSequence);
        }
    }
}

/**
 * There is no null check or placeholder here; the URL goes straight to ImageLoader.
 */
public static void loadImage(ImageView view, String imageUrl){
    ImageLoader.load(view, imageUrl)
            .centerCrop()
            .into(view);
}

public static void setAdapterEditMode(RecyclerView recyclerView, boolean value){
    // Any non-null adapter is cast to EditModeAdapter, so the RecyclerView's adapter must
    // implement it. A list with no adapter yet is skipped.
    if (recyclerView.getAdapter() != null)
        ((EditModeAdapter) recyclerView.getAdapter()).setEditMode(value);
}

/**
 * Separate tag keys keep the pending target of a fade apart from that of a slide on the same view.
 */
private static int fadeTagKey = -7;
private static int slideTagKey = -8;

public static void animateVisibility(View view, int visibility, long fadeInDuration, long fadeOutDuration) {
    fadeVisibility(view, visibility, fadeInDuration, fadeOutDuration);
}

private static void fadeVisibility(final View view, final int visibility, long fadeInDuration, long fadeOutDuration) {
    // A non-null tag means a fade on this view has started and not yet ended. It holds that fade's
    // target visibility.
    Integer tag = (Integer) view.getTag(fadeTagKey);

    int currentVisibility = tag == null ? view.getVisibility() : tag;
    // If we're already in the correct visibility, return.
    if (currentVisibility == visibility) {
        return;
    }

    final boolean wasVisible = currentVisibility == View.VISIBLE;
    final boolean becomingVisible = visibility == View.VISIBLE;

    // Make the view visible for the animation
    view.setVisibility(View.VISIBLE);

    // Truth-table to cover reversing animations
    float start = wasVisible ? 1f : 0f;
    if (tag != null) {
        // reversing animations, use current alpha
        start = view.getAlpha();
    }
    float end = becomingVisible ? 1f : 0f;
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, start, end);
    // With auto-cancel, starting this animator cancels an earlier one on the same view and
    // property. The cancelled flag stops that earlier listener from applying its stale visibility.
    animator.setAutoCancel(true);
    animator.addListener(new AnimatorListenerAdapter() {
        boolean cancelled = false;

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The tag is cleared even on cancel. A replacing fade sets its own tag when it starts.
            view.setTag(fadeTagKey, null);
            if (!cancelled) {
                // Restore Alpha and Visibility to desired states when complete
                view.setAlpha(1f);
                view.setVisibility(visibility);
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            view.setTag(fadeTagKey, visibility);
        }
    });

    // Fading out uses fadeOutDuration and fading in uses fadeInDuration. A change between two
    // hidden states, such as INVISIBLE to GONE, sets neither, so the animator keeps its default
    // duration while alpha runs from 0 to 0.
    if (wasVisible) {
        animator.setDuration(fadeOutDuration);
    } if (becomingVisible) {
        animator.setDuration(fadeInDuration);
    }

    animator.start();
}

public static void slideVisibility(final View view, final int visibility, final int direction) {
    final String property;
    float start;
    float end;

    Integer tag = (Integer) view.getTag(slideTagKey);

    int currentVisibility = tag == null ? view.getVisibility() : tag;
    // If we're already in the correct visibility, return.
    if (currentVisibility == visibility) {
        return;
    }

    final boolean wasVisible = currentVisibility == View.VISIBLE;
    final boolean becomingVisible = visibility == View.VISIBLE;

    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    // Make the view visible for the animation
    view.setVisibility(View.VISIBLE);

    // 1 = left, 2 = up, 3 = right, 4 = down
    switch (direction) {
        // Left: hiding a visible view 200 px wide moves translationX from 0 to -200, and showing
        // it moves from -200 back to 0.
        case 1:
            property = "translationX";
            start = wasVisible ? 0f : -view.getWidth();
            end = becomingVisible ? 0f : -view.getWidth();
            break;
        case 2:
            property = "translationY";
            start = wasVisible ? 0f : -view.getHeight();
            end = becomingVisible ? 0f : -view.getHeight();
            break;
        case 3:
            property = "translationX";
            start = wasVisible ? 0f : view.getWidth();
            end = becomingVisible ? 0f : view.getWidth();
            break;
        case 4:
            property = "translationY";
            start = wasVisible ? 0f : view.getHeight();
            end = becomingVisible ? 0f : view.getHeight();
            break;
        default:
            // No slide; the animation only applies the visibility when it ends
            property = "translationY";
            start = 0f;
            end = 0f;
    }

    // Because the property is given as a string, ObjectAnimator looks up setTranslationX or
    // setTranslationY on the view.
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, start, end);
    animator.setAutoCancel(true);
    animator.addListener(new AnimatorListenerAdapter() {
        boolean cancelled = false;

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setTag(slideTagKey, null);
            // Only visibility is applied here. The translation stays at its end value, so a hidden
            // view stays offset until the next slide brings it back to 0.
            if (!cancelled) {
                // Restore visibility to desired state when complete
                view.setVisibility(visibility);
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            view.setTag(slideTagKey, visibility);        }
    });

    // Slides always run for 100 ms, whatever the direction.
    animator.setDuration(100L);
    animator.start();
}
}
