/*
 * Binds one PYQ carousel card from a PracticePyqResponse.Result. bind parses the icon tint and
 * fills the exam name, topic group, year range and question count, then sets a root click
 * listener. A tap runs handleItemClick, which builds a PracticeSessionRequest from the current
 * data plus the language and carouselIndex attributes and passes it to onClick. unbind clears the
 * listener.
 */
package com.quadator.practice.epoxy.model

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.response.PracticePyqResponse
import com.quadator.practice.databinding.PracticePyqCarouselItemBinding

@EpoxyModelClass(layout = R.layout.practice_pyq_carousel_item)
internal abstract class PracticePyqCarouselItemModel : EpoxyModelWithHolder<PracticePyqCarouselItemModel.Holder>() {

    @EpoxyAttribute
    var data: PracticePyqResponse.Result? = null

    @EpoxyAttribute
    var onClick: ((PracticeSessionRequest) -> Unit)? = null

    @EpoxyAttribute
    var carouselIndex: Int? = null

    @EpoxyAttribute
    var language: Int? = null

    /**
     * getIconTintColor sets this on every bind. While it is null, the avatar is left without a
     * colour filter.
     */
    private var iconTintColor: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.run {
            data?.let {
                getIconTintColor(it)
                // setColorFilter returns Unit, so clearColorFilter runs only when iconTintColor is
                // null. That removes any tint a recycled view may still carry.
                iconTintColor?.let(unetAvatar::setColorFilter) ?: unetAvatar.clearColorFilter()
                tvTitle.setTextIfNotEmptyOrNull(it.examData?.name)
                tvTopicGroup.setTextIfNotEmptyOrNull(it.name)
                tvYearRange.setTextIfNotEmptyOrNull(
                    root.context.getString(
                        R.string.practice_feature_year_range,
                        it.yearStart,
                        it.yearEnd
                    )
                )

                tvQuestionsCount.setTextIfNotEmptyOrNull(
                    root.context.getString(
                        R.string.practice_feature_n_questions,
                        it.totalQuestionCount
                    )
                )
                root.setOnClickListener {
                    handleItemClick()
                }
            }
        }
    }

    /**
     * Reads data at tap time rather than at bind. Every field is null-chained, so missing parts of
     * data become nulls in the request, while pyqPractice is always true and lpss is always
     * PYQ_LPSS.
     */
    fun handleItemClick() {
        val request = PracticeSessionRequest (
            UIDs = data?.examData?.topologyUids,
            topologyUid = data?.uid,
            noOfQuestions = data?.questionThresholdInPracticeSession,
            language = language,
            examUID = data?.examData?.uid,
            pyqPractice = true,
            carouselNumber = carouselIndex,
            lpss = PYQ_LPSS
        )
        // When no onClick is set, the request is built and then dropped.
        onClick?.invoke(request)
    }

    fun getIconTintColor(result: PracticePyqResponse.Result) {
        try {
            iconTintColor = Color.parseColor(result.iconColor)
        } catch (e: Exception) {
            // A missing or unparseable colour leaves the icon untinted
            iconTintColor = null
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    public override fun getDefaultLayout(): Int = R.layout.practice_pyq_carousel_item

    class Holder : EpoxyHolder() {
        lateinit var binding: PracticePyqCarouselItemBinding

        override fun bindView(it: View) {
            binding = PracticePyqCarouselItemBinding.bind(it)
        }
    }

    companion object {
        const val PYQ_LPSS = "PYQ"
    }
}
