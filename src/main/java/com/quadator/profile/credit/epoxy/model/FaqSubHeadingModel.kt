package com.quadator.profile.credit.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.profile.R

/**
 * A model class that represents a FAQ (Frequently Asked Question) sub-heading item.
 *
 * This model is responsible for binding the sub-heading item to the UI.
 */
@EpoxyModelClass
abstract class FaqSubHeadingModel : EpoxyModelWithHolder<FaqSubHeadingModel.ViewHolder>() {

    /**
     * The data for the sub-heading item.
     */
    @EpoxyAttribute
    var data: FaqItem? = null

    /**
     * A flag indicating whether this is the last item in the list.
     */
    val lastItemOfList: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.faq_detail_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupSubHeading(holder)
    }

    fun setupSubHeading(holder: ViewHolder) {
        // The sub-heading shows the FAQ answer, not the question. A null item or null answer sets
        // empty text, so a recycled view never keeps the previous row's answer.
        holder.subHeading.text = data?.answer.orEmpty()
    }

    /**
     * The ViewHolder for the FAQ sub-heading item.
     */
    inner class ViewHolder : EpoxyHolder() {
        /**
         * The root view of the FAQ sub-heading item layout.
         */
        lateinit var root: View

        /**
         * The TextView used to display the sub-heading text.
         */
        lateinit var subHeading: AppCompatTextView

        /**
         * Runs once per inflated view. The lookup is cached here so bind only sets text.
         */
        override fun bindView(itemView: View) {
            root = itemView
            subHeading = root.findViewById(R.id.sub_heading)
        }
    }
}
