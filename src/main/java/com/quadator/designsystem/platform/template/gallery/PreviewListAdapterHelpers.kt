/*
 * Preview image events from GalleryAdapter: a tap, zoom at or below the threshold, and zoom above
 * it.
 */
package com.quadator.designsystem.platform.template.gallery

interface PreviewListAdapterHelpers {
    fun onImageTap()
    fun onImageReset()
    fun onImageScaled()
}
