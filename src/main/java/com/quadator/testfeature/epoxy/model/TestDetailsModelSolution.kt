/*
 * Makes a whole row a button that opens the model solution of a subjective test attempt. Clicking
 * passes the latest session's id to the click callback supplied as an Epoxy attribute.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestDetailModelSolutionBinding
import com.quadator.testfeature.ui.models.TestAttemptsUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType

@EpoxyModelClass(layout = R.layout.test_detail_model_solution)
abstract class TestDetailsModelSolution : EpoxyModelWithHolder<TestDetailsModelSolution.Holder>() {

    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null

    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A safe cast: if the model is null or not a TestAttemptsUiModel, clicks still fire but
        // carry a null session id.
        val testAttempt = model as? TestAttemptsUiModel
        // Setting the listener on each bind replaces the previous one, so a recycled view reports
        // the attempt it is currently bound to.
        holder.binding.root.setOnClickListener {
            onTestCtaClick?.invoke(
                TestClickData.from(
                    ctaType = TestCtaType.SUBJECTIVE_MODEL_SOLUTION,
                    testAttemptSessionId = testAttempt?.latestSession?.uid
                )
            )
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_detail_model_solution
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Filled by bindView from the item view before bind uses it.
         */
        lateinit var binding: TestDetailModelSolutionBinding
        override fun bindView(itemView: View) {
            binding = TestDetailModelSolutionBinding.bind(itemView)
        }

    }
}
