/*
 * Draws one tile of the upload list: the image or a placeholder, its number, a cancel button, and
 * a progress overlay with a percentage label. bind runs five setters, and each one reads the
 * @EpoxyAttribute fields set by the controller and writes every view it affects, because holders
 * are recycled and would otherwise keep an earlier image's state. unbind clears the two click
 * listeners. Progress is drawn by changing the overlay's percent width through a ConstraintSet on
 * the container.
 */
package com.quadator.livementorship.epoxy_models.imageupload

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R

abstract class ImageUploadItemModel : EpoxyModelWithHolder<ImageUploadItemModel.ImageUploadItemHolder>() {

    @EpoxyAttribute
    var uploadedImageUrl: String? = null

    @EpoxyAttribute
    var onImageClick: (() -> Unit)? = null

    @EpoxyAttribute
    var showCancelButton: Boolean = false

    @EpoxyAttribute
    var cancelImageUpload: (() -> Unit)? = null

    /**
     * Drives two views in opposite ways: true shows the loader group and hides the index label,
     * and false does the reverse.
     */
    @EpoxyAttribute
    var imageUploadInProgress: Boolean = false

    /**
     * Formatted into the percentage label and scaled into the overlay width; 0 gives a zero-width
     * overlay.
     */
    @EpoxyAttribute
    var imageUploadProgressValue: Int = 0

    @EpoxyAttribute
    var uploadedImageIndex: Int = 0

    /**
     * Radius in pixels for RoundedCorners, applied after CenterCrop to both the URL image and the
     * placeholder.
     */
    private val CORNER_RADIUS = 16

    override fun bind(holder: ImageUploadItemHolder) {
        setUploadedImage(holder)
        setUploadedImageClickListener(holder)
        setUploadedImageIndex(holder)
        setLoadingProgress(holder)
        setCancelImageUpload(holder)
    }

    fun setUploadedImage(holder: ImageUploadItemHolder) {
        // A null or empty value shows the placeholder drawable, and any other string is loaded as
        // a URL.
        if (!uploadedImageUrl.isNullOrEmpty()) {
            GlideLoader.loadWithTransformations(Source.UrlSource(uploadedImageUrl), holder.uploadedImage) {
                it.transform(CenterCrop(), RoundedCorners(CORNER_RADIUS))
            }
        } else {
            GlideLoader.loadWithTransformations(Source.DrawableSource(R.drawable.bg_slots_item_selected), holder.uploadedImage) {
                it.transform(CenterCrop(), RoundedCorners(CORNER_RADIUS))
            }
        }
    }

    fun setUploadedImageClickListener(holder: ImageUploadItemHolder) {
        holder.uploadedImage.setOnClickListener {
            onImageClick?.invoke()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so views constrained to it keep their
     * place.
     */
    fun setUploadedImageIndex(holder: ImageUploadItemHolder) {
        holder.uploadedImageIndexTextView.visibility =
            if (imageUploadInProgress)
                View.INVISIBLE
            else
                View.VISIBLE
        holder.uploadedImageIndexTextView.text = "$uploadedImageIndex"
    }

    fun setCancelImageUpload(holder: ImageUploadItemHolder) {
        holder.cancelImageUploadButton.visibility =
            if (showCancelButton)
                View.VISIBLE
            else
                View.INVISIBLE
        holder.cancelImageUploadButton.setOnClickListener {
            cancelImageUpload?.invoke()
        }
    }

    fun setLoadingProgress(holder: ImageUploadItemHolder) {
        holder.loaderGroup.visibility =
            if (imageUploadInProgress)
                View.VISIBLE
            else
                View.INVISIBLE
        // The progress value fills the placeholder in the format string to make the label text.
        holder.imageUploadingProgressValueTextView.text = holder.imageUploadingProgressValueTextView.resources
            .getString(R.string.image_upload_percentage).format(imageUploadProgressValue)
        // Cloning the container's current constraints first means applyTo changes only the
        // overlay's width and keeps every other constraint.
        ConstraintSet().apply {
            clone(holder.container)
            // The multiply happens before the division by a float: progress 50 gives 50*8 = 400,
            // then /1000f = 0.4, so the overlay spans 40% of the container, and 100 gives 0.8.
            constrainPercentWidth(
                R.id.image_loading_overlay,
                imageUploadProgressValue * 8 / 1000f
            )
            applyTo(holder.container)
        }
    }

    /**
     * Only the listeners are cleared; the image and the visibilities stay until the next bind
     * overwrites them.
     */
    override fun unbind(holder: ImageUploadItemHolder) {
        holder.cancelImageUploadButton.setOnClickListener(null)
        holder.uploadedImage.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_image_upload

    inner class ImageUploadItemHolder : EpoxyHolder() {

        lateinit var container: ConstraintLayout
        lateinit var uploadedImage: AppCompatImageView
        lateinit var cancelImageUploadButton: AppCompatImageView
        lateinit var loaderGroup: Group
        lateinit var imageUploadingProgressBg: View
        lateinit var imageUploadingProgressValueTextView: AppCompatTextView
        lateinit var uploadedImageIndexTextView: AppCompatTextView

        /**
         * Views are looked up once per inflated tile, and image_loading_overlay must be a child of
         * container for the ConstraintSet percent width to reach it.
         */
        override fun bindView(itemView: View) {
            uploadedImage = itemView.findViewById(R.id.uploaded_image)
            cancelImageUploadButton = itemView.findViewById(R.id.cancel_image_upload)
            loaderGroup = itemView.findViewById(R.id.image_upload_loader_group)
            imageUploadingProgressBg = itemView.findViewById(R.id.image_loading_overlay)
            imageUploadingProgressValueTextView = itemView.findViewById(R.id.image_upload_loader)
            uploadedImageIndexTextView = itemView.findViewById(R.id.image_index)
            container = itemView.findViewById(R.id.container)
        }
    }

}
