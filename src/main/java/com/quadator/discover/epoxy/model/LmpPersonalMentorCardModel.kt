/*
 * Epoxy model for the personal mentor card. The Holder binds LmpPersonalMentorCardBinding, and
 * bind passes the model's Data to setData. setData fills the text views, loads the educator avatar
 * as a circle and wires the book session button to onClick. unbind detaches that listener.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.databinding.LmpPersonalMentorCardBinding

@EpoxyModelClass
abstract class LmpPersonalMentorCardModel :
    EpoxyModelWithHolder<LmpPersonalMentorCardModel.Holder>() {
    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * If data is null, setData is skipped, so neither the texts nor the button listener are set on
     * this bind.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        data?.let { setData(binding, it) }
    }

    /**
     * The binding is passed in explicitly, so this method works on any binding of this layout, not
     * only the holder's.
     */
    fun setData(binding: LmpPersonalMentorCardBinding, data: Data) {
        with(binding) {
            tvTitle.setTextIfNotEmptyOrNull(data.subtitle)
            tvSubTitle.setTextIfNotEmptyOrNull(data.message)
            tvIconicMentor.setTextIfNotEmptyOrNull(data.title)
            tvLastMentorCall.setTextIfNotEmptyOrNull(data.infoMessage)
            // The avatar URL loads with a Glide CircleCrop transformation, which crops the image
            // to a circle.
            educatorCircleImageAciv.setImageSource(
                ImageSource.UrlSource(data.educatorAvatarUrl),
                listOf(CircleCrop())
            )
            bookSessionButton.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        // binding is lateinit, so this call needs bindView to have run first, which Epoxy does
        // before any bind.
        holder.binding.bookSessionButton.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.lmp_personal_mentor_card

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LmpPersonalMentorCardBinding
        override fun bindView(itemView: View) {
            binding = LmpPersonalMentorCardBinding.bind(itemView)
        }
    }

    /**
     * Every field is a non-null String, so callers must supply all five values, even if some are
     * empty.
     */
    data class Data(
        val title: String,
        val subtitle: String,
        val message: String,
        val infoMessage: String,
        val educatorAvatarUrl: String
    )
}
