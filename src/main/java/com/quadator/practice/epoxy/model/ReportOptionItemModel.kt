/*
 * Epoxy model that shows one ReportOption as a multiple-selection row in a UnListSmallActionView
 * built in code at full width. bind applies the optional display data, the checked state and a
 * click listener that hands this model's option to onClick.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.practice.data.models.request.ReportOption

@EpoxyModelClass
abstract class ReportOptionItemModel : EpoxyModelWithView<UnListSmallActionView>() {

	/**
	 * Both lateinit attributes must be set before bind runs, or reading them throws
	 * UninitializedPropertyAccessException.
	 */
	@EpoxyAttribute lateinit var option: ReportOption
	@EpoxyAttribute lateinit var onClick: (reportOption: ReportOption) -> Unit
	@EpoxyAttribute var data: SelectionItem.Small? = null
	@EpoxyAttribute var checked: Boolean = false

	override fun buildView(parent: ViewGroup): UnListSmallActionView {
		return UnListSmallActionView(parent.context).apply {
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
			)
		}
	}

	override fun bind(view: UnListSmallActionView) {
		super.bind(view)
		// A null data skips setData, so the view's current content is left as it is.
		data?.let { view.setData(it) }
		view.setSelectionType(SelectionType.MULTIPLE)
		view.setChecked(checked)
		// The listener captures this model, so a tap reports the option of whichever model last
		// bound the view.
		view.setOnClickListener { onClick(option) }
	}
}
