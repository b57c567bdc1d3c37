package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

/**
 * Stands for the builder interface that Epoxy's processor generates for HeadingTitle4: one chaining
 * setter per attribute, and the ids.
 */
interface HeadingTitle4Builder {
    fun heading(heading: String?): HeadingTitle4Builder
    fun spanSizeOverride(spanSizeOverride: com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback?): HeadingTitle4Builder
    fun id(id: Long): HeadingTitle4Builder
    fun id(key: CharSequence?): HeadingTitle4Builder
    fun id(vararg ids: Number?): HeadingTitle4Builder
}
