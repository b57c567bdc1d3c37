/*
 * Binds one milestone tile: a grid cell taking one span, with an icon, a title and a subtitle.
 * Epoxy creates a Holder, whose bindView looks up the four views once; bind then fills them from
 * the attributes. The unlocked flag drives both the icon source and whether a tap reaches
 * listener. A null unlocked counts as locked everywhere, because each check compares with true.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class ProfileMilestoneModel : EpoxyModelWithHolder<ProfileMilestoneModel.Holder>() {

    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var unlocked: Boolean? = false

    @EpoxyAttribute
    var listener: (() -> Unit)? = null

    /**
     * lateinit, so bind throws if this was never assigned before the model is bound.
     */
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun getDefaultLayout(): Int {
        return R.layout.profile_milestone_item_layout
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Unlocked tiles load iconUrl, passing ic_locked as the second UrlSource argument; locked
        // or null-flag tiles always show the ic_locked drawable and ignore iconUrl.
        imageLoader.load(
            if (unlocked == true) Source.UrlSource(
                iconUrl ?: "",
                R.drawable.ic_locked
            ) else Source.DrawableSource(R.drawable.ic_locked), holder.logo
        )
        holder.title.text = title ?: ""
        holder.subtitle.text = subTitle ?: ""
        // A listener is attached on every bind, even for locked tiles, but the lambda reads
        // unlocked only when tapped. Locked taps are swallowed, and a null listener does nothing.
        holder.container.setOnClickListener {
            if (unlocked == true) {
                listener?.invoke()
            }
        }
    }

    /**
     * The view fields are lateinit and only filled by bindView, so bind must run after Epoxy has
     * called bindView.
     */
    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var logo: AppCompatImageView
        lateinit var subtitle: AppCompatTextView
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_milestone_title)
            logo = itemView.findViewById(R.id.profile_milestone_logo)
            subtitle = itemView.findViewById(R.id.profile_milestone_subtitle)
            container = itemView.findViewById(R.id.profile_milestone_container)
        }
    }

    /**
     * Returns one span whatever totalSpanCount is, so these tiles share a row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 1
}
