/*
 * Epoxy model for a subject row with a three-state checkbox, a title, a subtext and an expand
 * chevron, inflated from subject_selection_item through a view-binding holder. Taps on the row or
 * the chevron call onExpand, and taps on the checkbox call onClick. The model does not change its
 * own attributes, so new icons appear only when it is rebound with updated values. unbind clears
 * all three listeners before calling super.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import androidx.annotation.CallSuper
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyHolderClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.practice.R
import com.quadator.practice.databinding.SubjectSelectionItemBinding

@EpoxyModelClass
abstract class SubjectSelectionItemModel : EpoxyModelWithHolder<SubjectSelectionItemModel.Holder>() {

	@EpoxyAttribute var text: String? = null
	// 1 = partially selected, 2 = selected, anything else = unselected
	@EpoxyAttribute var selectionState: Int = 0
	@EpoxyAttribute var expanded: Boolean = false
	@EpoxyAttribute var subText: String? = null
	@EpoxyAttribute var onExpand: (() -> Unit)? = null
	@EpoxyAttribute var onClick: (() -> Unit)? = null
	/**
	 * When true the row gets the wider start margin, hides its chevron and stops taking row taps,
	 * leaving only the checkbox active.
	 */
	@EpoxyAttribute var startPadding: Boolean = false

	@CallSuper
	override fun bind(holder: Holder) {
		super.bind(holder)
		val binding = holder.binding

		binding.apply {

			root.setOnClickListener { onExpand?.invoke() }
			imgEnd.setOnClickListener { onExpand?.invoke() }
			toggleStart.setOnClickListener { onClick?.invoke() }

			// For example, a state of 0 or 3 falls through to the unselected icon.
			val checkBoxStartIcon = when (selectionState) {
				2 -> R.drawable.ic_checkbox_selected_24
				1 -> R.drawable.ic_partial_check
				else -> R.drawable.ic_checkbox_unselected_24
			}

			toggleStart.setToggleDrawable(checkBoxStartIcon)

			// The dimension resource id, not a pixel value, is handed to margin.
			val startPaddingDp = if(startPadding) R.dimen.dp_24 else R.dimen.dp_8
			imgEnd.showIf(!startPadding)
			toggleStart.margin(startPaddingDp)

			tvTitle.text = text
			tvSubtext.text = subText

			val endIcon = if (expanded.not()) R.drawable.ic_down_chevron_24
			else R.drawable.ic_up_chevron_24

			imgEnd.setImageSource(ImageSource.DrawableSource(endIcon))

			// This has to follow setOnClickListener above, which makes the root clickable again;
			// with startPadding the row then ignores taps.
			root.isClickable = startPadding.not()

		}
	}

	@CallSuper
	override fun unbind(holder: Holder) {
		val binding = holder.binding
		binding.apply {
			root.setOnClickListener(null)
			imgEnd.setOnClickListener(null)
			toggleStart.setOnClickListener(null)
		}
		super.unbind(holder)
	}

	override fun getDefaultLayout() = R.layout.subject_selection_item

	@EpoxyHolderClass
	class Holder : EpoxyHolder() {
		lateinit var binding: SubjectSelectionItemBinding
		override fun bindView(itemView: View) {
			binding = SubjectSelectionItemBinding.bind(itemView)
		}

	}
}
