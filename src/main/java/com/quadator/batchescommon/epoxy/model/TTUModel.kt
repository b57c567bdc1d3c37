/*
 * Shows a talk-to-us block in an Epoxy list. Its padding, text and visible buttons depend on
 * screenName and on whether ttuData has a phone number. bind sets padding, click listeners, text
 * and button padding in turn, using views the holder looks up once in bindView. With a phone
 * number, the number button reports to commonEvents and then opens the dialer; without one, the
 * setup button is shown and calls gotoTalkToUA. screenName must be assigned before bind, because
 * reading an unset lateinit throws.
 */
package com.quadator.batchescommon.epoxy.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.offlineCentre.data.Centre

abstract class TTUModel : EpoxyModelWithHolder<TTUModel.TTUViewHolder>() {

    lateinit var screenName: String
    var ttuData: TtuStatus? = null
    var heading: String? = null
    var subHeading: String? = null
    /**
     * Written to the root view's tag on every bind, so this default replaces any tag already on
     * the view unless the field is reassigned.
     */
    var tag: String = "do_nothing_tag"
    var batchGroupType: String? = null
    /**
     * Called only when the phone number is tapped, so the event gets the centre that is current at
     * click time.
     */
    var offlineCentreDetail: (() -> Centre?)? = null

    var commonEvents: CommonEventsInterface? = null
    var gotoTalkToUA: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.ttu_block
    }

    override fun bind(holder: TTUViewHolder) {
        super.bind(holder)
        holder.root.tag = tag
        val context = holder.root.context
        setBlockPadding(holder, context)
        setOnClicks(holder)
        setupCopy(holder)
        setHorizontalButtonPadding(holder)
    }

    fun setBlockPadding(holder: TTUViewHolder, context: Context) {
        // Only the listed screen names change padding; any other name leaves the root's current
        // padding as it is. Values are dp turned into pixels. For example, welcome-feed gives 16
        // dp sides, no top padding and 32 dp bottom.
        when (screenName) {
            "offline-centre-detail", "batch", "batches_faq", -> {
                holder.root.setPadding(
                    context.dpToPx(16f),
                    context.dpToPx(16f),
                    context.dpToPx(16f),
                    context.dpToPx(16f)
                )
            }
            "welcome-feed" -> {
                holder.root.setPadding(
                    context.dpToPx(16f),
                    context.dpToPx(0f),
                    context.dpToPx(16f),
                    context.dpToPx(32f)
                )
            }
            "faq" -> {
                holder.root.setPadding(
                    context.dpToPx(16f),
                    context.dpToPx(24f),
                    context.dpToPx(16f),
                    context.dpToPx(16f)
                )
            }
            "home-feed" -> {
                holder.root.setPadding(
                    context.dpToPx(16f),
                    context.dpToPx(24f),
                    context.dpToPx(16f),
                    context.dpToPx(24f)
                )
            }
        }
    }

    fun setOnClicks(holder: TTUViewHolder) {
        // The setup button and the call text both open the talk-to-us flow; setupCopy decides
        // which of the two is visible.
        holder.setUpTtuCall.setOnClickListener {
            gotoTalkToUA?.invoke()
        }

        holder.getCallText.setOnClickListener {
            gotoTalkToUA?.invoke()
        }

        holder.phoneNumberButton.setOnClickListener {
            // ttuData is read at tap time, not bind time. If it is null or its number is null or
            // empty, the tap does nothing at all: no event and no dialer.
            val ttuData = ttuData
            if (ttuData != null && !ttuData.phoneNumber.isNullOrEmpty()) {
                commonEvents?.ttuInboundNumberClicked(
                    ttuData,
                    ttuData.countryCode + ttuData.phoneNumber,
                    batchGroupType,
                    offlineCentreDetail?.invoke()
                )
                val intent = Intent(Intent.ACTION_DIAL)
                // The dial URI joins the country code and number with no separator, while the
                // label set in setupCopy puts a space between them.
                val uri = Uri.parse(
                    "tel:" + ttuData.countryCode + ttuData.phoneNumber
                )
                intent.data = uri
                holder.phoneNumberButton.context.startActivity(intent)
            }
        }
    }

    fun setupCopy(holder: TTUViewHolder) {
        val context = holder.root.context
        when (screenName) {
            "offline-centre-detail", "faq", -> {
                heading?.let {
                    holder.heading.text = it
                }
                subHeading?.let {
                    holder.subHeading.text = it
                }
            }
            "home-feed" -> {
                // On home-feed, each field falls back separately to the common question or
                // explanation string when its value is null.
                holder.heading.text =
                    heading ?: context.getString(R.string.batches_common_have_question)
                holder.subHeading.text =
                    subHeading ?: context.getString(R.string.batches_common_how_sub_works)
            }
            else -> {
                // All other screen names ignore heading and subHeading and show the default
                // strings.
                holder.heading.text = context.getString(R.string.batches_common_have_question)
                holder.subHeading.text = context.getString(R.string.batches_common_how_sub_works)
            }
        }
        val ttuData = ttuData
        // Only one route is offered at a time: either the number button with its call text, or the
        // setup button alone.
        if (ttuData != null && !ttuData.phoneNumber.isNullOrEmpty()) {
            holder.setUpTtuCall.hide()
            holder.phoneNumberButton.show()
            holder.getCallText.show()
            holder.phoneNumberButton.setText(context.getString(
                R.string.batches_common_a_space_b,
                ttuData.countryCode,
                ttuData.phoneNumber
            ))
        } else {
            holder.setUpTtuCall.show()
            holder.phoneNumberButton.hide()
            holder.getCallText.hide()
        }
    }

    fun setHorizontalButtonPadding(holder: TTUViewHolder) {
        val context = holder.root.context
        // The dp value is converted to pixels and then to Float for the button's padding setter.
        holder.setUpTtuCall.setButtonHorizontalPadding(context.dpToPx(16f).toFloat())
    }

    /**
     * Looks up the block's views by id once per holder, so each bind can update them directly.
     */
    inner class TTUViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var getCallText: TextView
        lateinit var setUpTtuCall: UnButton
        lateinit var phoneNumberButton: UnButtonNew

        override fun bindView(itemView: View) {
            root = itemView
            setUpTtuCall = root.findViewById(R.id.setup_ttu_call)
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
            phoneNumberButton = root.findViewById(R.id.phone_number_button)
            getCallText = root.findViewById(R.id.get_call_text)
        }
    }
}
