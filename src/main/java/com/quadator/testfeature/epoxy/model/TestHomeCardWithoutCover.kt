/*
 * An Epoxy model that fills one test card, with no cover image, in a RecyclerView and sends card
 * and button taps to a caller-supplied callback as TestClickData. Epoxy sets the annotated
 * attributes, and bind(holder) then takes one of two paths. When d7Flow is set it shows a fixed D7
 * card. Otherwise it casts model to TestSeriesCardUiModel and calls the binding extension helpers,
 * which set the educator image, live state, user count, PYT layout and CTA in that order. The one
 * piece of mutable state is countDownTimer, which only live carousel cards start; it is cancelled
 * before a replacement starts, on diff-rebind and on unbind.
 */
package com.quadator.testfeature.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import androidx.core.content.ContextCompat
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestSeriesCardWithoutCoverBinding
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesCardUiModel
import com.quadator.testfeature.util.TestCardsUiType
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestSyllabusType
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass
abstract class TestHomeCardWithoutCover : EpoxyModelWithHolder<TestHomeCardWithoutCover.Holder>() {
    /**
     * Only a TestSeriesCardUiModel is rendered; if this is null or another subtype, the non-D7
     * bind returns before touching any view.
     */
    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null
    /**
     * When true the card fills the parent width; when false it is fixed at 272dp.
     */
    @EpoxyAttribute
    var snapCarousel: Boolean = false
    /**
     * Used only as isOfflineClass when choosing the CTA type in bindCtaData.
     */
    @EpoxyAttribute
    var offlineCentreLearner: Boolean = false
    /**
     * When null, neither path attaches the CTA button data or its listeners, and the normal path
     * also leaves the root click unset.
     */
    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null
    /**
     * When true, model is ignored and the fixed D7 card is shown instead.
     */
    @EpoxyAttribute
    var d7Flow: Boolean = false
    /**
     * Formatted into the D7 card title string.
     */
    @EpoxyAttribute
    var goalName: String = ""
    /**
     * Belongs to this model instance, not to the view, so a recycled view can still be updated by
     * a timer from an older model unless that timer is cancelled.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * On a diff update Epoxy reuses the holder with a new model instance, so the old instance's
     * timer would keep writing into the same testDetails view; it is cancelled before the normal
     * bind runs.
     */
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? TestHomeCardWithoutCover)?.countDownTimer?.cancel()
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (d7Flow) {
            holder.binding.setupD7Card()
        } else {
            val testSeriesCardUiModel = model as? TestSeriesCardUiModel ?: return
            with(holder.binding) {
                // The start icon is part of the pill button's own layout
                val imgStart = holder.binding.button.findViewById<View>(R.id.img_start)
                imgStart.hide()
                bindEducatorImage(testSeriesCardUiModel)
                title.text = model?.heading
                with(syllabus) {
                    text = testSeriesCardUiModel.syllabus
                    // A syllabus with a mapped colour resource uses it; otherwise the theme's
                    // colorTextSecondary is used, falling back to black if the attribute is
                    // missing.
                    TestUtils.getSyllabusTextColor(testSeriesCardUiModel.syllabus)?.let {
                        setTextColor(ContextCompat.getColor(context, it))
                    } ?: setTextColor(
                        MaterialColors.getColor(
                            context,
                            R.attr.colorTextSecondary,
                            Color.BLACK
                        ),
                    )
                }
                subTitle.text = testSeriesCardUiModel.subHeading
                setupSnapCarousel(snapCarousel)

                // Only live cards of the carousel-without-image type get the countdown; all other
                // cards hide the live tag and show static details text.
                if (testSeriesCardUiModel.isLive == true && testSeriesCardUiModel.cardType == TestCardsUiType.TEST_SERIES_CAROUSEL_CARD_WITHOUT_IMAGE.typeId) {
                    setupLiveCard(testSeriesCardUiModel)
                } else {
                    tagLive.hide()
                    testDetails.text = TestUtils.getTestDetailsText(
                        context = testDetails.context,
                        startDate = testSeriesCardUiModel.startTime,
                        lastAttemptDate = testSeriesCardUiModel.testAttemptData?.sessionStartTime,
                        durationSeconds = testSeriesCardUiModel.duration,
                        isScheduled = TestUtils.getIsTestUpcoming(testSeriesCardUiModel.startTime),
                        componentType = testSeriesCardUiModel.componentId
                    )
                }

                // Shown on every bind because a recycled view may have hidden it; setupPYTCard and
                // the USER_ATTEMPTS check run later and can hide it again, so this must come
                // first.
                usersAttemptingContainer.show()
                // Live cards show the animated indicator; the rest show the static avatar stack.
                if (testSeriesCardUiModel.isLive == true) {
                    imgStack.hide()
                    liveUserLottie.show()
                    liveUserLottie.playAnimation()
                } else {
                    holder.setupImageStack()
                    liveUserLottie.hide()
                }

                // Counts above 10 are rounded down with integer division, e.g. 37 gives (37 / 5) *
                // 5 = 35. If that text lookup returns null, the previous text and visibility are
                // left as they were. Counts of 10 or less, or no count, use the text without a
                // number.
                testSeriesCardUiModel.usersAttempting?.let { count ->
                    if (count > 10) {
                        // Larger counts are shown rounded down to a multiple of 5
                        TestUtils.getUserCountText(
                            context = usersAttempting.context,
                            isAttempting = testSeriesCardUiModel.isLive ?: false,
                            isEnrolled = TestUtils.getIsTestUpcoming(testSeriesCardUiModel.startTime),
                            userCount = (count / 5) * 5
                        )?.let {
                            usersAttempting.text = it
                            usersAttempting.show()
                        }
                    } else {
                        usersAttempting.show()
                        usersAttempting.text = TestUtils.getUserCountText(
                            context = usersAttempting.context,
                            isAttempting = testSeriesCardUiModel.isLive ?: false,
                            isEnrolled = TestUtils.getIsTestUpcoming(testSeriesCardUiModel.startTime)
                        )
                    }
                } ?: run {
                    usersAttempting.show()
                    usersAttempting.text = TestUtils.getUserCountText(
                        context = usersAttempting.context,
                        isAttempting = testSeriesCardUiModel.isLive ?: false,
                        isEnrolled = TestUtils.getIsTestUpcoming(testSeriesCardUiModel.startTime)
                    )
                }

                setupPYTCard(testSeriesCardUiModel.componentId == TestComponentType.PYT.typeId)

                // Runs after the show() above, so USER_ATTEMPTS cards never show the attempting
                // row.
                if (testSeriesCardUiModel.componentId == TestComponentType.USER_ATTEMPTS.typeId) {
                    usersAttemptingContainer.hide()
                }

                // Runs last so the CTA reflects the fully bound card.
                bindCtaData(testSeriesCardUiModel)
            }
        }
    }

    /**
     * PYT cards get a two-line title with no subtitle or attempting row. The non-PYT branch does
     * not re-show the container, because bind already did.
     */
    fun TestSeriesCardWithoutCoverBinding.setupPYTCard(isPyt: Boolean) {
        if (isPyt) {
            title.maxLines = 2
            subTitle.hide()
            usersAttemptingContainer.hide()
        } else {
            title.maxLines = 1
            subTitle.show()
        }
    }

    /**
     * Fills fixed D7 content from string and drawable resources and goalName, with a JOIN CTA
     * tagged with the D7_TEST component id, always at full width.
     */
    fun TestSeriesCardWithoutCoverBinding.setupD7Card() {
        syllabus.text = TestSyllabusType.FULL_SYLLABUS.typeId
        tagLive.show()
        with(title) { text = this.context.getString(R.string.test_feature_d7_card_title, goalName) }
        educatorAvatar.setImageSource(ImageSource.DrawableSource(drawable = R.drawable.ic_test_educator_placeholder))
        subTitle.text = ""
        with(testDetails) { text = this.context.getString(R.string.test_feature_d7_card_questions) }
        imgStack.hide()
        liveUserLottie.hide()
        usersAttempting.hide()
        // Clears any root listener left on a recycled view, so only the button reacts to taps.
        root.setOnClickListener(null)
        onTestCtaClick?.let { click ->
            with(button) {
                TestUtils.mapButtonDataToPillData(
                    TestUtils.getCtaData(
                        context = context,
                        ctaType = TestCtaType.JOIN
                    )
                ).let { setData(it) }
                setOnClickListener {
                    click.invoke(
                        TestClickData.from(ctaType = TestCtaType.JOIN, componentId = TestComponentType.D7_TEST.typeId)
                    )
                }
                show()
            }
        }
        setupSnapCarousel(true)
    }

    /**
     * Locked tests show a lock drawable. Otherwise the first author's avatar URL is cropped to a
     * circle, with a PYT-specific placeholder for PYT cards and the educator placeholder for all
     * others.
     */
    fun TestSeriesCardWithoutCoverBinding.bindEducatorImage(
        model: TestSeriesCardUiModel
    ) {
        educatorAvatar.setImageSource(
            source = if (TestUtils.isTestLocked(model.isPlus.sanitized(), model.isIconic.sanitized(), model.privateUser, model.goalId.sanitized())) {
                ImageSource.DrawableSource(
                    drawable = R.drawable.ic_test_lock_icon
                )
            } else {
                ImageSource.UrlSource(
                    url = model.author?.firstOrNull()?.avatar,
                    placeHolderDrawable = if (model.componentId == TestComponentType.PYT.typeId) R.drawable.ic_test_pyt_icon else R.drawable.ic_test_educator_placeholder,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT,
                    centerCrop = true
                )
            }
        )
    }

    /**
     * The CTA type is computed once per bind from the card's flags and the user, with isCardLocked
     * always false here, and is captured by the button listener.
     */
    fun TestSeriesCardWithoutCoverBinding.bindCtaData(model: TestSeriesCardUiModel) {
        onTestCtaClick?.let { click ->
            val ctaType = TestUtils.getCtaType(
                user = model.privateUser,
                goalId = model.goalId,
                isQuizTypeTest = model.componentId != TestComponentType.TEST_SERIES.typeId,
                itemCardIsPlus = model.isPlus.sanitized(),
                itemCardIsEnrolled = model.isEnrolled.sanitized(),
                itemCardIsIconic = model.isIconic.sanitized(),
                itemCardIsLive = model.isLive.sanitized(),
                isUpcomingTest = TestUtils.getIsTestUpcoming(model.startTime),
                isExpiredTest = TestUtils.getIsTestPast(model.startTime),
                isAttemptedTest = model.hasAttemptedTest.sanitized(),
                section = model.componentId,
                startTime = model.startTime,
                isCardLocked = false,
                isAllowedForLite = model.isAllowedForLite,
                isOfflineClass = offlineCentreLearner
            )

            root.setOnClickListener { _ ->
                // Handles clicks anywhere on the card apart from the button
                click.invoke(
                    TestUtils.getTestClickData(
                        ctaType = TestCtaType.TEST_CARD_ITEM,
                        testId = model.uid,
                        testSeriesId = model.testSeriesDetails?.uid,
                        componentId = model.componentId
                    )
                )
            }

            with(button) {
                // Clears any spinner left on a recycled button by an earlier tap.
                setLoading(false)
                TestUtils.mapButtonDataToPillData(
                    TestUtils.getCtaData(context = context, ctaType = ctaType)
                ).let { setData(it) }
                setOnClickListener {
                    // The button only enters a loading state for CTA types that
                    // TestUtils.isLoading marks as loading.
                    setLoading(TestUtils.isLoading(ctaType))
                    click.invoke(
                        TestClickData.from(
                            ctaType = ctaType,
                            testId = model.uid,
                            testSeriesId = model.testSeriesDetails?.uid,
                            testAttemptSessionId = model.testAttemptData?.sessionUid,
                            componentId = model.componentId,
                            isTestLive = model.isLive,
                            testName = model.heading
                        )
                    )
                }
                show()
            }
        }
    }

    /**
     * 272f is converted from dp to pixels for the card's fixed carousel width.
     */
    fun TestSeriesCardWithoutCoverBinding.setupSnapCarousel(fullWidth: Boolean) {
        root.layoutParams.width =
            if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else root.context.dpToPx(272f)
    }

    /**
     * Loads the same three bundled avatar drawables for every non-live card.
     */
    fun Holder.setupImageStack() {
        val imgList = listOf<ImageSource>(
            ImageSource.DrawableSource(drawable = R.drawable.ic_avatar_2),
            ImageSource.DrawableSource(drawable = R.drawable.ic_avatar_3),
            ImageSource.DrawableSource(drawable = R.drawable.ic_avatar_4)
        )
        binding.imgStack.apply {
            show()
            load(imgList)
        }
    }

    /**
     * quizOverIn is in seconds and becomes milliseconds, e.g. 90 gives 90000. The timer ticks once
     * a minute. Duration is turned from seconds into whole minutes by truncation, e.g. 1800 gives
     * 30 and 90 gives 1. A null value counts as 0.
     */
    fun TestSeriesCardWithoutCoverBinding.setupLiveCard(model: TestSeriesCardUiModel) {
        tagLive.show()
        liveUserLottie?.playAnimation()
        // Cancels any earlier timer first, so only one timer per model writes to testDetails.
        countDownTimer?.cancel()
        countDownTimer = TestUtils.getCountDownTimer(
            textView = testDetails,
            millisInFuture = ((model.quizOverIn ?: 0) * 1000).toLong(),
            countDownInterval = 60000L,
            duration = ((model.duration ?: 0).toFloat() / 60).toLong()
        ).start()
    }

    /**
     * Stops the countdown so it no longer writes into a view that Epoxy may hand to another model.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        countDownTimer?.cancel()
    }

    override fun getDefaultLayout(): Int = R.layout.test_series_card_without_cover

    /**
     * Epoxy calls bindView when it creates the holder, before any bind, so binding is set before
     * the model reads it.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestSeriesCardWithoutCoverBinding

        override fun bindView(itemView: View) {
            binding = TestSeriesCardWithoutCoverBinding.bind(itemView)
        }
    }
}
