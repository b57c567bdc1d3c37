/*
 * Shows a card header with a title, a subtitle and an optional "see all" action. The action is
 * shown and wired to onSeeAllCtaClick only when isCTAVisible is exactly true. The holder looks up
 * the three text views once in bindView, and bind then fills them from the model's attributes.
 */
package com.quadator.presubscription.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R

@EpoxyModelClass
abstract class PreSubCardHeaderModel : EpoxyModelWithHolder<PreSubCardHeaderModel.PreSubCardHeaderViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var onSeeAllCtaClick: (() -> Unit)? = null

    /**
     * Nullable with a false default. Both null and false hide the action.
     */
    @EpoxyAttribute
    open var isCTAVisible: Boolean? = false

    override fun getDefaultLayout(): Int = R.layout.presub_card_header

    override fun bind(holder: PreSubCardHeaderViewHolder) {
        super.bind(holder)
        holder.tvTitle.setTextIfNotEmptyOrNull(title)
        holder.tvSubTitle.setTextIfNotEmptyOrNull(subTitle)

        // The click listener is attached only in the visible branch. A hidden action keeps any
        // listener from an earlier bind but cannot be tapped while hidden.
        if (isCTAVisible == true) {
            holder.seeAllCta.show()
            holder.seeAllCta.setOnClickListener { onSeeAllCtaClick?.invoke() }
        } else {
            holder.seeAllCta.hide()
        }
    }

    /**
     * Views are resolved by id once per holder, so bind does no lookups. The layout must contain
     * tv_title, tv_sub_title and see_all_text.
     */
    class PreSubCardHeaderViewHolder : EpoxyHolder() {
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
