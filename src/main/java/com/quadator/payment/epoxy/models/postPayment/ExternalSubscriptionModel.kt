/*
 * Epoxy model for a card about an external subscription. bind fills the heading, subheading and
 * image from data, then sets the tick row and the button from the success state. The button's
 * click only forwards to the onClick lambda, so whoever builds the model decides what happens.
 */
package com.quadator.payment.epoxy.models.postPayment

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.payment.R
import com.quadator.payment.data.local.ThankYouData
import com.quadator.payment.databinding.ExternalSubscriptionCardBinding

@EpoxyModelClass
abstract class ExternalSubscriptionModel : EpoxyModelWithHolder<ExternalSubscriptionModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ThankYouData.ExternalSubscription? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val mContext = holder.binding.root.context
        data?.let {
            holder.binding.header.text = it.heading
            holder.binding.subHeading.text = it.subHeading
            holder.binding.img.setImageSource(ImageSource.UrlSource(it.imageUrl))
        }
        // The tick icon and its label show only when isSuccessful is true and successData is
        // non-empty. Null data counts as not successful. For example, isSuccessful true with
        // successData "" still hides both.
        val successData = data?.successData
        val isSuccessful = data?.isSuccessful ?: false
        if (successData.isNullOrEmpty() || !isSuccessful) {
            holder.binding.tick.hide()
            holder.binding.tickTv.hide()
        } else {
            holder.binding.tick.show()
            holder.binding.tickTv.show()
            holder.binding.tickTv.text = successData
        }
        if (isSuccessful) {
            holder.binding.button.setButtonType(UnPillButton.ButtonType.SECONDARY)
            // A heading "Foo" gives "Open Foo app". Null data gives "Open  app", with two spaces.
            holder.binding.button.text = "Open ${data?.heading ?: ""} app"
        } else {
            holder.binding.button.setButtonType(UnPillButton.ButtonType.PRIMARY)
            holder.binding.button.text = mContext.getString(R.string.activate_subscription)
        }
        // The listener is replaced on every bind, so it calls the lambda of the model that is
        // bound now.
        holder.binding.button.setOnClickListener { onClick?.invoke() }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.external_subscription_card
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ExternalSubscriptionCardBinding
        override fun bindView(itemView: View) {
            binding = ExternalSubscriptionCardBinding.bind(itemView)
        }
    }
}
