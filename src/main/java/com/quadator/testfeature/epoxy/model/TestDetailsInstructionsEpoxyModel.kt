/*
 * Shows a test's instructions as plain text: bind digs the instructions string out of the details
 * model and writes it to a single text view.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestDetailsInstructionsBinding
import com.quadator.testfeature.ui.models.QuizDetailsUiModel
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel

@EpoxyModelClass(layout = R.layout.test_details_instructions)
abstract class TestDetailsInstructionsEpoxyModel : EpoxyModelWithHolder<TestDetailsInstructionsEpoxyModel.Holder>() {

    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null

    /**
     * Text is set only when the model is a TestDetailsUiModel whose quizDetails is a
     * QuizDetailsUiModel with non-null instructions. The HTML is parsed in compact mode, and
     * toString drops the styling spans and keeps only the characters, so tags like <b> vanish
     * rather than render bold.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        (model as? TestDetailsUiModel)?.quizDetails?.let {quizDetailsUi ->
            (quizDetailsUi as? QuizDetailsUiModel)?.instructions?.let { instructions->
                holder.binding.instructions.text = HtmlCompat.fromHtml(instructions,HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_details_instructions
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestDetailsInstructionsBinding
        override fun bindView(itemView: View) {
            binding = TestDetailsInstructionsBinding.bind(itemView)
        }

    }
}
