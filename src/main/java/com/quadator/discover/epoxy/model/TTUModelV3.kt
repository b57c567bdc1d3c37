/*
 * An Epoxy model that renders a talk-to-expert block. Its bind first wires the WhatsApp and call
 * buttons and then fills the heading, description, call label and icon. Text comes from the CMS
 * response when present, and otherwise from string resources formatted with goalName. The call
 * button is shown only when a mobile number exists, and tapping it opens the dialer. unbind clears
 * both click listeners.
 */
package com.quadator.discover.epoxy.model

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.batchescommon.databinding.TtuBlockV2Binding
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.interfaces.CommonEventsInterface

@EpoxyModelClass
abstract class TTUModelV3 : EpoxyModelWithHolder<TTUModelV3.TTUViewHolder>() {
    /**
     * When this is null, or one of its fields is null, setupCopy falls back to string resources
     * for text and hides the call button.
     */
    var ttuCmsData: TTUResponse? = null
    var goalName: String? = null
    var gotoTalkToUA: (() -> Unit)? = null
    var commonEvents : CommonEventsInterface? = null

    override fun getDefaultLayout() = com.quadator.batchescommon.R.layout.ttu_block_v2

    /**
     * The click lambdas read ttuCmsData, commonEvents and gotoTalkToUA when tapped, not at bind
     * time, so they use whatever values the model holds then.
     */
    override fun bind(holder: TTUViewHolder) {
        super.bind(holder)
        setOnClicks(holder)
        setupCopy(holder)
    }

    fun setOnClicks(holder: TTUViewHolder) {
        val binding = holder.binding
        with(binding) {
            btnWatsappChat.setOnClickListener {
                // The event is reported with a null argument before navigation runs. If either
                // callback is null, that step is skipped.
                commonEvents?.ttuChatOnWhatsAppClicked(null)
                gotoTalkToUA?.invoke()
            }
            btnTtuCall.setOnClickListener {
                // With no mobile number the tap does nothing. setupCopy hides the button in that
                // case anyway.
                ttuCmsData?.mobileNumber?.let {mobileNo ->
                    commonEvents?.ttuInboundNumberClicked(null, "+91$mobileNo")
                    // ACTION_DIAL only prefills the dialer and does not place the call. For
                    // example, mobileNumber "12345" becomes the URI tel:+9112345.
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:+91$mobileNo")
                        btnTtuCall.context.startActivity(this)
                    }
                }
            }
            // This button is hidden on every bind, whatever the data.
            getCallButton.hide()
        }
    }

    fun setupCopy(holder: TTUViewHolder) {
        val binding = holder.binding
        val context = binding.root.context
        with(binding) {
            // A missing goalName is formatted as an empty string, so the resource text still
            // renders.
            heading.text = ttuCmsData?.title ?: context.getString(R.string.batches_common_ttu_header, goalName ?: "")
            tvDesc.text = ttuCmsData?.subTitle ?: context.getString(R.string.batches_common_ttu_desc, goalName ?: "")
            val mobileNo = ttuCmsData?.mobileNumber
            // Visibility is set in both branches because recycled holders may keep the previous
            // item's state.
            if (mobileNo != null) {
                btnTtuCall.show()
                btnTtuCall.setText(
                    context.getString(R.string.batches_common_ttu_call, "+91", mobileNo))
            } else {
                btnTtuCall.hide()
            }
            @DrawableRes
            val drawable = if (isDarkModeOn(context))
                R.drawable.ttu_icon_dark
            else
                R.drawable.ttu_icon_light
            expertImage.setImageResource(drawable)
        }
    }

    override fun unbind(holder: TTUViewHolder) {
        val binding = holder.binding
        // Clearing listeners stops a recycled view from firing this model's lambdas for another
        // item.
        binding.btnTtuCall.setOnClickListener(null)
        binding.btnWatsappChat.setOnClickListener(null)
        super.unbind(holder)
    }

    class TTUViewHolder : EpoxyHolder(){
        /**
         * Assigned in bindView, which Epoxy calls before bind or unbind touch it.
         */
        lateinit var binding: TtuBlockV2Binding
        override fun bindView(itemView: View) {
            binding = TtuBlockV2Binding.bind(itemView)
        }
    }
}
