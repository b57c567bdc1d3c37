/*
 * Builds a large course card in code, fills it from data on every bind and reports taps with the
 * course uid. Epoxy creates the view once in buildView and may bind it many times as views are
 * recycled, so bind attaches the click listener and unbind removes it.
 */
package com.quadator.enrollments.epoxy.models

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.enrollments.R

@EpoxyModelClass
abstract class CourseLargeItemModel : EpoxyModelWithView<UnCourseLargeCard>() {
	@EpoxyAttribute
	var data: UnCourseLargeCard.Data? = null

	@EpoxyAttribute
	var uid: String? = null

	@EpoxyAttribute
	var onClick: ((String) -> Unit)? = null

	public override fun getViewType(): Int {
		return R.layout.un_course_large_card
	}

	override fun buildView(parent: ViewGroup): UnCourseLargeCard {
		val context = parent.context
		return UnCourseLargeCard(context).apply {
			// Width wraps the content and height fills the parent, which is the opposite of the
			// small card's sizing.
			layoutParams = RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			)
		}
	}

	override fun bind(view: UnCourseLargeCard) {
		super.bind(view)
		// If data is null, setData is skipped and a recycled card keeps whatever its previous
		// binding showed.
		data?.let {
			view.setData(it)
		}

		view.setOnClickListener {
			// A null uid is sent as an empty string, and a tap does nothing when onClick is null.
			onClick?.invoke(uid ?: "")
		}
	}

	override fun unbind(view: UnCourseLargeCard) {
		super.unbind(view)

		view.setOnClickListener(null)
	}
}
