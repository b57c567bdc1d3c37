/*
 * Helpers for UnTagTextView. setDataWithVisibility shows the view with the given data, or applies
 * elseVisibility when the data is null. The two builders return TagData preset for a live tag and
 * a centre tag. Both resolve their theme colours from this view's context.
 */
package com.quadator.designsystem.platform.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.TagSize
import com.quadator.designsystem.platform.widget.tag.TagType
import com.quadator.designsystem.platform.widget.tag.UnTagTextView

fun UnTagTextView.setDataWithVisibility(tagData: TagData?, elseVisibility: Int = View.GONE) {
    if (tagData != null) {
        visibility = View.VISIBLE
        setData(tagData)
    } else {
        visibility = elseVisibility
    }
}

/**
 * Live tags use the theme's red as background and the theme's pure white as text.
 */
fun UnTagTextView.getLiveTagData(title: String, tagSize: TagSize = TagSize.SMALL): TagData {
    val type = TagType.LIVE
    val bgColor: Int = MaterialColors.getColor(this, R.attr.colorRed)
    val textColor: Int = MaterialColors.getColor(this, R.attr.colorPureWhite)
    return TagData(tagSize = tagSize, title = title, bgColor = bgColor, textColor = textColor, tagType = type)
}

fun UnTagTextView.getCentreLiveTagData(title: String, tagSize: TagSize = TagSize.SMALL): TagData {
    val type = TagType.CENTRE
    // The background comes from a fixed colour resource, not a theme attribute, unlike the live
    // tag's background. The text uses the theme red that the live tag uses as its background.
    val bgColor: Int = ContextCompat.getColor(context, R.color.accent_red_10)
    val textColor: Int = MaterialColors.getColor(this, R.attr.colorRed)
    return TagData(tagSize = tagSize, title = title, bgColor = bgColor, textColor = textColor, tagType = type)
}
