/*
 * Epoxy model for a section title row: the holder finds the title TextView once per view, and bind
 * sets its text from the title string resource.
 */
package com.quadator.unacademyhome.settings.epoxy.models

import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class SettingsHeaderModel : EpoxyModelWithHolder<SettingsHeaderModel.Holder>() {

    /**
     * Starts at -1, which is not a real resource, so a valid string id must be set before binding;
     * the controller sets one for every header.
     */
    @EpoxyAttribute
    @StringRes
    var title: Int = -1

    override fun getDefaultLayout(): Int {
        return R.layout.settings_header_layout
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.setText(title)
    }

    class Holder : EpoxyHolder() {
        lateinit var title: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.settings_header_title)
        }
    }
}
