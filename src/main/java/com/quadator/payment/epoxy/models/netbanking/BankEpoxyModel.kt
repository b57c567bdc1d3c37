/*
 * Shows one bank in the netbanking list as a SelectionItem.Medium with a radio toggle, an optional
 * round logo and its error message as red subtext. bind first installs the toggle listener, then
 * pushes the item data, checked state and toggle visibility. Last, it highlights the title range
 * given by spanStart and spanEnd. The model never changes selected itself; a toggle change only
 * reports the bank through updateSelected.
 */
package com.quadator.payment.epoxy.models.netbanking

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.payment.R
import com.quadator.payment.api.data.local.NetbankingControllerData
import com.quadator.payment.databinding.BankListItemBinding

@EpoxyModelClass
abstract class BankEpoxyModel : EpoxyModelWithHolder<BankEpoxyModel.Holder>() {

    @EpoxyAttribute
    var netbankingModel: NetbankingControllerData.NetbankingData? = null

    /**
     * Decides the checked state on each bind. Since this model never writes it, a new selection
     * reaches the view as a new model value.
     */
    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var updateSelected: ((NetbankingControllerData.NetbankingData) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.bank_list_item
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        // Installed on each bind so the listener reads this model's current netbankingModel and
        // updateSelected.
        setupClickListener(holder)
        // With a null netbankingModel, only the listener is set, and that listener then does
        // nothing.
        netbankingModel?.let {
            holder.binding.bankListItem.setData(getBankListItemData(it))
            if (selected)
                holder.binding.bankListItem.setChecked(true)
            else holder.binding.bankListItem.setChecked(false)
            // An error state of 0 hides the toggle
            if (it.errorState != 0) {
                holder.binding.bankListItem.hideToggle(false)
            } else {
                holder.binding.bankListItem.hideToggle()
            }
            // If spanStart or spanEnd is null, getSpannableString returns null, so setTextSpan is
            // skipped and the title from setData stays plain.
            val spannableString = getSpannableString(it.title, it.spanStart, it.spanEnd, context)
            spannableString?.let { span ->
                holder.binding.bankListItem.setTextSpan(span)
            }
        }
    }

    fun setupClickListener(holder: Holder) {
        holder.binding.root.setToggleChangeListener(object : UnToggleChangeListener {
            override fun onCheckedChanged(
                view: UnToggleView,
                isChecked: Boolean,
                toggleType: UnToggleType
            ) {
                netbankingModel?.let {
                    // Banks with an error state of 0 can't be selected
                    if (netbankingModel?.errorState != 0) {
                        updateSelected?.invoke(it)
                    }
                }
            }
        })
    }

    /**
     * Builds a copy of title with a colorSearchFocus background over the range from spanStart up
     * to, but not including, spanEnd. For example, "abcdef" with 1 and 3 highlights "bc". Both
     * bounds must lie within 0 to the title length, with start not after end, or setSpan throws.
     */
    fun getSpannableString(
        title: String?,
        spanStart: Int?,
        spanEnd: Int?,
        context: Context
    ): SpannableString? {
        val spannableString = SpannableString(title)
        val searchFocusColorSpan = BackgroundColorSpan(
            context.getColorFromAttr(R.attr.colorSearchFocus)
        )

        if (spanStart != null && spanEnd != null) {
            spannableString.setSpan(
                searchFocusColorSpan,
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        return null
    }

    /**
     * id and title pass through unchanged, and errorMsg becomes the subtext in accent_red. A null
     * or empty image gives no start image. Otherwise, the URL is loaded center-cropped with a 50
     * percent corner radius.
     */
    fun getBankListItemData(data: NetbankingControllerData.NetbankingData): SelectionItem.Medium {
        return SelectionItem.Medium(
            id = data.id,
            title = data.title,
            subText = data.errorMsg,
            imageStart = if (data.image.isNullOrEmpty()) {
                null
            } else {
                ImageSource.UrlSource(
                    data.image,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT,
                    centerCrop = true
                )
            },
            toggleType = UnToggleType.RADIO,
            subTextColor = com.quadator.designsystem.platform.R.color.accent_red
        )
    }

    inner class Holder : EpoxyHolder() {
        /**
         * This is lateinit, so it is only usable after Epoxy has called bindView for this holder.
         */
        lateinit var binding: BankListItemBinding

        override fun bindView(itemView: View) {
            binding = BankListItemBinding.bind(itemView)
        }
    }
}
