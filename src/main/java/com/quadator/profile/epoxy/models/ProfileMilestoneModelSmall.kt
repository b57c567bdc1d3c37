/*
 * Renders one milestone tile whose icon and click behaviour depend on the unlocked flag. bind
 * picks the icon source and fills the title and subtitle, using empty text when they are null. It
 * also puts a click listener on the container that forwards to listener only while the milestone
 * is unlocked. The tile takes one span, half of what the leaderboard and see-all rows take.
 */
package com.quadator.profile.epoxy.models

import android.view.ViewParent

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.profile.R

import android.view.View

@EpoxyModelClass
abstract class ProfileMilestoneModelSmall :
    EpoxyModelWithHolder<ProfileMilestoneModelSmall.Holder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var listener: (() -> Unit)? = null

    @EpoxyAttribute
    var iconUrl: String? = null

    /**
     * Nullable, and only true counts as unlocked. Null and false both show the locked icon and
     * ignore taps.
     */
    @EpoxyAttribute
    var unlocked: Boolean? = false

    override fun getDefaultLayout(): Int {
        return R.layout.profile_milestone_item
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Unlocked tiles load iconUrl with ic_locked passed alongside it, using an empty URL when
        // iconUrl is null. Locked tiles show the ic_locked drawable directly.
        holder.logo.setImageSource(
            if (unlocked == true)
                ImageSource.UrlSource(iconUrl ?: "", R.drawable.ic_locked)
            else
                ImageSource.DrawableSource(R.drawable.ic_locked)
        )
        holder.title.text = title ?: ""
        holder.subtitle.text = subTitle ?: ""
        // The listener is set on every bind and checks unlocked only when tapped, so a locked tile
        // still takes the tap but calls nothing.
        holder.container.setOnClickListener {
            if (unlocked == true) {
                listener?.invoke()
            }
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1

    @Keep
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
}
