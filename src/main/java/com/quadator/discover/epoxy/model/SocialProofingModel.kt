/*
 * Epoxy model for a learner-count row made of a text line and an animation, grouped so both can be
 * shown or hidden together. Bind shows the group, resumes the animation and sets the text from
 * Data. Unbind pauses the animation so it does not keep running while the row is detached.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import androidx.annotation.AttrRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.databinding.SocialProofingItemBinding
import com.quadator.discover.helper.setTextIfNotEmptyOrNull

@EpoxyModelClass
abstract class SocialProofingModel : EpoxyModelWithHolder<SocialProofingModel.Holder>() {

    @EpoxyAttribute
    var data: Data? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        data?.let { data ->
            holder.binding.apply {
                // The group is shown on every bind before the text is set, so a row hidden during
                // an earlier bind becomes visible again. The lambda passed to
                // setTextIfNotEmptyOrNull hides the group again.
                groupLearnerCount.show()
                lvLearnerCount.resumeAnimation()
                tvLearnerCount.setTextIfNotEmptyOrNull(data.learnerCountText) {
                    groupLearnerCount.hide()
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        // The animation is paused even when data was null and resumeAnimation was never called.
        holder.binding.lvLearnerCount.pauseAnimation()
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.social_proofing_item

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = 6

    inner class Holder : EpoxyHolder() {

        lateinit var binding: SocialProofingItemBinding

        override fun bindView(itemView: View) {
            binding = SocialProofingItemBinding.bind(itemView)
        }
    }

    data class Data(
        val learnerCountText: String?,
        @AttrRes val customColorAttr: Int? = null
    )
}
