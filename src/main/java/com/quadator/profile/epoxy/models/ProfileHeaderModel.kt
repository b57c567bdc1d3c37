/*
 * Epoxy model for a profile section header that spans two grid columns and switches between three
 * looks based on its attributes. The Holder looks up the title, subheader and divider views once
 * per view. bind then picks one mode: subheader only, title with subtitle and divider, or title
 * alone.
 */
package com.quadator.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.profile.R

@EpoxyModelClass
abstract class ProfileHeaderModel : EpoxyModelWithHolder<ProfileHeaderModel.Holder>() {

    @EpoxyAttribute
    @StringRes
    var titleId: Int = R.string.title_home

    @EpoxyAttribute
    @StringRes
    var subTitle: Int? = null

    @EpoxyAttribute
    var showSubheaderView: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.profile_header_layout

    /**
     * Returns two whatever totalSpanCount is, so in a two-column grid the header fills the whole
     * row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // In this mode the subheader shows the titleId text and subTitle is ignored; the early
        // return skips the title setup below, leaving title and divider hidden.
        if (showSubheaderView) {
            holder.subHeader.visibility = View.VISIBLE
            holder.subHeader.text = holder.subHeader.resources.getString(titleId)
            holder.title.hide()
            holder.divider.hide()
            return
        }
        // Both branches set the divider and subheader visibility explicitly, so a recycled view
        // never keeps a state from an earlier bind; for example, subTitle = null hides both.
        subTitle?.let {
            holder.divider.show()
            holder.subHeader.show()
            holder.subHeader.text = holder.subHeader.resources.getString(it)
        } ?: run {
            holder.subHeader.hide()
            holder.divider.hide()
        }
        holder.title.text = holder.title.resources.getString(titleId)
        holder.title.show()
    }

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var subHeader: AppCompatTextView
        lateinit var divider: View

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_header_title)
            subHeader = itemView.findViewById(R.id.profile_header_subtitle)
            divider = itemView.findViewById(R.id.profile_header_divider)
        }
    }
}
