/*
 * Draws one test-series card in an Epoxy list, built from `model` and the `onTestCtaClick`
 * callback. `bind` does its work only when `model` is a `TestDetailsUiModel` whose
 * `testSeriesDetails` is a `TestSeriesDetailsUiModel`; for any other value it sets nothing, so the
 * row keeps what it showed before. On a match it fills the title and date line and hides the parts
 * used only for single tests. It then hands off to `bindTestSeriesImage` for the icon and to
 * `bindCtaData` for the button. `Holder.bindView` creates the view binding that every bind step
 * reads.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.ItemTestDetailBinding
import com.quadator.testfeature.ui.models.QuizDetailsUiModel
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesDetailsUiModel
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass
abstract class TestDetailsTestSeriesEpoxyModel : EpoxyModelWithHolder<TestDetailsTestSeriesEpoxyModel.Holder>() {

    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null

    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_test_detail
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        ((model as? TestDetailsUiModel)?.testSeriesDetails as? TestSeriesDetailsUiModel)?.let {
            val binding = holder.binding
            binding.testDetailTitle.text = it.name
            binding.tagLive.hide()
            binding.testDetailSubTitle.hide()
            binding.testDetailEducators.hide()
            // `isSeries = true` asks for the series form of the text. A null result becomes an
            // empty string, which clears the text left by an earlier bind.
            binding.testDetailDateTime.text = TestUtils.getTestDetailsText(
                binding.root.context,
                startDate = it.startTime,
                endDate = it.endTime,
                testCount = it.testCount,
                isSeries = true
            ) ?: ""
            // The outer model is passed rather than `it`, because the lock check needs
            // `quizDetails`, `privateUser`, `goalId` and the store-access flag, which sit outside
            // the series details.
            bindTestSeriesImage(binding, model as? TestDetailsUiModel)
            bindCtaData(binding, it)
        }
    }

    /**
     * If `TestUtils.isTestLocked` returns true for the given plus, iconic, private-user, goal and
     * store-access values, a fixed locked drawable is shown. Otherwise the series cover photo URL
     * is shown, with `ic_test_series` passed alongside it. The series icon is then shown and the
     * single-test icon hidden, so exactly one of the two is visible. A null model changes neither
     * icon.
     */
    fun bindTestSeriesImage(binding: ItemTestDetailBinding, model: TestDetailsUiModel?) {
        model?.let {
            binding.testSeriesDetailIcon.apply {
                setImageSource(
                    if (TestUtils.isTestLocked(
                            (it.quizDetails as? QuizDetailsUiModel)?.isPlus.sanitized(),
                            (it.quizDetails as? QuizDetailsUiModel)?.isIconic.sanitized(),
                            it.privateUser,
                            it.goalId.sanitized(),
                            it.isFromStoreAndTestUserAccessible
                        )
                    ) {
                        ImageSource.DrawableSource(R.drawable.ic_test_series_locked_icon)
                    } else {
                        ImageSource.UrlSource(
                            (model.testSeriesDetails as? TestSeriesDetailsUiModel)?.coverPhoto,
                            R.drawable.ic_test_series
                        )

                    }
                )
                show()
            }

            binding.testDetailIcon.hide()
        }
    }

    /**
     * The button is always set up as `VIEW_DETAILS`. If no click callback is set, the button is
     * not touched or shown.
     */
    fun bindCtaData(binding: ItemTestDetailBinding, model: TestSeriesDetailsUiModel) {
        // The callback is copied to a local, so the click listener calls the instance that was set
        // when the row was bound.
        val ctaClick = onTestCtaClick
        val testCtaType = TestCtaType.VIEW_DETAILS
        ctaClick?.let {
            binding.button.apply {
                setLoading(false)
                setData(
                    TestUtils.mapButtonDataToPillData(
                        TestUtils.getCtaData(
                            context,
                            testCtaType
                        )
                    )
                )
                setOnClickListener {
                    // The button's loading state on tap depends only on the CTA type, as judged by
                    // `TestUtils.isLoading`.
                    setLoading(TestUtils.isLoading(testCtaType))
                    // The series `uid` fills both `testUid` and `testSeriesUid`, because this card
                    // stands for the series as a whole.
                    ctaClick.invoke(
                        TestUtils.getTestClickData(
                            ctaType = testCtaType,
                            testUid = model.uid,
                            testSeriesUid = model.uid,
                            isTestSeries = true,
                            programType = model.programType
                        )
                    )
                }
                show()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemTestDetailBinding

        override fun bindView(itemView: View) {
            binding = ItemTestDetailBinding.bind(itemView)
        }

    }
}
