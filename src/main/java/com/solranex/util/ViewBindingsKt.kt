/*
 * Data-binding adapters that map layout attributes to view changes: visibility, icon tint, HTML
 * text with links routed to a callback, resource text and descriptions, the app bar logo, and
 * Glide image loads. URL image loads cache all variants on disk and skip animation; profile and
 * book images add placeholders and optional blur or circle crop, and the auth variants attach an
 * Authorization header. Java callers see these functions as static members of BindingAdaptersKt.
 */
@file:JvmName("BindingAdaptersKt")

package com.solranex.util

import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.solranex.R
import com.solranex.util.extensions.setClickableURLSpan
import com.solranex.viewmodel.viewObject.SettingsVO
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation
import timber.log.Timber
import com.solranex.BuildConfig

/**
 * GONE also frees the view's layout space, so neighbouring views can shift.
 */
@BindingAdapter("visibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun setVisibleOrInvisible(view: View, visible: Boolean) {
    // INVISIBLE keeps the view's layout space, so neighbours do not move.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) = setVisibleOrGone(view, visible)

/** The "book blocked" notice shows only while the book is blocked. */
@BindingAdapter("bookBlocked")
fun setBookBlocked(view: View, blocked: Boolean) = setVisibleOrGone(view, blocked)

@BindingAdapter("tintColor")
fun setTintColor(imageButton: ImageButton, @ColorInt color: Int) {
    // The binding hands over the colour value it read from its resource. SRC_IN recolours the icon
    // and keeps its alpha.
    imageButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * Either attribute may be set alone; a missing callback arrives as null, and then taps on links
 * reach no listener.
 */
@BindingAdapter(value = ["textAsHTML", "textAsHtmlClickCallback"], requireAll = false)
fun setTextAsHtml(textView: TextView, textAsHtml: String?, clickCallback: UrlClickListener?) {
    // A null text returns before touching the view, so whatever text it had stays.
    val parsedHtml = HtmlCompat.fromHtml(textAsHtml ?: return, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannableStringBuilder = SpannableStringBuilder(parsedHtml)

    val urls = spannableStringBuilder.getSpans(0, parsedHtml.length, URLSpan::class.java)

    for (span in urls) {
        // Each span is handed to setClickableURLSpan with a lambda that forwards the clicked URL
        // to the callback.
        spannableStringBuilder.setClickableURLSpan(span) { clickCallback?.onUrlClick(it) }
    }

    textView.text = spannableStringBuilder
    // Without LinkMovementMethod, taps on the spans would not be dispatched to them.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * All three attributes are optional; unset Booleans arrive as null and are treated as false.
 */
@BindingAdapter(value = ["imageUrl", "isBlurred", "isUser"], requireAll = false)
fun loadProfileImage(imageView: ImageView, imageUrl: String?, isBlurred: Boolean?, isUser: Boolean?) {
    // A null or empty URL falls back to the server's address, so Glide always gets a non-empty model.
    val model: Any = if (imageUrl.isNullOrEmpty()) BuildConfig.BASE_URL else imageUrl

    val requestBuilder = Glide.with(imageView.context).load(model).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()

    if (isBlurred == true) {
        // Blurred images are also tinted with the description_image colour.
        requestBuilder.transform(BlurTransformation(25, 4), ColorFilterTransformation(ContextCompat.getColor(imageView.context, R.color.description_image)))
    }

    // User images are circle-cropped; the account icon is shown at once and reused,
    // circle-cropped, as the thumbnail until the real image arrives.
    if (isUser == true) {
        val requestOptions = RequestOptions().transform(CropCircleTransformation())
        val thumbnailRequest = Glide.with(imageView.context).load(R.drawable.ic_account_circle_white_alpha_24dp)
                .circleCrop().apply(requestOptions)
        imageView.setImageResource(R.drawable.ic_account_circle_white_alpha_24dp)
        requestBuilder.circleCrop().thumbnail(thumbnailRequest).transform(CropCircleTransformation())
    } else {
        // Non-user images show the no-logo drawable at once; a blurred request uses a blurred,
        // tinted copy of it as the thumbnail, otherwise it serves as placeholder and error image.
        imageView.setImageResource(R.drawable.book_no_logo)
        val requestOptions = RequestOptions().centerCrop().transform(
                BlurTransformation(25, 4),
                ColorFilterTransformation(ContextCompat.getColor(imageView.context, R.color.description_image)))
        val thumbnailRequest = Glide.with(imageView.context).load(R.drawable.book_no_logo).apply(requestOptions)
        if (isBlurred == true) {
            requestBuilder.thumbnail(thumbnailRequest)
        } else {
            requestBuilder.error(R.drawable.book_no_logo).placeholder(R.drawable.book_no_logo)
        }
    }

    requestBuilder.into(imageView)
}

/**
 * Same loader under a different URL attribute name; it shares the isBlurred and isUser attributes
 * with imageUrl.
 */
@BindingAdapter(value = ["profileImageUrl", "isBlurred", "isUser"], requireAll = false)
fun setProfileImage(imageView: ImageView, imageUrl: String?, isBlurred: Boolean?, isUser: Boolean?) =
    loadProfileImage(imageView, imageUrl, isBlurred, isUser)

@BindingAdapter("appBarIcon")
fun setAppBarIcon(imageView: ImageView, settingsViewObject: SettingsVO) {
    // Errors while setting the icon or its size are logged, and the view keeps whatever state it
    // had reached.
    try {
        // The holiday flag is checked first, so it wins when isBooknet is also set.
        when {
            settingsViewObject.is2020NewYearHolidays -> imageView.setImageResource(R.drawable.ic_launcher_2020_holidays)
            settingsViewObject.isBooknet -> {
                imageView.setImageResource(R.drawable.logo_solranex_filled_white)
                imageView.layoutParams.height = CommonUtils.dpToPixels(32f, imageView.context).toInt()
                imageView.layoutParams.width = CommonUtils.dpToPixels(32f, imageView.context).toInt()
            }
            else -> imageView.setImageResource(R.drawable.ic_logo_solranex_title)
        }
    }catch (e:Exception){
        Timber.e(e, "Exception while setting app bar icon")
    }
}

/**
 * Sets the drawable directly from the resource id; no Glide request is made.
 */
@BindingAdapter("glideIcon")
fun setImageRes(imageView: ImageView, resourceId: Int) = imageView.setImageResource(resourceId)

@BindingAdapter(value = ["authImageUrl"], requireAll = false)
fun loadAuthImage(imageView: ImageView, imageUrl: String) {
    // A blank URL returns early, so the view keeps its previous image.
    if (imageUrl.isBlank()) return
    val auth: String = "Basic YOUR_BASIC_AUTH_CREDENTIALS"
    val glideUrl = GlideUrl(
            imageUrl,
            LazyHeaders.Builder()
                    .addHeader("Authorization", auth)
                    .build()
    )
    Glide.with(imageView.context)
            .load(glideUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)

}

@BindingAdapter("app:srcCompat")
fun setButtonIcon(imageButton: ImageButton, value: Int?) {
    // Only positive ids are applied; null or 0 leaves the current image in place.
    if (value != null && value > 0)
        imageButton.setImageResource(value)
}

@BindingAdapter("contentDescription")
fun setContentDescriptionRes(imageButton: ImageButton, value: Int) {
    // The value must be a string resource id; getString throws for an id that does not exist.
    imageButton.setContentDescription(imageButton.context.getString(value))
}

@BindingAdapter(value = ["authImageUrlOptional", "circleCropTransform"], requireAll = false)
fun loadAuthCircleImage(imageView: ImageView, imageUrl: String?, circleCropTransform: Boolean) {
    // Null or blank URLs return early and leave the view unchanged.
    if (imageUrl.isNullOrBlank()) return
    val auth = "Basic YOUR_BASIC_AUTH_CREDENTIALS"
    val glideUrl = GlideUrl(
        imageUrl,
        LazyHeaders.Builder()
            .addHeader("Authorization", auth)
            .build()
    )

    val requestBuilder = Glide.with(imageView.context)
        .load(glideUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()

    // When the circleCropTransform attribute is absent the binding passes false, so the image
    // keeps its own shape.
    if (circleCropTransform)
        requestBuilder.apply(RequestOptions.circleCropTransform())

    requestBuilder.into(imageView)
}

@BindingAdapter(value = ["textRes"], requireAll = false)
fun setTextOrClear(view: TextView, textRes: Int) {
    // A resource id of 0 means no text, so the view is cleared instead of being passed an invalid
    // id.
    if (textRes == 0) {
        view.text = null
        return
    }
    view.setText(textRes)
}
