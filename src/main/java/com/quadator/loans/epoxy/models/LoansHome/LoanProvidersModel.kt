/*
 * Binds one loan provider tile: a logo from a URL string, with padding picked by two edge flags.
 * It takes one span, while the other models here take three.
 */
package com.quadator.loans.epoxy.models.LoansHome

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.loans.R
import com.quadator.loans.databinding.LoanProvidersBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class LoanProvidersModel : EpoxyModelWithHolder<LoanProvidersModel.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    @EpoxyAttribute
    var shouldGiveStartSpace: Boolean = false

    @EpoxyAttribute
    var shouldGiveEndSpace: Boolean = false

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val smallSpace = holder.binding.root.context.resources.getDimensionPixelOffset(R.dimen.spacing_4)
        val largeSpace = holder.binding.root.context.resources.getDimensionPixelOffset(R.dimen.spacing_12)
        val veryLargeSpace = holder.binding.root.context.resources.getDimensionPixelOffset(R.dimen.spacing_16)

        // Arguments are left, top, right, bottom. Top is 0, bottom is spacing_12, and each side is
        // spacing_16 when its flag is set, else spacing_4. For example, start true and end false
        // gives spacing_16 on the left and spacing_4 on the right. Padding is set on every bind,
        // so a recycled holder loses its old padding.
        holder.binding.container.setPadding(
            if (shouldGiveStartSpace)
                veryLargeSpace
            else
                smallSpace,
            0,
            if (shouldGiveEndSpace)
                veryLargeSpace
            else
            smallSpace,
            largeSpace
        )

        // A null or empty URL hides the logo instead of loading it. The else branch calls show()
        // so that a recycled holder hidden earlier becomes visible again.
        if (data.isNullOrEmpty())
            holder.binding.v1.invisible()
        else {
            holder.binding.v1.show()
            holder.binding.v1.setImageSource(
                ImageSource.UrlSource(data)
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.loan_providers

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LoanProvidersBinding

        override fun bindView(itemView: View) {
            binding = LoanProvidersBinding.bind(itemView)
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 1
}
