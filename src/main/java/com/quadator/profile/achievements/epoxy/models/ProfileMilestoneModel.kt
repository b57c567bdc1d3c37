/*
 * Epoxy model for one single-span milestone tile. Locked tiles show a lock drawable and ignore
 * taps. Unlocked tiles load the icon from iconUrl and forward taps to listener. The holder looks
 * up its four views once, and bind reads the attributes each time the tile is shown.
 */
package com.quadator.profile.achievements.epoxy.models

import android.view.View
import android.view.ViewParent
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

@EpoxyModelClass
abstract class ProfileMilestoneModel : EpoxyModelWithHolder<ProfileMilestoneModel.Holder>() {
    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var listener: (() -> Unit)? = null

    /**
     * Nullable with a false default. bind treats null the same as false, because only an exact
     * true counts as unlocked.
     */
    @EpoxyAttribute
    var unlocked: Boolean? = false
    override fun getDefaultLayout() = R.layout.profile_milestone_item_layout

    override fun createNewHolder(parent: ViewParent) = Holder()

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var subtitle: AppCompatTextView
        lateinit var logo: AppCompatImageView
        lateinit var container: ConstraintLayout
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_milestone_title)
            logo = itemView.findViewById(R.id.profile_milestone_logo)
            subtitle = itemView.findViewById(R.id.profile_milestone_subtitle)
            container = itemView.findViewById(R.id.profile_milestone_container)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            logo.setImageSource(
                if (unlocked ==
                    true
                ) {
                    // For unlocked tiles, a null iconUrl becomes an empty URL, and ic_locked is
                    // passed alongside it as the second argument.
                    ImageSource.UrlSource(
                        iconUrl.orEmpty(),
                        R.drawable.ic_locked
                    )
                } else {
                    ImageSource.DrawableSource(R.drawable.ic_locked)
                }
            )
            title.text = this@ProfileMilestoneModel.title.orEmpty()
            subtitle.text = subTitle.orEmpty()
            // The unlocked check runs at click time, so a locked tile still gets a click listener
            // but never invokes it. A null listener is also skipped.
            container.setOnClickListener { if (unlocked == true) listener?.invoke() }
        }
    }

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        // With a two-span grid, two tiles share a row beneath the full-width header.
        return 1
    }
}
