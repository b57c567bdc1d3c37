/*
 * Binds one offline centre's details as an Epoxy row: goal name, title, an underlined tappable
 * address, an optional visit button and an optional brochure button. Every bind shows or hides
 * each optional part from the current field values, so a recycled view never keeps a section from
 * an earlier model. Clicks are forwarded to the three callback fields, and unbind clears the visit
 * and address listeners.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreInfoItemBinding

@EpoxyModelClass
abstract class OfflineCentreInfoEpoxyModel : EpoxyModelWithHolder<OfflineCentreInfoEpoxyModel.Holder>() {
    var goalName: String? = null
    var centreTitle: String? = null
    var centreAddress: String? = null
    var cta1Text: String? = null
    var cta1Deeplink: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var directionsCTA: String? = null
    @JvmField
    var isCtaButtonLoading: Boolean = false
    var downloadBrochureButtonCTAText: String? = null
    var onButtonClick: ((String) -> Unit)? = null
    /**
     * Receives latitude and longitude as strings, with each null turned into an empty string.
     */
    var onGetDirectionsClick: ((String, String) -> Unit)? = null
    var onDownloadBrochureButtonClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.offline_centre_info_item

    override fun bind(holder: Holder) {
        with(holder.binding) {
            super.bind(holder)
            centreGoalNameText.setTextIfNotEmptyOrNull(goalName)
            centreTitleText.setTextIfNotEmptyOrNull(centreTitle)
            // A null address becomes an empty string, and the underline covers the whole text with
            // no span flags; for example, a 10-character address gets a span from 0 to 10.
            val address = SpannableString(centreAddress ?: "")
            val underlineSpan = UnderlineSpan()
            address.setSpan(underlineSpan, 0, (centreAddress ?: "").length, 0)
            // Empty text hides both the icon and the text, so the address row disappears instead
            // of showing a blank line.
            if (address.isNotEmpty()) {
                centreAddressIcon.show()
                centreAddressText.show()
                centreAddressText.text = address
            } else {
                centreAddressIcon.hide()
                centreAddressText.hide()
            }

            // Set even when the address is hidden; the coordinates are read at tap time, not at
            // bind time.
            centreAddressText.setOnClickListener { onGetDirectionsClick?.invoke(latitude.orEmpty(), longitude.orEmpty()) }
            // The button appears only when both the label and the deeplink are non-empty, so the
            // !! below relies on a deeplink that was non-empty at bind time.
            if (!cta1Text.isNullOrEmpty() && !cta1Deeplink.isNullOrEmpty()) {
                visitCentreButton.show()
                visitCentreButton.setText(cta1Text.orEmpty())
                visitCentreButton.setOnClickListener { onButtonClick?.invoke(cta1Deeplink!!) }
                // Applied on every bind, so the loading indicator follows the isCtaButtonLoading
                // value of whichever model is bound now.
                visitCentreButton.loading = isCtaButtonLoading
            } else {
                visitCentreButton.hide()
            }

            if (!downloadBrochureButtonCTAText.isNullOrEmpty()) {
                downloadBrochureButton.show()
                downloadBrochureButton.setText(downloadBrochureButtonCTAText.orEmpty())
                downloadBrochureButton.setOnClickListener { onDownloadBrochureButtonClick?.invoke() }
            } else {
                downloadBrochureButton.hide()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        with(holder.binding) {
            visitCentreButton.setOnClickListener(null)
            centreAddressText.setOnClickListener(null)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreInfoItemBinding

        override fun bindView(itemView: View) {
            binding = OfflineCentreInfoItemBinding.bind(itemView)
        }
    }
}
