/*
 * Renders a card header row in an Epoxy list: a title plus an optional end button whose label,
 * leading icon and click callback come from the model's attributes. Epoxy calls bind when a view
 * is attached to this model, which fills the view binding the holder created in bindView. It calls
 * unbind when the view is released, which drops the button's click listener.
 */
package com.quadator.planner.buildplanner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.databinding.BuildPlannerCardHeaderBinding

@EpoxyModelClass
abstract class BuildPlannerCardHeaderModel : EpoxyModelWithHolder<BuildPlannerCardHeaderModel.BuildPlannerCardHeaderViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var ctaText: String? = null

    @EpoxyAttribute
    var leftDrawableIcon: Int? = null

    @EpoxyAttribute
    var onSeeAllClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.build_planner_card_header

    override fun bind(holder: BuildPlannerCardHeaderViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            tvTitle.text = title

            tvEndBtn.apply {
                // A null or empty ctaText hides the button and removes its listener, so a recycled
                // view that showed a button for another model cannot fire that model's callback.
                if (ctaText.isNullOrEmpty().not()) {
                    text = ctaText
                    // A null icon falls back to 0, which Android treats as no drawable, so the
                    // button then shows text only; only the left slot is ever set.
                    setCompoundDrawablesWithIntrinsicBounds(leftDrawableIcon ?: 0, 0, 0, 0)
                    setOnClickListener {
                        // onSeeAllClick is read at click time, and a null value makes the click do
                        // nothing.
                        onSeeAllClick?.invoke()
                    }
                    show()
                } else {
                    setOnClickListener(null)
                    hide()
                }
            }
        }
    }

    override fun unbind(holder: BuildPlannerCardHeaderViewHolder) {
        holder.binding.tvEndBtn.setOnClickListener(null)
        super.unbind(holder)
    }

    class BuildPlannerCardHeaderViewHolder : EpoxyHolder() {
        lateinit var binding: BuildPlannerCardHeaderBinding
        override fun bindView(itemView: View) {
            binding = BuildPlannerCardHeaderBinding.bind(itemView)
        }
    }
}
