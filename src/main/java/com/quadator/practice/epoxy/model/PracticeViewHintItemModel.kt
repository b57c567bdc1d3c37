/*
 * Epoxy model that builds a QuestionHintCTA in code and forwards its taps to the onViewHintClicked
 * callback. bind wires the listener through onClicks, and unbind swaps it for an empty one before
 * calling super, so a recycled view holds no reference to this model.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.practice.ui.views.QuestionHintCTA
import com.quadator.practice.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class PracticeViewHintItemModel : EpoxyModelWithView<QuestionHintCTA>() {

	@EpoxyAttribute var onViewHintClicked: (() -> Unit)? = null

	@EpoxyAttribute var hintHtmlString: String? = null

	@CallSuper
	override fun bind(view: QuestionHintCTA) {
		super.bind(view)
		onClicks(view)
	}

	/**
	 * The view spans the parent's width and takes the height of its content.
	 */
	override fun buildView(parent: ViewGroup): QuestionHintCTA {
		return QuestionHintCTA(parent.context).apply {
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
		}
	}

	fun onClicks(cta: QuestionHintCTA) {
		cta.setOnSingleClickListener {
			// The callback is read when the tap happens, so a null callback makes the tap do
			// nothing.
			onViewHintClicked?.invoke()
		}
	}

	@CallSuper
	override fun unbind(view: QuestionHintCTA) {
		// The view's listener is replaced so it no longer refers to this model after unbind.
		view.setOnSingleClickListener { }
		super.unbind(view)
	}
}
