/*
 * One gallery entry: the image to show and a uid that identifies it across list updates.
 */
package com.quadator.designsystem.platform.template.gallery

import com.quadator.designsystem.platform.utils.ImageSource

data class GalleryItemData(
    val imageSource: ImageSource,
    val uid: String
)
