/*
 * Renders a tappable FAQ question row whose icon reflects whether its answer is open. bind first
 * attaches the click handler to the whole row and then sets the question text and icon; the row
 * never changes its own state, it only invokes onClickFaq, so the code that builds the models must
 * supply a new expandedState for the icon to switch. The holder looks up the heading and icon
 * views once in bindView.
 */
package com.quadator.profile.credit.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.profile.R

@EpoxyModelClass
abstract class FaqHeadingModel : EpoxyModelWithHolder<FaqHeadingModel.ViewHolder>() {

    @EpoxyAttribute
    var data: FaqItem? = null

    /**
     * Compared only against EXPANDED: 1 shows ic_sub, while 0 or any other value shows
     * ic_add_icon.
     */
    @EpoxyAttribute
    var expandedState: Int = 0

    @EpoxyAttribute
    var onClickFaq: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)
        setupComponent(holder)
    }

    override fun getDefaultLayout() = R.layout.faq_item

    fun setOnClickListner(holder: ViewHolder) {
        with(holder) {
            root.setOnClickListener {
                onClickFaq?.invoke()
            }
        }
    }

    fun setupComponent(holder: ViewHolder) {
        with(holder) {
            val context = root.context

            heading.text = data?.question ?: ""
            if (expandedState == EXPANDED) {
                icon.setImageResource(R.drawable.ic_sub)
            } else {
                icon.setImageResource(R.drawable.ic_add_icon)
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var heading: AppCompatTextView
        lateinit var icon: AppCompatImageView

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.header)
            icon = root.findViewById(R.id.header_icon)
        }
    }

    companion object {
        const val CLOSED = 0
        const val EXPANDED = 1
    }
}
