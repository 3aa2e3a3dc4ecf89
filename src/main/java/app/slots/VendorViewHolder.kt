/*
 * Wraps a provider tab binding and caches its caption, image and frame views, so the adapter's
 * bind step can reach them directly.
 */
package app.slots

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseFrameBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class VendorViewHolder(val binding: BaseFrameBinding): RecyclerView.ViewHolder(binding.root) {

    val tabTitle: MaterialTextView = binding.caption
    val image: ShapeableImageView = binding.image
    val iconFrame: FrameLayout = binding.frame
}
