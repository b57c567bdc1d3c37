/*
 * Generic callback for an item's visibility change. It carries the item's position, nullable
 * counts and text fields, and only title, subTitle and tag default to null.
 */
package com.quadator.specialclass.ui.listener

interface SpecialClassV2HomeViewImpressionListener {

    fun <T> onVisibilityStateChanged(
        item: T,
        position: Int,
        leftCount: Int?,
        rightCount: Int?,
        title: String? = null,
        subTitle: String? = null,
        tag: String? = null,
        label: String?,
        count: Int?
    )
}
