/*
 * Reacts to the outcome of the Glide request that fills the update sheet's image. A failed load
 * hides the image view. A successful load fades it in over 500 ms from the transparent state that
 * UpdateBottomSheet sets before loading.
 */
package app.deferred

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource as ImageDataSource
import com.bumptech.glide.load.engine.GlideException as ImageLoadException
import com.bumptech.glide.request.RequestListener as ImageRequestListener
import com.bumptech.glide.request.target.Target as ImageTarget
import com.google.android.material.imageview.ShapeableImageView

class ImageLoadListener(val dialog: UpdateBottomSheet) : ImageRequestListener<Drawable> {
    override fun onLoadFailed(
        imageLoadException: ImageLoadException?,
        model: Any?,
        target: ImageTarget<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        (dialog.binding.updateImage as ShapeableImageView).visibility = View.GONE
        // Returning false lets Glide go on with its default handling of the failure.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: ImageTarget<Drawable>?,
        dataSource: ImageDataSource,
        isFirstResource: Boolean
    ): Boolean {
        (dialog.binding.updateImage as ShapeableImageView).animate()
            .alpha(1f)
            .setDuration(500)
            .start()
        // Returning false lets Glide still deliver the drawable to the target, so the image is set
        // while it fades in.
        return false
    }
}
