/*
 * Binds one FAQ answer row by writing the FaqItem's answer into the sub_heading view. It has no
 * click handling.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class FaqSubHeadingModel : EpoxyModelWithHolder<FaqSubHeadingModel.ViewHolder>() {

    /**
     * Included in Epoxy's diff, so new FAQ data is seen as a change.
     */
    @EpoxyAttribute
    var data: FaqItem? = null

    /**
     * Anything can read this, but only this class can assign it. It starts as false.
     */
    var lastItemOfList: Boolean = false
        private set

    override fun getDefaultLayout(): Int {
        return R.layout.faq_detail_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupSubHeading(holder)
    }

    fun setupSubHeading(holder: ViewHolder) {
        // Null data or a null answer sets the text to empty, so a recycled view never keeps an
        // older answer.
        holder.subHeading.text = data?.answer ?: ""
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var subHeading: AppCompatTextView

        override fun bindView(itemView: View) {
            root = itemView

            subHeading = root.findViewById(R.id.sub_heading)
        }

    }
}
