/*
 * Epoxy model that renders a stack of icon-and-text rows describing a test: its authors, its
 * question count with optional total marks, and its available languages. On each bind the
 * container is cleared and every row is rebuilt from the current model, each row inflated through
 * getView. A row appears only when its data is present. The author row needs a TestDetailsUiModel
 * with a non-empty author string, and the question and language rows need that model's quizDetails
 * to be a QuizDetailsUiModel. The Holder supplies the container binding, so bind relies on Epoxy
 * having called bindView first.
 */
package com.quadator.testfeature.epoxy.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestDetailsQuizDescriptionBinding
import com.quadator.testfeature.databinding.TestDetailsQuizDescriptionItemBinding
import com.quadator.testfeature.ui.models.QuizDetailsUiModel
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.util.TestUtils

abstract class TestDescriptionEpoxyModel : EpoxyModelWithHolder<TestDescriptionEpoxyModel.Holder>() {

    /**
     * Data source for bind; only a TestDetailsUiModel produces rows, and any other type or null
     * leaves the container empty.
     */
    var model: TestSeriesBaseUiModel? = null

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val testDetailsUiModel: TestDetailsUiModel? = model as? TestDetailsUiModel
        val testQuizDetailsModel = testDetailsUiModel?.quizDetails
        val authors = (model as? TestDetailsUiModel)?.authors
        // Cleared first because Epoxy reuses holders; without this, each rebind would append rows
        // to those left from an earlier bind.
        holder.binding.descriptionContainer.removeAllViews()
        if (!authors.isNullOrEmpty()) {
            val authorNames: String = TestUtils.getAuthorName(authors)
            // The author row is skipped when TestUtils yields an empty string, even for a
            // non-empty author list.
            if (authorNames.isNotEmpty()) {
                holder.binding.descriptionContainer.addView(
                    getView(
                        holder.binding.descriptionContainer.context,
                        holder.binding.descriptionContainer,
                        authorNames,
                        R.drawable.ic_quiz_detail_educator_icon
                    )
                )
            }
        }
        if (testQuizDetailsModel is QuizDetailsUiModel) {
            val description = StringBuilder()
            description.run {
                append(
                    holder.binding.descriptionContainer.context.getString(
                        R.string.test_feature_test_questions,
                        testQuizDetailsModel.numQuestions.toString()
                    )
                )
                val marks = testQuizDetailsModel.totalScore
                // Without a total score only the question count is shown; otherwise the two parts
                // are joined as "<questions> <dot> <marks>", with single spaces around the dot.
                if (marks != null) {
                    append(" ")
                    append(holder.binding.descriptionContainer.context.getString(R.string.center_dot))
                    append(" ")
                    append(
                        holder.binding.descriptionContainer.context.getString(
                            R.string.test_feature_test_marks,
                            testQuizDetailsModel.totalScore.toString()
                        )
                    )
                }
            }
            // The question row is added whenever quiz details exist, even if only the question
            // count is known.
            holder.binding.descriptionContainer.addView(
                getView(
                    holder.binding.descriptionContainer.context,
                    holder.binding.descriptionContainer,
                    description.toString(),
                    R.drawable.ic_quiz_detail_icon
                )
            )
            val languages = testQuizDetailsModel.availableLanguages
            // Only the first language's name is checked; the row is skipped when the list is null
            // or empty, or when that first name is null or empty.
            if (!languages.isNullOrEmpty() && languages.firstOrNull()?.name.isNullOrEmpty().not()) {
                val languageDescription = StringBuilder()
                languageDescription.run {
                    append(
                        holder.binding.descriptionContainer.context.getString(
                            R.string.test_feature_questions_in
                        )
                    )
                    // Comma-separated list, with "and" before the last language
                    languages.forEachIndexed { index, language ->
                        if (index == languages.lastIndex && languages.size > 1) {
                            append(" and ${language.name}")
                        } else {
                            // Trace for three languages A, B, C: " A," then " B," then " and C",
                            // giving "A, B, and C"; for two, " A" then " and B" gives "A and B"; a
                            // single language adds just " A".
                            append(" ${language.name}${if (languages.size > 2) "," else ""}")
                        }
                    }
                }
                holder.binding.descriptionContainer.addView(
                    getView(
                        holder.binding.descriptionContainer.context,
                        holder.binding.descriptionContainer,
                        languageDescription.toString(),
                        R.drawable.ic_quiz_detail_language_icon
                    )
                )
            }
        }
    }

    /**
     * Inflates one description row with attachToRoot false, so parent only supplies layout params
     * and the caller must addView the returned root.
     */
    fun getView(
        context: Context,
        parent: ViewGroup,
        title: String,
        @DrawableRes startIcon: Int
    ): View {
        val layoutInflater = LayoutInflater.from(context)

        val textViewBinding = TestDetailsQuizDescriptionItemBinding.inflate(
            layoutInflater, parent, false
        )
        textViewBinding.icon.setImageSource(ImageSource.DrawableSource(startIcon))
        textViewBinding.description.text = title

        return textViewBinding.root
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Assigned in bindView; reading it before that throws because it is lateinit.
         */
        lateinit var binding: TestDetailsQuizDescriptionBinding
        override fun bindView(itemView: View) {
            binding = TestDetailsQuizDescriptionBinding.bind(itemView)
        }
    }

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.test_details_quiz_description
}
