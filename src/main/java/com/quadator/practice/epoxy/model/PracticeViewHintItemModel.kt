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
			onViewHintClicked?.invoke()
		}
	}

	@CallSuper
	override fun unbind(view: QuestionHintCTA) {
		// Clearing the callback makes later taps a no-op, because the listener set in onClicks
		// reads this field only when tapped.
		onViewHintClicked = null
		super.unbind(view)
	}
}
