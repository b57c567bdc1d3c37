/*
 * Shows the answer text of one FAQ item, with the text view looked up once per holder and refilled
 * on every bind.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem

@EpoxyModelClass
abstract class FaqSubHeadingModel : EpoxyModelWithHolder<FaqSubHeadingModel.ViewHolder>() {
    override fun getDefaultLayout() = R.layout.common_faq_detail_item

    @EpoxyAttribute
    var data: FaqItem? = null

    var lastItemOfList: Boolean = false
        private set

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var subHeading: AppCompatTextView

        /**
         * findViewById runs once per view here instead of on each bind.
         */
        override fun bindView(itemView: View) {
            root = itemView
            subHeading = root.findViewById(R.id.sub_heading)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupSubHeading(holder)
    }

    fun setupSubHeading(holder: ViewHolder) {
        // Null data or a null answer clears the text, so a recycled view never keeps an earlier
        // answer.
        holder.subHeading.text = data?.answer ?: ""
    }
}
