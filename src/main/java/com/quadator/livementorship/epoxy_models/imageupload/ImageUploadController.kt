/*
 * Holds the images being picked and uploaded and builds one upload tile model per image, numbered
 * from 1. addImage gives each image a sequential id. Progress and URL updates then find the image
 * by that id, change it in place and request a rebuild. Images leave the list through removeImage
 * or a tile's cancel button, and the cancel button also notifies onCancelImageUpload.
 */
package com.quadator.livementorship.epoxy_models.imageupload

import android.net.Uri
import java.util.concurrent.CopyOnWriteArrayList
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.s3Image.Image

class ImageUploadController : AsyncEpoxyController() {

    /**
     * Copy-on-write, so buildModels iterates a snapshot even if the images change meanwhile.
     */
    var images: MutableList<Image> = CopyOnWriteArrayList()
    var onImageClick: ((String) -> Unit)? = null
    var onCancelImageUpload: ((Int) -> Unit)? = null

    private var id: Int = 0

    override fun buildModels() {
        // The loader shows while progress is non-zero, or for a fresh image with zero progress and
        // no URL, as right after addImage.
        images.forEachIndexed { index, image ->
            ImageUploadItemModel_()
                .id("image_upload_item_${image.hashCode()}")
                .uploadedImageUrl(image.url ?: image.uri?.path.toString())
                .uploadedImageIndex(index + 1)
                .showCancelButton(onCancelImageUpload != null)
                .cancelImageUpload {
                    // Removes the image this model was built for, then rebuilds, and
                    // only then reports the image id to the listener.
                    images.remove(image)
                    requestModelBuild()
                    onCancelImageUpload?.invoke(image.id)
                }
                .onImageClick({
                    // Taps on an image that has no URL yet are ignored.
                    image.url?.let {
                        onImageClick?.invoke(it)
                    }
                })
                .imageUploadProgressValue(image.progressValue)
                .imageUploadInProgress(
                    image.progressValue != 0 || !image.isUploaded && image.progressValue == 0 && image.url == null
                )
                .addTo(this)
        }
    }

    fun addImage(uri: Uri, path: Long): Image {
        val image = Image(
            id = id++,
            url = null,
            progressValue = 0,
            isUploaded = false,
            uri = uri,
            length = path
        )
        images.add(image)
        requestModelBuild()
        return image
    }

    /**
     * Unlike the other mutators, this requests no rebuild and leaves the id counter alone.
     */
    fun addAllImages(images: List<Image>) {
        this.images.clear()
        this.images.addAll(images)
    }

    /**
     * The index parameter is matched against Image.id, and an unknown id still triggers a rebuild.
     */
    fun setImageUrl(index: Int, url: String) {
        if (images.isNotEmpty()) {
            images.firstOrNull { it.id == index }.also {
                it?.url = url
            }
        }
        requestModelBuild()
    }

    fun updateImageUploadProgress(index: Int, progress: Int) {
        if (images.isNotEmpty()) {
            images.firstOrNull { it.id == index }.also { image ->
                image?.progressValue = progress
            }
        }
        requestModelBuild()
    }

    fun removeImage(index: Int) {
        images.firstOrNull { it.id == index }?.also {
            images.remove(it)
            requestModelBuild()
        }
    }

    fun resetId() {
        id = 0
    }

}
