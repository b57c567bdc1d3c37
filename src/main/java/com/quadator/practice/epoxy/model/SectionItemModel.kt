/*
 * Epoxy model that creates a UnSectionView in code, with full-width and content-height
 * RecyclerView layout params, and passes it the optional section data on bind.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.practice.R

@EpoxyModelClass
abstract class SectionItemModel: EpoxyModelWithView<UnSectionView>() {

	@EpoxyAttribute var data: UnSectionView.Data? = null

	override fun bind(view: UnSectionView) {
		super.bind(view)
		// When data is null the view is not updated.
		data?.let { view.setData(it) }
	}

	override fun buildView(parent: ViewGroup): UnSectionView {
		return UnSectionView(parent.context).apply {
			layoutParams = RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT
			)
		}
	}

	/**
	 * A layout resource id serves as the view type even though the view is built in code, so all
	 * items of this model share one recycling pool.
	 */
	override fun getViewType() = R.layout.un_section_view

}
