/*
 * Shows a Plus benefit card header whose opening words are coloured with the theme's green
 * attribute. bind builds the styled text through getSpannableString only when title is set.
 * Otherwise the view keeps whatever text it already had.
 */
package com.quadator.store.epoxy.models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.core.util.orZero
import com.quadator.store.R
import com.quadator.store.databinding.StorePlusBenefitHeaderBinding

@EpoxyModelClass
abstract class PlusBenefitCardHeaderModel : EpoxyModelWithHolder<PlusBenefitCardHeaderModel.Holder>() {

    @EpoxyAttribute
    var title: String? = null

    override fun bind(holder: PlusBenefitCardHeaderModel.Holder) {
        title?.apply {
            holder.binding.storePlusDetailTitle.text =
                getSpannableString(title, holder.binding.root.context)
        }
    }

    // Colours the text up to the second space
    fun getSpannableString(
        title: String?, context: Context
    ): SpannableString {
        // Collects the index of every space, and the span ends at the second one. For example,
        // "Get Plus benefits now" has spaces at 3 and 8, so "Get Plus" (0 until 8) is coloured.
        // With fewer than two spaces, the whole title is coloured.
        val indices = title?.mapIndexedNotNull { index, char ->
            if(char == ' ') index else null
        }
        val lastIndex = if(indices != null && indices.size >= 2) indices[1] else title?.length.orZero()
        val spannableString = SpannableString(title)
        spannableString.setSpan(
            ForegroundColorSpan(context.getColorFromAttr(R.attr.colorGreen)),
            0,
            lastIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    override fun getDefaultLayout(): Int = R.layout.store_plus_benefit_header

    inner class Holder() : EpoxyHolder() {
        lateinit var binding: StorePlusBenefitHeaderBinding

        override fun bindView(itemView: View) {
            binding = StorePlusBenefitHeaderBinding.bind(itemView)
        }
    }
}
