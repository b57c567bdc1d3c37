/*
 * Pairs a gallery title with the ordered items shown in it.
 */
package com.quadator.designsystem.platform.template.gallery

data class GalleryData(
    val title: String,
    val galleryItemDataList: List<GalleryItemData>
)
