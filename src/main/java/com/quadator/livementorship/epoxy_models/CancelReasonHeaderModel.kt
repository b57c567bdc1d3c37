/*
 * Renders the header above the list of cancellation reasons with a fixed prompt string. When
 * hasError is set, the text appearance and colour switch to an error style. The controller passes
 * its selection-error flag in on every model build, so a change to that flag only shows after a
 * rebuild.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class CancelReasonHeaderModel : EpoxyModelWithHolder<CancelReasonHeaderModel.CancelReasonHeaderModelHolder>(){
    /**
     * Read only in bind; false gives the mini appearance with the secondary text colour.
     */
    var hasError = false

    override fun bind(holder: CancelReasonHeaderModelHolder) {
        val colorTextSecondary = MaterialColors.getColor(holder.titleText, R.attr.colorTextSecondary)
        val colorError = MaterialColors.getColor(holder.titleText, R.attr.colorError)
        holder.titleText.text  = holder.titleText.context.getString(R.string.select_a_reason_for_cancellation)
        // Both branches set the appearance and then the colour, so a recycled view never keeps the
        // previous state. The colour comes last because applying an appearance can replace the
        // text colour.
        if(hasError)
        {
            TextViewCompat.setTextAppearance(holder.titleText ,R.style.TextAppearance_Small12)
            holder.titleText.setTextColor(colorError)
        }
        else{
            TextViewCompat.setTextAppearance(holder.titleText ,R.style.TextAppearance_Mini_Primary)
            holder.titleText.setTextColor(colorTextSecondary)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_cancel_reasons_header

    class CancelReasonHeaderModelHolder : EpoxyHolder() {
        lateinit var titleText: AppCompatTextView
        override fun bindView(itemView: View) {
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
