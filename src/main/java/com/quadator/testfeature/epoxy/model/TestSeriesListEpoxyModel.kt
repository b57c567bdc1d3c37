/*
 * Binds one card of a tests list, either a whole test series or a single test, depending on
 * testSeriesCard. bind fills the title, subtitle, educator names and schedule text. It then calls
 * one of two image binders, each of which shows its own icon view and hides the other, and then
 * the CTA binder, which gets a CTA type from TestUtils and sends TestClickData to onTestCtaClick.
 * For live tests, bindLiveData starts a countdown on the date text; the model keeps it and hands
 * it to the Holder so that a later bind of the same view can cancel it.
 */
package com.quadator.testfeature.epoxy.model

import android.os.CountDownTimer
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.ItemTestDetailBinding
import com.quadator.testfeature.ui.models.TestSeriesCardUiModel
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass
abstract class TestSeriesListEpoxyModel : EpoxyModelWithHolder<TestSeriesListEpoxyModel.Holder>() {
    /**
     * Not an Epoxy attribute, so it is left out of the generated model's equality and diffing;
     * true binds a series card (cover image, series ids, isQuizTypeTest false), false binds a
     * single test.
     */
    var testSeriesCard: Boolean = false

    @EpoxyAttribute
    var model: TestSeriesCardUiModel? = null

    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    @EpoxyAttribute
    var offlineCentreLearner: Boolean = false

    @EpoxyAttribute
    var comingFromComponent: String? = null

