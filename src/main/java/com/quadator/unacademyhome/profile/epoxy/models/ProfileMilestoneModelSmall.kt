/*
 * Binds a milestone cell from the profile_milestone_item layout, reusing the same four view ids as
 * the milestone tile layout. Epoxy builds the Holder, bindView caches the views, and bind writes
 * the icon, texts and click handling. The unlocked attribute is checked against true twice, once
 * to choose the icon and once on each tap. A null value therefore behaves exactly like false.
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
abstract class ProfileMilestoneModelSmall : EpoxyModelWithHolder<ProfileMilestoneModelSmall.Holder>() {

    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    /**
     * Nullable with a false default; only a true value unlocks the icon and the tap.
     */
    @EpoxyAttribute
    var unlocked: Boolean? = false

    @EpoxyAttribute
    var listener: (() -> Unit)? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun getDefaultLayout(): Int {
        return R.layout.profile_milestone_item
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Example: unlocked = true with iconUrl "a.png" loads a UrlSource for that URL. Unlocked =
        // false or null shows the ic_locked drawable, whatever iconUrl holds.
        imageLoader.load(
            if (unlocked == true) Source.UrlSource(
                iconUrl ?: "",
                R.drawable.ic_locked
            ) else Source.DrawableSource(R.drawable.ic_locked), holder.logo
        )
        // Null title or subTitle becomes empty text, which clears any text left from a recycled
        // view.
        holder.title.text = title ?: ""
        holder.subtitle.text = subTitle ?: ""
        // Re-registered on every bind so the handler always belongs to the model currently bound.
        // Taps on a locked cell never invoke listener.
        holder.container.setOnClickListener {
            if (unlocked == true) {
                listener?.invoke()
            }
        }
    }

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
     * One span per cell regardless of totalSpanCount or position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 1
}
