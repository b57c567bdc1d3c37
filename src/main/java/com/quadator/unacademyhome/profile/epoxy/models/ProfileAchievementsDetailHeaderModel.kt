/*
 * Shows the header of an achievements detail list: a title, then a count followed by " unlocked",
 * such as "3 unlocked" for "3". It creates its own Holder, which looks up both text views once
 * when the view is bound.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class ProfileAchievementsDetailHeaderModel : EpoxyModelWithHolder<ProfileAchievementsDetailHeaderModel.Holder>() {

    @EpoxyAttribute
    var header: String? = null

    @EpoxyAttribute
    var unlocked: String? = null

    override fun getDefaultLayout() = R.layout.profile_acheivements_detail_header

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder) {
            title.text = this@ProfileAchievementsDetailHeaderModel.header
            unlocked.text = this@ProfileAchievementsDetailHeaderModel.unlocked + " unlocked"

        }
    }

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var unlocked: AppCompatTextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_achievement_header)
            unlocked = itemView.findViewById(R.id.profile_achievement_unlocked)
        }
    }

    /**
     * Returns 2 whatever the total span count or position, so in a two-span grid the header fills
     * a full row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 2
}
