/*
 * Holds optional text, start images and a list item type for one entry, with every property
 * defaulting to null so callers set only the fields they have.
 */
package com.quadator.askadoubt.data_models

import com.quadator.designsystem.platform.UnListItemType
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.tag.TagData

/**
 * Id, imageEnd and tag are private, so outside code can't read them, yet they still count in
 * equals, hashCode and toString.
 */
data class MyDoubtsDataWithText(
    private val id: String? = null,
    val title: String? = null,
    val subText: String? = null,
    val attachmentText: String? = null,
    val imageStart: ImageSource? = null,
    val imageStartBlurred: ImageSource? = null,
    private val imageEnd: ImageSource? = null,
    private val tag: TagData? = null,
    val itemType: UnListItemType? = null
)
