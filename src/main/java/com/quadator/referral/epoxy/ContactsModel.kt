/*
 * Shows one Contact as a list row with its name, an avatar and at most one subtext line, and
 * passes the row button's click to onClick. bind fills the views from data. unbind clears the
 * button listener so a recycled row stops calling this model's lambda.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.UserContactBinding

abstract class ContactsModel : EpoxyModelWithHolder<ContactsModel.Holder>() {

    @EpoxyAttribute
    var data: Contact? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.user_contact

    override fun bind(holder: Holder) {
        super.bind(holder)
        data?.let { item ->
            holder.binding.apply {
                tvTitle.text = item.name
                val number = item.numbers.firstOrNull()
                val whatsappNumber = item.whatsappNumber
                // The design-system circle placeholder drawable is replaced by this module's
                // default contact icon, and any other drawable id is shown unchanged.
                val placeholderImage = if (item.image == com.quadator.designsystem.platform.R.drawable.bg_list_item_circle_placeholder) {
                    R.drawable.ic_default_contact
                } else {
                    item.image
                }
                image.setImageSource(ImageSource.DrawableSource(placeholderImage))
                // The subtext starts hidden and is shown only when there is a number to display. A
                // non-empty whatsappNumber wins over the first entry of numbers. For example,
                // whatsappNumber "" with numbers ["123"] shows "123", and if both are empty the
                // subtext stays hidden.
                tvSubtext.hide()
                if (whatsappNumber.isNotEmpty()) {
                    tvSubtext.show()
                    tvSubtext.text = whatsappNumber
                } else if (!number.isNullOrEmpty()) {
                    tvSubtext.show()
                    tvSubtext.text = number
                }
                button.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        // The listener is cleared before the base unbind so the recycled view drops its reference
        // to this model's click lambda.
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: UserContactBinding

        override fun bindView(itemView: View) {
            binding = UserContactBinding.bind(itemView)
        }
    }
}
