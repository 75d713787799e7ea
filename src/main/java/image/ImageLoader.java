package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

/**
 * Starts the Glide requests of the binding adapters and the legacy screens: a request for an image
 * URL, tied to the view that will show it, which the caller finishes with into(...), or a preload
 * of a URL into Glide's cache.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestBuilder<Drawable> load(ImageView view, String url) {
        return Glide.with(view).load(url);
    }

    public static RequestBuilder<Drawable> loadUrl(ImageView view, String url) {
        return load(view, url);
    }

    /**
     * Downloads the image into the cache, so a later request for the URL finds it there.
     */
    public static Target<Drawable> load(Context context, String url) {
        return Glide.with(context).load(url).preload();
    }
}
