/*
 * Loads images into an ImageView through Glide in three forms: plain, with gray placeholders, and
 * circle-cropped. Every method does nothing when the context is null.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.library_mvvm.R

object GlideImageLoader {

    /**
     * Shared options that show gray while loading, on failure and as fallback; only loadWithGray
     * applies them.
     */
    private var grayOptions: RequestOptions = RequestOptions()
        .placeholder(R.color.gray)
        .error(R.color.gray)
        .fallback(R.color.gray)

    private var whiteOptions: RequestOptions = RequestOptions()
        .placeholder(R.color.white)
        .error(R.color.white)
        .fallback(R.color.white)

    fun load(context: Context?, url: Any, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).into(imageView)
        }
    }

    fun loadWithGray(context: Context?, url: Any, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).apply(grayOptions).into(imageView)
        }
    }

    /**
     * bitmapTransform makes CircleCrop the request's only transformation.
     */
    fun loadCircle(context: Context?, url: Any, imageView: ImageView) {
        context?.let {
            Glide.with(it)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

}
