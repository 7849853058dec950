/*
 * Data-binding adapters that load images into an ImageView. loadRoundedImage loads a GIF or a
 * rounded, center-cropped image with ImageHelper default options. loadLocalImage chooses between a
 * resource id and a drawable. loadCircleImage circle-crops a url, or the default drawable when the
 * url is null.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrilix.common.helper.ImageHelper

/**
 * 加载网络图片、绑定图片控件id
 */
object ImageBindingAdapter {

    /**
     * requireAll = false lets a layout set any subset of the attributes, and unset ones arrive as
     * null.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["loadRoundedImg", "defaultImg", "roundingRadius"],
        requireAll = false
    )
    fun loadRoundedImage(
        view: ImageView,
        url: Any?,
        @SuppressLint("UseCompatLoadingForDrawables") defaultImg: Any?,
        @Dimension(unit = Dimension.DP) roundingRadius: Int? = null
    ) {
        // Only String urls ending in ".gif" (case-sensitive) take this path. It caches the decoded
        // resource and applies no rounding.
        if (url is String && url.endsWith(".gif")) {
            //加载本地或网络GIF
            Glide.with(view)
                .asGif()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(url)
                .apply(ImageHelper.defaultOptions(defaultImg))
                .into(view)
        } else {
            // Other models, null included, are cached as both source and resource. CenterCrop runs
            // before RoundedCorners, and the radius is in dp: a missing radius uses 5, which is
            // 14px at density 2.75.
            Glide.with(view)
                .load(url)
                .apply(ImageHelper.defaultOptions(defaultImg))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(dpToPx(roundingRadius ?: 5))
                    )
                )
                .into(view)

        }
    }

    // 加载本地图片：资源id不为0时使用资源id，否则使用drawableImg
    @JvmStatic
    @BindingAdapter(value = ["loadLocalImage", "drawableImg"])
    fun loadLocalImage(view: ImageView, @DrawableRes id: Int, drawableImg: Drawable) {
        // An id of 0 means no resource, so the drawable is shown instead.
        if (id != 0)
            view.setImageResource(id)
        else
            view.setImageDrawable(drawableImg)
    }

    /**
     * @param url 需要加载的图片
     * @param drawable 默认图片
     */
    @JvmStatic
    @BindingAdapter(
        value = ["circleImg", "defaultCircleImg"],
        requireAll = true
    )
    fun loadCircleImage(
        view: ImageView,
        url: Any?,
        drawable: Drawable?
    ) {
        // Without a default drawable only the circle crop applies. With one, the drawable also
        // shows while loading, on error and as fallback.
        val requestOptions = if (drawable == null) {
            // 只需要圆形
            RequestOptions().circleCrop()
        } else {
            // 占位和圆形
            RequestOptions().placeholder(drawable)
                .error(drawable)
                .fallback(drawable)
                .circleCrop()
        }

        // A null url loads the default drawable itself, circle-cropped.
        if (url != null) {
            Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .into(view)
        } else {
            Glide.with(view)
                .asDrawable()
                .load(drawable)
                .apply(RequestOptions().circleCrop())
                .into(view)
        }
    }
}
