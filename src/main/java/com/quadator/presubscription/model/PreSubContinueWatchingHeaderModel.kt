/*
 * Epoxy model that draws a header card: a title plus an optional "see all" link. Epoxy first calls
 * the holder's bindView, which fills the view binding, and then calls bind, which reads that
 * binding. When shouldShowSeeAll is true, the link is shown and its clicks are routed to the
 * onClick lambda; otherwise the link is hidden.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.PresubContinueLearningHeaderCardBinding

abstract class PreSubContinueWatchingHeaderModel : EpoxyModelWithHolder<PreSubContinueWatchingHeaderModel.ClassCarouselViewHolder>() {
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var cardTitle: String? = null

    @EpoxyAttribute
    var shouldShowSeeAll: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.presub_continue_learning_header_card
    }

    override fun bind(holder: ClassCarouselViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // A null cardTitle is shown as an empty title rather than leaving text from an earlier
        // bind on a recycled view.
        binding.title.text = cardTitle ?: ""

        if (shouldShowSeeAll) {
            binding.seeAll.show()
            binding.seeAll.setOnClickListener {
                // onClick is read at tap time, not at bind time, so a null callback turns the tap
                // into a no-op.
                onClick?.invoke()
            }
        } else {
            binding.seeAll.hide()
        }

    }

    class ClassCarouselViewHolder : EpoxyHolder() {
        /**
         * The binding is only assigned in bindView, so reading it before Epoxy has bound the item
         * view throws.
         */
        lateinit var binding: PresubContinueLearningHeaderCardBinding
        override fun bindView(itemView: View) {
            binding = PresubContinueLearningHeaderCardBinding.bind(itemView)
        }
    }

}
