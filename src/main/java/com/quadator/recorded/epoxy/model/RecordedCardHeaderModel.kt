/*
 * Renders a recorded card header with a title, a subtitle and an optional see-all link. bind reads
 * the three TextViews that the holder looks up by id in bindView, and it attaches the click
 * listener only while the link is visible.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.recorded.R

@EpoxyModelClass
abstract class RecordedCardHeaderModel : EpoxyModelWithHolder<RecordedCardHeaderModel.RecordedCardHeaderViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    /**
     * Null counts as hidden, because bind tests for true.
     */
    @EpoxyAttribute
    open var isCTAVisible: Boolean? = false

    @EpoxyAttribute
    var onSeeAllCtaClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_recorded_card_header

    override fun bind(holder: RecordedCardHeaderViewHolder) {
        super.bind(holder)
        holder.tvTitle.setTextIfNotEmptyOrNull(title)
        holder.tvSubTitle.setTextIfNotEmptyOrNull(subTitle)
        if (isCTAVisible == true) {
            holder.seeAllCta.show()
            // The listener reads onSeeAllCtaClick at click time, so a null callback makes the tap
            // do nothing.
            holder.seeAllCta.setOnClickListener {
                onSeeAllCtaClick?.invoke()
            }
        } else {
            // Hiding is needed because a recycled view may still show the link from an earlier
            // item.
            holder.seeAllCta.hide()
        }
    }

    class RecordedCardHeaderViewHolder : EpoxyHolder() {
        lateinit var tvTitle: TextView
        lateinit var tvSubTitle: TextView
        lateinit var seeAllCta: TextView

        override fun bindView(itemView: View) {
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title)
            seeAllCta = itemView.findViewById(R.id.see_all_text)
        }

    }
}
