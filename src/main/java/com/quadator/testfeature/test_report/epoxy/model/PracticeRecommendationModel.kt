/*
 * Shows one practice recommendation for a chapter: its name, a question count and a start icon
 * tinted with a color derived from the topic name. The button passes the chapter's uid to onClick,
 * and unbind removes that listener when the row is recycled.
 */
package com.quadator.testfeature.test_report.epoxy.model

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.ModelProp
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.PracticeRecommendationBlockBinding
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse

@EpoxyModelClass
abstract class PracticeRecommendationModel :
    EpoxyModelWithHolder<PracticeRecommendationModel.Holder>() {

    companion object

    @EpoxyAttribute
    @ModelProp(ModelProp.Option.GenerateStringOverloads)
    var data: SubjectWisePerformanceResponse.Chapter? = null

  @EpoxyAttribute
  @ModelProp(ModelProp.Option.GenerateStringOverloads)
  var topicName: String? = null

  @EpoxyAttribute
  @ModelProp(ModelProp.Option.GenerateStringOverloads)
  var onClick: ((String) -> Unit)? = null

    /**
     * Defaults to true and can only be reassigned from inside this class.
     */
    var hasSubscription = true
        private set

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
          // A null topicName maps to "", so getColorForText always receives a string; it returns a
          // color resource id that is resolved on the next line.
          val colorfromText = getColorForText(topicName ?: "")
            val color =
              ContextCompat.getColor(root.context, colorfromText)
            tvTitle.text = data?.name ?: ""

            imgStart.applyTintColor(color)

            // Full opacity is set on every bind instead of relying on the layout's value.
            imgStart.alpha = 1.0F

            // A null question count becomes 0 and is passed as a string format argument.
            tvSubtext.text = root.context.getString(
              R.string.test_feature_test_questions,
              data?.totalQuestionsCount.orZero().toString()
            )
            button.setOnClickListener {
              // If the chapter or its uid is missing, the callback receives "".
              onClick?.invoke(data?.uid ?: "")
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.practice_recommendation_block
    }

    /**
     * bindView creates the view binding once per inflated view; bind and unbind read it
     * afterwards.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: PracticeRecommendationBlockBinding
        override fun bindView(itemView: View) {
            binding = PracticeRecommendationBlockBinding.bind(itemView)
        }
    }
}