    private var countDownTimer: CountDownTimer? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val model = model ?: return
        holder.binding.run {
            testDetailTitle.text = model.heading
            // Hidden on every bind so a recycled view does not keep the live tag; bindLiveData
            // shows it again only for live tests.
            tagLive.hide()
            testDetailSubTitle.run {
                text = model.subHeading
                showIf(!model.subHeading.isNullOrEmpty())
            }
            testDetailEducators.run {
                text = TestUtils.getAuthorName(model.author)
                showIf(TestUtils.getAuthorName(model.author).isNotEmpty())
            }
            when (testSeriesCard) {
                true -> bindTestSeriesImage(holder.binding, model)
                false -> bindEducatorImage(holder.binding, model)
            }
            // A null result from TestUtils becomes an empty string, so text left by a previous
            // bind of this view is cleared.
            testDetailDateTime.text = TestUtils.getTestDetailsText(
                holder.binding.root.context,
                model.startTime,
                model.testAttemptData?.sessionStartTime,
                model.endTime,
                model.duration,
                model.testCount,
                testSeriesCard,
                isScheduled = TestUtils.getIsTestUpcoming(model.startTime),
                componentType = comingFromComponent
            ) ?: ""
            // Cancel the timer started by the previous bind on this recycled view before
            // bindLiveData can start a new one; otherwise two timers would write into
            // testDetailDateTime.
            holder.countDownTimer?.cancel()
            bindLiveData(holder.binding, model)
            // The holder keeps this reference so the next bind on this view can cancel it, even
            // when a different model instance does that bind.
            holder.countDownTimer = countDownTimer
            bindCtaData(holder.binding, model)
        }
    }

    /**
     * The lock check chooses between the locked drawable and the cover photo, which has a
     * placeholder while loading; the series icon is shown and the educator icon hidden, the mirror
     * of bindEducatorImage.
     */
    fun bindTestSeriesImage(
        binding: ItemTestDetailBinding,
        model: TestSeriesCardUiModel
    ) {
        binding.testSeriesDetailIcon.run {
            setImageSource(
                if (TestUtils.isTestLocked(
                        isTrialActive = model.isPlus.sanitized(),
                        isLockedByDefault = model.isIconic.sanitized(),
                        user = model.privateUser,
                        subjectId = model.goalId.sanitized()
                    )
                ) ImageSource.DrawableSource(R.drawable.ic_test_series_locked_icon)
                else ImageSource.UrlSource(
                    url = model.coverPhoto,
                    placeHolderDrawable = R.drawable.ic_test_series
                )
            )
            show()
        }
        binding.testDetailIcon.hide()
    }

    /**
     * Uses the same lock check as bindTestSeriesImage; when unlocked it loads the first author's
     * avatar as a circle (50 percent corner radius, center crop) with a fallback drawable on
     * error.
     */
    fun bindEducatorImage(
        binding: ItemTestDetailBinding,
        model: TestSeriesCardUiModel
    ) {
        binding.testDetailIcon.run {
            setImageSource(
                if (TestUtils.isTestLocked(
                        isTrialActive = model.isPlus.sanitized(),
                        isLockedByDefault = model.isIconic.sanitized(),
                        user = model.privateUser,
                        subjectId = model.goalId.sanitized()
                    )
                ) ImageSource.DrawableSource(R.drawable.ic_test_lock_icon)
                else ImageSource.UrlSource(
                    url = model.author?.firstOrNull()?.avatar,
                    errorDrawable = R.drawable.ic_test_educator_placeholder,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT,
                    centerCrop = true
                )
            )
            show()
        }
        binding.testSeriesDetailIcon.hide()
    }

    // User attempts and upcoming lists report their own component id instead of the card's
    fun getComponentId(model: TestSeriesCardUiModel): String? {
        return if (comingFromComponent == TestComponentType.USER_ATTEMPTS.typeId
            || comingFromComponent == TestComponentType.USER_UPCOMING.typeId
        ) comingFromComponent
        else model.componentId
    }

    /**
     * Both listeners are set only when onTestCtaClick is present; the CTA type is computed once
     * per bind and used for the button label and for its click.
     */
    fun bindCtaData(
        binding: ItemTestDetailBinding,
        model: TestSeriesCardUiModel
    ) {
        onTestCtaClick?.let { onClick ->
            val ctaType = TestUtils.getCtaType(
                model.privateUser,
                model.goalId,
                isQuizTypeTest = !testSeriesCard,
                itemCardIsPlus = model.isPlus.sanitized(),
                itemCardIsEnrolled = model.isEnrolled.sanitized(),
                itemCardIsIconic = model.isIconic.sanitized(),
                itemCardIsLive = model.isLive.sanitized(),
                isUpcomingTest = TestUtils.getIsTestUpcoming(model.startTime),
                isExpiredTest = TestUtils.getIsTestPast(model.startTime),
                isAttemptedTest = model.hasAttemptedTest.sanitized(),
                section = getComponentId(model),
                startTime = model.startTime,
                isCardLocked = false,
                isAllowedForLite = model.isAllowedForLite,
                isOfflineClass = offlineCentreLearner
            )
            binding.button.run {
                // Clears any loading state that a click during an earlier bind left on this
                // recycled button.
                setLoading(false)
                setData(TestUtils.mapButtonDataToPillData(TestUtils.getCtaData(context, ctaType)))
                setOnClickListener {
                    // Shows the spinner only for CTA types that TestUtils marks as loading; it
                    // stays until the next bind resets it.
                    setLoading(TestUtils.isLoading(ctaType))
                    onClick(
                        TestClickData.from(
                            ctaType = ctaType,
                            testId = model.uid,
                            testSeriesId = if (testSeriesCard) {
                                // A series card is itself the series, so its uid is both testId
                                // and testSeriesId; a single test reports its parent series uid,
                                // which is null when testSeriesDetails is missing.
                                model.uid
                            } else model.testSeriesDetails?.uid,
                            isTestSeriesCard = testSeriesCard,
                            testAttemptSessionId = model.testAttemptData?.sessionUid,
                            componentId = getComponentId(model)
                        )
                    )
                }
                show()
            }
        }
        onTestCtaClick?.let { onClick ->
            binding.root.setOnClickListener {
                // A tap on the card body reports TEST_CARD_ITEM: a series card sends its uid as
                // testSeriesId, and a single test sends it as testId.
                if (testSeriesCard) {
                    onClick(
                        TestClickData.from(
                            ctaType = TestCtaType.TEST_CARD_ITEM,
                            componentId = getComponentId(model),
                            testSeriesId = model.uid,
                            isTestSeriesCard = testSeriesCard
                        )
                    )
                } else {
                    onClick.invoke(
                        TestClickData.from(
                            ctaType = TestCtaType.TEST_CARD_ITEM,
                            testId = model.uid,
                            componentId = getComponentId(model)
                        )
                    )
                }
            }
        }
    }

    fun bindLiveData(binding: ItemTestDetailBinding, model: TestSeriesCardUiModel) {
        // Only an explicit true counts, so a null isLive leaves the tag hidden and starts no
        // timer.
        if (model.isLive == true) {
            binding.tagLive.show()
            // quizOverIn is taken as seconds (90 gives 90000 ms) and duration as seconds cut to
            // whole minutes (150 gives 2.5, then 2); the timer ticks once a minute, and start()
            // returns the same timer, which is stored.
            countDownTimer = TestUtils.getCountDownTimer(
                binding.testDetailDateTime,
                millisInFuture = ((model.quizOverIn ?: 0) * 1000).toLong(),
                countDownInterval = 60000L,
                durationMins = ((model.duration
                    ?: 0).toFloat() / 60).toLong()
            ).start()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Stops this model's countdown when its view is unbound, so it stops updating
        // testDetailDateTime.
        countDownTimer?.cancel()
    }

    /**
     * The binding is created once in bindView and reused, and countDownTimer outlives each model
     * bound to this view.
     */
    inner class Holder : KotlinEpoxyHolder() {
        lateinit var binding: ItemTestDetailBinding

        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            binding = ItemTestDetailBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_test_detail
}
