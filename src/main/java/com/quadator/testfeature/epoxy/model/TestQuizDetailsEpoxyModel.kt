/*
 * Binds one quiz's details into an Epoxy row, but only when model is a TestDetailsUiModel whose
 * quizDetails is a QuizDetailsUiModel; any other model leaves the views untouched. bind sets up
 * one of two headers. In a bottom sheet, the avatar is hidden and a bookmark button is shown.
 * Otherwise, the educator avatar or a lock icon is shown and the button is hidden. A live quiz
 * gets a live tag and a countdown held in countDownTimer, while a quiz that is not live may get a
 * starting-soon tag and a schedule text. The timer is cancelled on rebind from an older model, on
 * a repeated live setup, and on unbind.
 */
package com.quadator.testfeature.epoxy.model

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.getLiveTagData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestDetailsQuizDetailsBinding
import com.quadator.testfeature.ui.models.QuizDetailsUiModel
import com.quadator.testfeature.ui.models.TestAuthorUiModel
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils
import kotlin.time.Duration.Companion.minutes

@EpoxyModelClass
abstract class TestQuizDetailsEpoxyModel :
    EpoxyModelWithHolder<TestQuizDetailsEpoxyModel.Holder>() {

    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null
    @EpoxyAttribute
    var refreshDetailsScreen: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null
    @EpoxyAttribute
    var bottomSheetModel: Boolean? = null
    @EpoxyAttribute
    var bookMarkState: Boolean? = null
    @EpoxyAttribute
    var freeUser: Boolean = false

    private var countDownTimer: CountDownTimer? = null

    /**
     * On a diffed rebind, the running timer belongs to the previous model instance, so it is
     * cancelled through that instance; without this the old timer keeps writing into the same
     * testDetails view.
     */
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? TestQuizDetailsEpoxyModel)?.countDownTimer?.cancel()
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        (model as? TestDetailsUiModel)?.quizDetails?.let { quizDetails ->
            if (quizDetails is QuizDetailsUiModel) {
                with(holder.binding) {

                    // A null or false bottomSheetModel takes the avatar path.
                    if (bottomSheetModel == true) {
                        setupBottomSheetModel(holder.binding, quizDetails)
                    } else {
                        bindEducatorImage(holder.binding, quizDetails)
                    }

                    title.text = quizDetails.heading

                    syllabus.text = quizDetails.syllabusText
                    // getSyllabusTextColor gives a color resource id. When it returns null, the
                    // theme's colorTextSecondary is used, with black if the attribute is missing.
                    // Text and color are set even when the view is then hidden.
                    TestUtils.getSyllabusTextColor(quizDetails.syllabusText)?.let {
                        syllabus.setTextColor(ContextCompat.getColor(syllabus.context, it.toInt()))
                    } ?: syllabus.setTextColor(
                        MaterialColors.getColor(syllabus.context, R.attr.colorTextSecondary, Color.BLACK)
                    )
                    syllabus.showIf(!quizDetails.syllabusText.isNullOrEmpty())

                    subTitle.text = quizDetails.testSeriesName
                    subTitle.showIf(!quizDetails.testSeriesName.isNullOrEmpty())

                    // A null isLive counts as not live.
                    if (quizDetails.isLive == true) {
                        setupLiveCard(holder.binding, quizDetails)
                    } else {

                        tagLive.hide()
                        // A tag is shown only for timeRemaining from 1 to 3600. For example, 1800
                        // shows the tag, while 0, 4000 or null hide it.
                        quizDetails.timeRemaining?.toInt()?.let {
                            // "Starting soon" tag within the last hour before start
                            if (it > 0 && it <= 3600) {
                                tagLive.setData(
                                    TagData(
                                        title = tagLive.context.getString(R.string.test_feature_start_soon),
                                        bgColor = ContextCompat.getColor(tagLive.context, R.color.accent_orange),
                                        textColor = ContextCompat.getColor(tagLive.context, R.color.white)
                                    )
                                )
                                tagLive.show()
                            } else {
                                tagLive.hide()
                            }
                        } ?: tagLive.hide()

                        // Whether the text reads as scheduled is worked out from startTime here,
                        // not passed in by the model.
                        testDetails.text = TestUtils.getTestDetailsText(
                            testDetails.context,
                            startDate = quizDetails.startTime,
                            durationSeconds = quizDetails.duration,
                            isScheduled = TestUtils.getIsTestUpcoming(quizDetails.startTime),
                            componentType = quizDetails.componentId
                        )
                        testDetails.show()

                        testDetailsContainer.show()
                    }

                }
            }
        }

    }

    /**
     * Hides the avatar and shows a save button whose icon reflects the bookmark state. Called from
     * bind instead of bindEducatorImage.
     */
    fun setupBottomSheetModel(binding: TestDetailsQuizDetailsBinding, quizDetails: QuizDetailsUiModel) {
        binding.apply {

            educatorAvatar.hide()

            // The click only reports SAVE_ITEM; the icon changes on a later bind with a new
            // bookMarkState.
            saveButton.setOnClickListener {
                onTestCtaClick?.invoke(TestClickData.from(TestCtaType.SAVE_ITEM))
            }

            // An explicit bookMarkState overrides the quiz's own flag. For example, state false
            // with isBookmarked true gives the unselected icon. A null state falls back to
            // isBookmarked, where null counts as not saved.
            var bookMark = when (bookMarkState) {
                null -> quizDetails.isBookmarked == true
                else -> bookMarkState
            }
            saveButton.setImageSource(
                ImageSource.DrawableSource(
                    drawable = if (bookMark == true) {
                        R.drawable.ic_save_selected_24
                    } else {
                        R.drawable.ic_save_unselected_24
                    }
                )
            )

            // The icon and listener are set first, but a free user never sees the button.
            if (freeUser) {
                saveButton.hide()
            } else {
                saveButton.show()
            }

        }
    }

    /**
     * Shows either a lock icon or the first author's avatar, and hides the save button. Called
     * from bind when the row is not a bottom sheet.
     */
    fun bindEducatorImage(binding: TestDetailsQuizDetailsBinding, quizDetails: QuizDetailsUiModel) {
        val testDetailsUiModel = model as? TestDetailsUiModel
        binding.apply {
            // isPlus and isIconic are sanitized before the lock check; user, subject and override
            // come from the enclosing TestDetailsUiModel, which may be null here.
            educatorAvatar.setImageSource(
                if (
                    TestUtils.isTestLocked(
                        isTrialActive = quizDetails.isPlus.sanitized(),
                        isLockedByDefault = quizDetails.isIconic.sanitized(),
                        user = testDetailsUiModel?.privateUser,
                        subjectId = testDetailsUiModel?.goalId.sanitized(),
                        isOverride = testDetailsUiModel?.isFromStoreAndTestUserAccessible
                    )
                ) {
                    ImageSource.DrawableSource(
                        drawable = R.drawable.ic_test_lock_icon
                    )
                } else {
                    // The URL comes from the first author only when that author is a
                    // TestAuthorUiModel, otherwise it is null. PYT quizzes get their own
                    // placeholder.
                    with(model as? TestDetailsUiModel) {
                        ImageSource.UrlSource(
                            url = this?.authors?.firstOrNull()?.let { it as? TestAuthorUiModel }?.avatar,
                            placeHolderDrawable = if (quizDetails.componentId == TestComponentType.PYT.typeId) {
                                R.drawable.ic_test_pyt_icon
                            } else {
                                R.drawable.ic_test_educator_placeholder
                            },
                            cornerRadius = CornerRadius.RADIUS_50_PERCENT,
                            centerCrop = true
                        )
                    }
                }
            )

            educatorAvatar.show()

            // Hidden on this path so a recycled bottom-sheet row does not keep its button.
            saveButton.hide()

        }
    }

    /**
     * Starts a countdown in testDetails for a live quiz. Called from bind only when isLive is
     * true.
     */
    fun setupLiveCard(binding: TestDetailsQuizDetailsBinding, quizDetails: QuizDetailsUiModel) {

        // No timer and no live tag when quizOverIn is null or not positive; the tag and the details
        // text of an earlier bind are cleared then.
        quizDetails.quizOverIn?.takeIf { it.toInt() > 0 }?.let { quizOverIn ->
            binding.apply {
                // Set each time, so a recycled view never keeps the starting-soon tag.
                tagLive.setData(tagLive.getLiveTagData(tagLive.context.getString(R.string.live)))
                tagLive.show()

                // A repeated setup on the same model would otherwise leave two timers writing one
                // view.
                countDownTimer?.cancel()
                // quizOverIn is in seconds. For example, 90 gives 90000 ms, ticking every 60000
                // ms. durationMins truncates: a duration of 5400 gives 90, and 150 gives 2.
                countDownTimer = TestUtils.getCountDownTimer(
                    timeToBeShown = testDetails,
                    millisInFuture = (quizOverIn.toInt() * 1000).toLong(),
                    countDownInterval = 1.minutes.inWholeMilliseconds,
                    durationMins = ((quizDetails.duration ?: 0).toFloat() / 60).toLong(),
                    refresh = refreshDetailsScreen
                ).apply {
                    start()
                }

            }
        } ?: binding.apply {
            tagLive.hide()
            testDetails.text = ""
        }
    }

    /**
     * Stops the countdown so it does not update a view Epoxy has released.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        countDownTimer?.cancel()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_details_quiz_details
    }

    /**
     * Inflated row views are reached through binding, which is set in bindView before any bind
     * call uses it.
     */
    inner class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            binding = TestDetailsQuizDetailsBinding.bind(itemView)
        }

        lateinit var binding: TestDetailsQuizDetailsBinding
    }
}
