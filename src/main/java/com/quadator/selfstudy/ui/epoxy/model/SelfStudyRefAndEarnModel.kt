/*
 * Shows a referral coupon card in an Epoxy list. Callers set the nullable texts and click listener
 * before binding. bind turns each null text into an empty string and passes the texts, with two
 * fixed drawables, to the card as coupon data. unbind clears the card's button listener.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.selfstudy.R
import com.quadator.selfstudy.databinding.ReferAndEarnItemBinding

abstract class SelfStudyRefAndEarnModel : EpoxyModelWithHolder<SelfStudyRefAndEarnModel.ViewHolder>() {

    var titletext: String? = null
    var subTitleText: String? = null
    var referCode: String? = null
    var btnText: String? = null
    var clickListener: View.OnClickListener? = null

    /**
     * Clearing the listener stops a recycled view from calling this model's listener after
     * unbinding.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.viewRoot.setStartButtonClickListener(null)
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val titleText: String = titletext ?: ""
        val subTitleText: String = subTitleText ?: ""
        val code: String = referCode ?: ""
        val btntext: String = btnText ?: ""

        // clickListener is read when the button is tapped, not at bind time, so a null listener
        // makes the tap do nothing.
        holder.binding.viewRoot.setStartButtonClickListener {
            clickListener?.onClick(holder.binding.viewRoot)
        }

        holder.binding.viewRoot.setData(
            UnInfoCard.Data.Coupon(
                titleText,
                subTitleText,
                ImageSource.DrawableSource(R.drawable.ic_refer_your_friends),
                code,
                btntext,
                R.drawable.ic_coupon_golden
            )
        )
    }

    override fun getDefaultLayout(): Int = R.layout.refer_and_earn_item

    inner class ViewHolder : KotlinEpoxyHolder() {
        /**
         * Set only in bindView, so it must not be read before Epoxy calls that method.
         */
        lateinit var binding: ReferAndEarnItemBinding

        override fun bindView(itemView: View) {
            binding = ReferAndEarnItemBinding.bind(itemView)
        }
    }
}
