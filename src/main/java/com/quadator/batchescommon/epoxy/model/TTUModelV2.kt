/*
 * Epoxy model that renders a block for reaching an expert by WhatsApp chat, phone dial or
 * call-back request, using the ttu_block_v2 layout. The host sets the public properties before
 * binding. On each bind, bind() tags the root view, wires the three button listeners and then
 * fills the text and icon. The listeners read the model's properties when clicked, not when bound.
 * CMS title and subtitle, when present, replace the string resources formatted with goalName.
 */
package com.quadator.batchescommon.epoxy.model

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.offlineCentre.data.Centre

abstract class TTUModelV2 : EpoxyModelWithHolder<TTUModelV2.TTUViewHolder>() {

    /**
     * Fixed value written to the root view's tag on every bind.
     */
    val tag: String = "do_nothing_tag"

    var commonEvents: CommonEventsInterface? = null

    var ttuData: TtuStatus? = null

    var gotoTalkToUA: (() -> Unit)? = null

    var ttuCmsData: TTUResponse? = null

    var batchGroupType: String? = null

    /**
     * Invoked on each chat or dial click, so the centre passed to the analytics events is fetched
     * at click time.
     */
    var offlineCentreDetail: (() -> Centre)? = null

    /**
     * Decides the call-back button's visibility on every bind, so a recycled view does not keep
     * the previous state.
     */
    var setCallButtonEnabled: Boolean = false

    var onCallBackClick: (() -> Unit)? = null

    var goalName: String? = null

    override fun getDefaultLayout(): Int = R.layout.ttu_block_v2

    override fun bind(holder: TTUViewHolder) {
        super.bind(holder)
        holder.root.tag = tag
        setOnClicks(holder)
        setupCopy(holder)
    }

    fun setOnClicks(holder: TTUViewHolder) {
        holder.watsAppButton.setOnClickListener {
            // The event is reported before navigation; when either callback is null its step is
            // skipped.
            commonEvents?.ttuChatOnWhatsAppClicked(ttuData, batchGroupType, offlineCentreDetail?.invoke())
            gotoTalkToUA?.invoke()
            return@setOnClickListener
        }
        holder.phoneNumberButton.setOnClickListener {
            // A click does nothing when there is no phone number; setupCopy also hides this button
            // in that case.
            if (ttuData?.phoneNumber.isNullOrEmpty()) {
                return@setOnClickListener
            }
            var phoneNumber: String? = null
            commonEvents?.ttuInboundNumberClicked(
                ttuData,
                ttuData?.countryCode + ttuData?.phoneNumber,
                batchGroupType,
                offlineCentreDetail?.invoke()
            )

            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in and places no call; for
            // example, countryCode "+91" and phoneNumber "12345" give "tel:+9112345".
            intent.data = Uri.parse("tel:" + ttuData?.countryCode + (ttuData?.phoneNumber ?: phoneNumber))
            holder.phoneNumberButton.context.startActivity(intent)
        }

        holder.btnCallBack.setOnClickListener {
            onCallBackClick?.invoke()
        }

        if(setCallButtonEnabled){
            holder.btnCallBack.show()
        }else{
            holder.btnCallBack.hide()
        }
    }

    fun setupCopy(holder: TTUViewHolder) {
        val context = holder.root.context
        // A non-null CMS title wins; otherwise the resource is formatted with goalName, or with an
        // empty string when goalName is null.
        holder.heading.text = ttuCmsData?.title ?: context.getString(
            R.string.batches_common_ttu_header,
            goalName ?: ""
        )
        holder.subHeading.text = ttuCmsData?.subTitle ?: context.getString(
            R.string.batches_common_ttu_desc,
            goalName ?: ""
        )
        if (ttuData?.phoneNumber.isNullOrEmpty()) {
            holder.phoneNumberButton.hide()
        } else {
            holder.phoneNumberButton.show()
            // The resource string is formatted with the country code followed by the number.
            holder.phoneNumberButton.setText(
                context.getString(
                    R.string.batches_common_ttu_call,
                    ttuData?.countryCode,
                    ttuData?.phoneNumber
                ))
        }

        // The icon follows the dark-mode state of the view's context at bind time.
        val imageResource =
            if (context.isDarkModeOn()) R.drawable.ttu_icon_dark else R.drawable.ttu_icon_light

        holder.expertImage.setImageResource(imageResource)
    }

    /**
     * Looks up each child view by id once in bindView; the lateinit fields must not be read before
     * bindView runs.
     */
    inner class TTUViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var phoneNumberButton: UnButtonNew
        lateinit var watsAppButton: UnButtonNew
        lateinit var expertImage: ImageView
        lateinit var btnCallBack: UnButtonNew
        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.tv_desc)
            phoneNumberButton = root.findViewById(R.id.btn_ttu_call)
            watsAppButton = root.findViewById(R.id.btn_watsapp_chat)
            expertImage = root.findViewById(R.id.expert_image)
            btnCallBack = root.findViewById(R.id.get_call_button)
        }
    }
}
