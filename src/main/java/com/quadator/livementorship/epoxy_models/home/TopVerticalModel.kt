/*
 * Epoxy model for one tile in a list of verticals, showing the vertical's name and icon. A locked
 * tile swaps the icon for a lock drawable and ignores taps. The last tile also shows an extra
 * bottom space. bind sets the text, listener, icon and spacer on every call, and unbind removes
 * the listener.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.lmModel.Vertical
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class TopVerticalModel : EpoxyModelWithHolder<TopVerticalModel.TopVerticalHolder>() {

    @EpoxyAttribute
    var vertical: Vertical? = null

    @EpoxyAttribute
    var last: Boolean = false

    @EpoxyAttribute
    var locked: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: TopVerticalHolder) {
        // A null vertical or name gives an empty title instead of keeping a recycled row's text.
        holder.titleText.text = vertical?.name ?: ""

        // The locked flag is checked inside the listener, so even locked tiles get a listener, but
        // it calls onClick only when the tile is unlocked.
        holder.content.setOnClickListener {
            if (!locked) {
                onClick?.let { fn -> fn() }
            }
        }

        // Both cases go through GlideLoader with a Source, so either the lock drawable resource or
        // the vertical's icon URL is loaded into the same image view.
        val source = if (locked) {
            Source.DrawableSource(R.drawable.ic_feature_lock)
        } else {
            Source.UrlSource(vertical?.icon)
        }
        GlideLoader.load(source, holder.iconImage)

        // The spacer is hidden explicitly for non-last tiles so a reused view that was last in an
        // earlier bind drops its extra space.
        if (last) {
            holder.bottomSpace.show()
        } else {
            holder.bottomSpace.hide()
        }
    }

    override fun unbind(holder: TopVerticalHolder) {
        super.unbind(holder)
        holder.content.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_root_vertical
    }

    inner class TopVerticalHolder : EpoxyHolder() {
        lateinit var content: MaterialCardView
        lateinit var titleText: TextView
        lateinit var iconImage: ImageView
        lateinit var bottomSpace: View

        override fun bindView(itemView: View) {
            content = itemView.findViewById(R.id.content)
            titleText = itemView.findViewById(R.id.title_text)
            iconImage = itemView.findViewById(R.id.icon_image)
            bottomSpace = itemView.findViewById(R.id.bottom_space)
        }
    }
}
