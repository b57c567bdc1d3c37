/*
 * Binds a profile section header from string resource ids, in one of two modes chosen by
 * showSubheaderView. In subheader mode, titleId is rendered in the subheader view and the title
 * and divider are hidden. Otherwise titleId goes in the title, and the optional subTitle, when
 * present, fills the subheader with the divider shown.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

abstract class ProfileHeaderModel : EpoxyModelWithHolder<ProfileHeaderModel.Holder>() {

    @EpoxyAttribute
    var titleId: Int = R.string.title_home

    /**
     * This is an Epoxy attribute, so callers can set it through the builder and it
     * takes part in the generated model's equality and diffing.
     */
    @EpoxyAttribute
    var subTitle: Int? = null

    @EpoxyAttribute
    var showSubheaderView: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.profile_header_layout

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Each branch sets the visibility of all three views, because a recycled holder may still
        // carry the state of a previous header; subTitle is ignored in this mode.
        if (showSubheaderView) {
            holder.subHeader.visibility = View.VISIBLE
            holder.subHeader.text = holder.subHeader.resources.getString(titleId)
            holder.title.hide()
            holder.divider.hide()
        } else {
            if (subTitle != null) {
                holder.divider.show()
                holder.subHeader.show()
                // The !! is needed because a mutable property can't be smart-cast after the null
                // check above.
                holder.subHeader.text = holder.subHeader.resources.getString(subTitle!!)
            } else {
                holder.subHeader.hide()
                holder.divider.hide()
            }
            // The title is filled and shown in both sub-cases, so only the subheader and divider
            // depend on subTitle here.
            holder.title.text = holder.title.resources.getString(titleId)
            holder.title.show()
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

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
