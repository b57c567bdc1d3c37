/*
 * Holds display values for one special class item; progress defaults to 0 and upcoming to false.
 */
package com.quadator.specialclass.ui.view

import com.quadator.designsystem.platform.utils.ImageSource

/**
 * uid is private yet still counts in the generated equals, hashCode and toString.
 */
data class SpecialClassData(
    private val uid: String?,
    val avatarSource: ImageSource? = null,
    val title: String?,
    val subTitle: String?,
    val date: String?,
    val progress: Int = 0,
    val isSubscribed: Boolean?,
    val isLive: Boolean,
    val isUpcoming: Boolean = false,
    val icon: ImageSource? = null,
    val topicGroupColor: Int
)
