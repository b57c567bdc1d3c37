/*
 * Renders a test or test-series card with a cover image as one row of an Epoxy list. The ui model,
 * an offline-centre flag and a click callback arrive as Epoxy attributes. On bind, the CTA type is
 * computed from the card's fields first, and the cover, syllabus, title, educator and date views
 * are then filled through the holder's view binding. Click listeners on the card and on the button
 * are attached only when a callback is present. Any model that is not a TestSeriesCardUiModel
 * leaves the views exactly as they were.
 */
package com.quadator.testfeature.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestSeriesCardWithCoverBinding
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesCardUiModel
import com.quadator.testfeature.util.TestCardsUiType
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils

/**
 * Epoxy's annotation processor generates the concrete subclass of this abstract model, and each
 * attribute below takes part in its equality check, so a change to any of them rebinds the row.
 */
@EpoxyModelClass
abstract class TestHomeCardWithCover : EpoxyModelWithHolder<TestHomeCardWithCover.Holder>() {

    /**
     * Typed as the base ui model, but bind draws something only when the value is a
     * TestSeriesCardUiModel.
     */
    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null

    /**
     * Forwarded as isOfflineClass when the CTA type is computed, so it can change which button the
     * card shows.
     */
    @EpoxyAttribute
    var offlineCentreLearner: Boolean = false

    /**
     * When null, no click listeners are set and the button's show() is never called.
     */
    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestSeriesCardWithCoverBinding
        /**
         * Epoxy calls this once per created view, and binding is lateinit, so any access before
         * this point throws.
         */
        override fun bindView(itemView: View) {
            binding = TestSeriesCardWithCoverBinding.bind(itemView)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        (model as? TestSeriesCardUiModel)?.run {
            // The test counts as a quiz whenever componentId differs from the test-series type id.
            // Both the upcoming and the expired flags come from startTime alone, and isCardLocked
            // is always passed as false here.
            val ctaData = TestUtils.getCtaType(
                user = privateUser,
                goalId = goalId,
                isQuizTypeTest = componentId != TestComponentType.TEST_SERIES.typeId,
                itemCardIsPlus = isPlus.sanitized(),
                itemCardIsEnrolled = isEnrolled.sanitized(),
                itemCardIsIconic = isIconic.sanitized(),
                itemCardIsLive = isLive.sanitized(),
                isUpcomingTest = TestUtils.getIsTestUpcoming(startTime),
                isExpiredTest = TestUtils.getIsTestPast(startTime),
                isAttemptedTest = hasAttemptedTest.sanitized(),
                section = componentId,
                startTime = startTime,
                isAllowedForLite = isAllowedForLite,
                isCardLocked = false,
                isOfflineClass = offlineCentreLearner
            )
            holder.binding.run {
                unetAvatar.setImageSource(
                    source = ImageSource.UrlSource(
                        url = coverPhoto,
                        placeHolderDrawable = R.drawable.ic_test_series_cover_placeholder
                    )
                )

                tvTopicGroup.run {
                    text = syllabus
                    // Falls back to the theme's secondary text colour when the syllabus has no dedicated colour
                    TestUtils.getSyllabusTextColor(syllabus)?.let {
                        setTextColor(ContextCompat.getColor(context, it))
                    } ?: run {
                        setTextColor(MaterialColors.getColor(context, R.attr.colorTextSecondary, Color.BLACK))
                    }
                }

                tvTitle.text = heading

                tvEducator.text = TestUtils.getAuthorName(author)

                // The empty-string fallback overwrites text left by an earlier bind when this row
                // view is reused for a card with no details.
                tvDate.text = TestUtils.getTestDetailsText(
                    context = root.context,
                    startDate = startTime,
                    durationSeconds = duration,
                    isSeries = cardType == TestCardsUiType.TEST_SERIES_CARD_WITH_IMAGE.typeId,
                    testCount = testCount,
                    endDate = endTime
                ) ?: ""

                onTestCtaClick?.let { click ->
                    cardContainer.setOnClickListener {
                        // For a series card, the card's own uid serves as the series id. Otherwise
                        // the id comes from testSeriesDetails and may be null.
                        TestClickData.from(
                            ctaType = TestCtaType.TEST_CARD_ITEM,
                            testId = uid,
                            testSeriesId = if (cardType == TestCardsUiType.TEST_SERIES_CARD_WITH_IMAGE.typeId) uid else testSeriesDetails?.uid,
                            isTestSeriesCard = cardType == TestCardsUiType.TEST_SERIES_CARD_WITH_IMAGE.typeId,
                            componentId = componentId
                        ).run {
                            click(this)
                        }
                    }
                    button.run {
                        // Clears a loading state that an earlier click may have left on this
                        // recycled button.
                        setLoading(false)
                        TestUtils.getCtaData(
                            context = context,
                            ctaType = ctaData
                        ).run {
                            setData(TestUtils.mapButtonDataToPillData(this))
                        }
                        setOnClickListener {
                            // The spinner appears only for CTA types that TestUtils.isLoading
                            // reports as loading. The click data is still sent either way.
                            setLoading(TestUtils.isLoading(ctaData))
                            TestUtils.getTestClickData(
                                ctaType = ctaData,
                                testId = uid,
                                testSeriesId = if (cardType == TestCardsUiType.TEST_SERIES_CARD_WITH_IMAGE.typeId) uid else testSeriesDetails?.uid,
                                componentId = componentId
                            ).run {
                                click(this)
                            }
                        }
                        // Runs only inside the callback branch, so without a callback the button
                        // keeps whatever visibility it already had.
                        show()
                    }
                }
            }
        }
    }

    /**
     * Only the superclass behaviour runs, so the click listeners stay attached until the next bind
     * replaces them.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_series_card_with_cover
    }
}
