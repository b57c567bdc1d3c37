/*
 * Epoxy model for the talk-to-expert card: bind first wires both buttons to their actions, then
 * fills the description, call button and icon from data, ttuData and the current theme. The chat
 * button only forwards to the gotoTalkToUA callback, while the call button opens the dialer with
 * the country code and phone number. The call button is shown only when ttuData has a non-empty
 * phone number, and its click handler checks the same condition again.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R as commonR
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.SubscriptionTtuCardBinding

@EpoxyModelClass
abstract class SubscriptionTtuModel : EpoxyModelWithHolder<SubscriptionTtuModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ValuePropsControllerData.TtuData? = null

    @EpoxyAttribute
    var ttuData: TtuStatus? = null

    @EpoxyAttribute
    var postTtuInboundNumberClick: (() -> Unit)? = null

    @EpoxyAttribute
    var gotoTalkToUA: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClicks(holder)
        setupCopy(holder)
    }

    fun setOnClicks(holder: ViewHolder) {
        holder.binding.btnWatsappChat.setOnClickListener {
            gotoTalkToUA?.invoke()
        }
        holder.binding.btnTtuCall.setOnClickListener {
            // Same non-null, non-empty phone check as setupCopy, so a tap is ignored when there is
            // no number.
            if (ttuData != null && ttuData!!.phoneNumber != null && ttuData!!.phoneNumber!!.isNotEmpty()) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                // Country code and number are joined with no separator, e.g. countryCode 44 and
                // phoneNumber 12345 give tel:4412345.
                intent.data = Uri.parse("tel:" + ttuData!!.countryCode + ttuData!!.phoneNumber)
                holder.binding.root.context.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupCopy(holder: ViewHolder) {
        val context = holder.binding.root.context
        // A missing data or subHeading sets empty text, so a recycled view does not keep the
        // previous card's description.
        holder.binding.tvDesc.text = data?.subHeading ?: ""

        if (ttuData != null && ttuData!!.phoneNumber != null && ttuData!!.phoneNumber!!.isNotEmpty()) {
            holder.binding.btnTtuCall.show()
            // The country code and phone number are passed as the format arguments of the shared
            // call-label string.
            holder.binding.btnTtuCall.setText(context.getString(
                commonR.string.batches_common_ttu_call,
                ttuData?.countryCode,
                ttuData?.phoneNumber
            ))
        } else {
            holder.binding.btnTtuCall.hide()
        }
        // The icon variant is chosen again on every bind from the context's dark mode state.
        val drawable = if (context.isDarkModeOn()) R.drawable.ttu_icon_dark else R.drawable.ttu_icon_light
        holder.binding.expertImage.setImageResource(drawable)
    }

    override fun getDefaultLayout(): Int = R.layout.subscription_ttu_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionTtuCardBinding
        override fun bindView(itemView: View) {
            binding = SubscriptionTtuCardBinding.bind(itemView)
        }
    }
}
