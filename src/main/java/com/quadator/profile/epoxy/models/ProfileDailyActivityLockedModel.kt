/*
 * Shows a fixed locked-activity image across two grid spans. It has no attributes, so every
 * instance binds the same way.
 */
package com.quadator.profile.epoxy.models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R

@EpoxyModelClass
abstract class ProfileDailyActivityLockedModel : EpoxyModelWithHolder<ProfileDailyActivityLockedModel.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.profile_locked_activity_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on each bind rather than left to the layout, so the resource is applied again
        // whenever a holder is reused.
        holder.lockedImage.setImageResource(R.drawable.img_activity_locked)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class Holder : EpoxyHolder() {

        lateinit var lockedImage: AppCompatImageView

        override fun bindView(itemView: View) {
            lockedImage = itemView.findViewById(R.id.locked_img)
        }
    }
}
