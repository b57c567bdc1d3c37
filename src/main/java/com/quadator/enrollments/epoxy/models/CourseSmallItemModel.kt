/*
 * Builds a small course card in code, fills it from data on every bind and reports taps with the
 * course uid. Epoxy creates the view once in buildView and may bind it many times as views are
 * recycled, so bind attaches the click listener and unbind removes it.
 */
package com.quadator.enrollments.epoxy.models

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.enrollments.R

@EpoxyModelClass
abstract class CourseSmallItemModel : EpoxyModelWithView<UnCourseSmallCard>() {
	@EpoxyAttribute
	var data: UnCourseSmallCard.Data? = null

	@EpoxyAttribute
	var uid: String? = null

	@EpoxyAttribute
	var onClick: ((String) -> Unit)? = null

	public override fun getViewType(): Int {
		return R.layout.un_course_small_card
	}

	override fun buildView(parent: ViewGroup): UnCourseSmallCard {
		val context = parent.context
		return UnCourseSmallCard(context).apply {
			// Width fills the parent and height wraps the content, which is the opposite of the
			// large card's sizing.
			layoutParams = RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
		}
	}

	override fun bind(view: UnCourseSmallCard) {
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

	override fun unbind(view: UnCourseSmallCard) {
		super.unbind(view)

		view.setOnClickListener(null)
	}
}
