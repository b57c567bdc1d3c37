/*
 * Epoxy model for a header row in the achievements grid that shows a title and an unlocked count.
 * The holder looks up both text views once, and bind copies the two attributes into them.
 */
package com.quadator.profile.achievements.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R

@EpoxyModelClass
abstract class ProfileAchievementsDetailHeaderModel : EpoxyModelWithHolder<ProfileAchievementsDetailHeaderModel.Holder>() {
    @EpoxyAttribute
    var header: String? = null

    @EpoxyAttribute
    var unlocked: String? = null
    override fun getDefaultLayout() = R.layout.profile_acheivements_detail_header

    override fun createNewHolder(parent: ViewParent) = Holder()

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var unlocked: AppCompatTextView
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_achievement_header)
            unlocked = itemView.findViewById(R.id.profile_achievement_unlocked)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            title.text = this@ProfileAchievementsDetailHeaderModel.header
            // A null count renders as "null unlocked", because string templates print null
            // literally. For example, unlocked = "3" shows "3 unlocked".
            unlocked.text = "${this@ProfileAchievementsDetailHeaderModel.unlocked} unlocked"
        }
    }

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        // Returning 2 regardless of totalSpanSize makes the header fill the row only when the grid
        // has exactly two spans.
        return 2
    }
}
