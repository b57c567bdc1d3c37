/*
 * Epoxy model that shows one pay-in-parts option as a radio-style selection item. On bind it fills
 * the item from pipPartData and the selected flag. Both a toggle change and a plain click call
 * onMethodClick with the same installment data, so the caller decides which option is selected and
 * rebuilds the models with the new flag. The ViewHolder's binding is created in bindView before
 * bind runs, and every setup method depends on it.
 */
package com.quadator.payinparts.epoxy.models

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.databinding.PipSelectPartItemBinding
import com.quadator.payinparts.utils.PIPModuleUtils
import java.util.UUID

@EpoxyModelClass
abstract class PIPSelectPartsModel : EpoxyModelWithHolder<PIPSelectPartsModel.ViewHolder>() {

    @EpoxyAttribute
    var pipPartData: PIPIntentData.Installments? = null

    @EpoxyAttribute
    var onMethodClick: ((PIPIntentData.Installments?) -> Unit)? = null

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var currency: String = "INR"

    /**
     * A toggle change and a click on the item both report pipPartData through onMethodClick. The
     * checked state itself comes only from selected.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupClickListener(holder)
        setupView(holder)

        holder.binding.pipSelectPartItemView.setOnClickListener {
            onMethodClick?.invoke(pipPartData)
        }
    }

    fun setupView(holder: ViewHolder) {
        val context = holder.binding.pipSelectPartItemView.context

        // With no installment data the view keeps whatever text and checked state it already had.
        val pipData = pipPartData ?: return
        holder.binding.pipSelectPartItemView.setData(getPIPPartData(pipData, context))
        holder.binding.pipSelectPartItemView.setChecked(selected)
    }

    /**
     * This method is used to set click event for PIP select parts.
     * @param [holder] PIP select parts holder.
     */
    fun setupClickListener(holder: ViewHolder) {
        holder.binding.root.setToggleChangeListener(object : UnToggleChangeListener {
            override fun onCheckedChanged(
                view: UnToggleView,
                checked: Boolean,
                toggleType: UnToggleType
            ) {
                onMethodClick?.invoke(pipPartData)
            }
        })
    }

    /**
     * The title uses the installment count. The subText shows the last installment's totalAmount,
     * rounded to a whole number and prefixed with the symbol mapped from currency. For example, a
     * breakdown ending in 333.6 with INR becomes 334 before formatting. An empty or missing
     * breakdown gives index -1 or 0, getOrNull returns null, and 0 is shown. A fresh random id is
     * made on every call.
     */
    fun getPIPPartData(data: PIPIntentData.Installments, context: Context): SelectionItem.Medium {
        return SelectionItem.Medium(
            id = UUID.randomUUID().toString(),
            title = context.getString(
                R.string.number_of_parts,
                pipPartData?.noOfInstallment?.toString()
            ),
            subText = context.getString(
                R.string.each_installment_cost,
                "${PIPModuleUtils.currencyMapping[currency]}${
                    TextHelper.convertToInrFormat(Math.round(pipPartData?.installmentBreakdown?.getOrNull(
                        pipPartData?.installmentBreakdown?.size?.minus(1) ?: 0
                    )?.totalAmount ?: 0.0).toString())
                }"
            ),
            imageStart = ImageSource.UrlSource(pipPartData?.installmentImageUrl),
            toggleType = UnToggleType.RADIO
        )
    }

    override fun getDefaultLayout() = R.layout.pip_select_part_item

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PipSelectPartItemBinding
        override fun bindView(itemView: View) {
            binding = PipSelectPartItemBinding.bind(itemView)
        }
    }
}
