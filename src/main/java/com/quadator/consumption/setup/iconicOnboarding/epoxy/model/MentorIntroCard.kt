/*
 * Renders a mentor introduction card from a MentorInfoDataModel. Epoxy creates
 * MentorIntroCardHolder, whose bindView finds the avatar, name and intro views once per inflated
 * layout. bind then runs for each model and pushes the data model's fields into those cached
 * views, so dataModel must be set before binding.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.setup.R
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.UnAvatarImageView

@EpoxyModelClass
abstract class MentorIntroCard : EpoxyModelWithHolder<MentorIntroCard.MentorIntroCardHolder>() {

    @EpoxyAttribute
    lateinit var dataModel: MentorInfoDataModel

    override fun getDefaultLayout(): Int {
        return R.layout.mentor_info_card
    }

    override fun bind(holder: MentorIntroCardHolder) {
        super.bind(holder)
        // CircleCrop is passed as an image transformation, so the avatar is drawn cropped to a
        // circle.
        holder.educatorIv.setImageSource(dataModel.educatorAvatar, listOf(CircleCrop()))
        // Name and intro are nullable, and a null value leaves its TextView showing empty text.
        holder.educatorNameTv.setText(dataModel.educatorName)
        holder.introMsgTv.setText(dataModel.introMsg)
    }

    inner class MentorIntroCardHolder : EpoxyHolder() {
        lateinit var educatorIv: UnAvatarImageView
        lateinit var educatorNameTv: TextView
        lateinit var introMsgTv: TextView
        lateinit var context: Context

        override fun bindView(itemView: View) {
            context = itemView.context
            educatorIv = itemView.findViewById(R.id.educator_avatar)
            educatorNameTv = itemView.findViewById(R.id.educator_name)
            introMsgTv = itemView.findViewById(R.id.intro_msg)
        }
    }
}
