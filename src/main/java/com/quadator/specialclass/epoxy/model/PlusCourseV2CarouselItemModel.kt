/*
 * Epoxy model for a version-two course card built from SpecialClassData through view binding. bind
 * passes the data and click callbacks to the card's setData, and unbind removes the card's click
 * listener. Each callback reads the model's attribute when it fires, and a null attribute turns
 * into a lambda that does nothing.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ItemPlusCourseV2CarouselBinding
import com.quadator.specialclass.ui.view.SpecialClassData
import com.quadator.specialclass.ui.view.bind as bindCardV2

@EpoxyModelClass
abstract class PlusCourseV2CarouselItemModel : EpoxyModelWithHolder<PlusCourseV2CarouselItemModel.ClassCarouselItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: SpecialClassData? = null

    @EpoxyAttribute
    var onClassClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onNotifyMeClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onEducatorIconClicked: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_plus_course_v2_carousel

    override fun bind(holder: PlusCourseV2CarouselItemModel.ClassCarouselItemViewHolder) {
        super.bind(holder)
        // A missing classDetail leaves the card untouched.
        val data = classDetail ?: return
        holder.binding?.classCardV2?.bindCardV2 {
            setData(
                data,
                this@PlusCourseV2CarouselItemModel.onEducatorIconClicked,
                { (this@PlusCourseV2CarouselItemModel.onNotifyMeClick ?: {})() }
            )
            // Same pattern as notify-me: a null onClassClick makes the tap a no-op.
            setOnClickListener { (this@PlusCourseV2CarouselItemModel.onClassClick ?: {})() }
        }
    }

    override fun unbind(holder: PlusCourseV2CarouselItemModel.ClassCarouselItemViewHolder) {
        // Runs before super.unbind so the recycled card no longer holds a lambda that refers to
        // this model.
        holder.binding?.classCardV2?.setOnClickListener(null)
        super.unbind(holder)
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        /**
         * Only bindView can set this, and the bind and unbind calls are skipped while it is null.
         */
        var binding: ItemPlusCourseV2CarouselBinding? = null
            private set

        override fun bindView(itemView: View) {
            binding = ItemPlusCourseV2CarouselBinding.bind(itemView)
        }
    }
}
