/*
 * Describes how the image gallery opens: its title, images, hidden controls and preselected index.
 */
package com.quadator.saved.api

data class ImageGalleryData(
    val galleryTitle: String,
    val imagesList: List<String>,
    val hideDeleteButton: Boolean,
    val hideJumpToClassCta: Boolean,
    val defaultSelectedIndex: Int = -1,
    val showControlsOnLaunch: Boolean,
)
