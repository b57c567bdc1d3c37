/*
 * Builds the class-rating screen as an async Epoxy list. The list holds an optional promo banner,
 * an optional class header, and then either a thanks card or the rating questions with a text box.
 * Most property setters call requestModelBuild, so assigning them rebuilds the list.
 * userInputText, showEmptyTextFieldError, ocxPromoData and onOcxPromoBannerClick do not, so
 * changes to them appear only at the next rebuild. Taps are forwarded to the optional listener or
 * to the click lambdas, while selectedLevel2Items keeps the toggled options across rebuilds.
 */
package com.quadator.askadoubt.classrating

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R
import com.quadator.askadoubt.classrating.data.remote.ClassRatingChoice
import com.quadator.askadoubt.classrating.data.remote.ClassRatingClassResponse
import com.quadator.askadoubt.classrating.data.remote.ClassRatingOption
import com.quadator.askadoubt.classrating.epoxy.ClassRatingClickListener
import com.quadator.askadoubt.classrating.epoxy.model.ClassRatingFeedbackHeaderModel_
import com.quadator.askadoubt.classrating.epoxy.model.ClassRatingFeedbackTextBoxModel_
import com.quadator.askadoubt.classrating.epoxy.model.ClassRatingFeedbackThanksModel_
import com.quadator.askadoubt.classrating.epoxy.model.ClassRatingListMediumItemModel_
import com.quadator.askadoubt.classrating.epoxy.model.CourseSmallItemModel_
import com.quadator.askadoubt.classrating.utils.FeedbackHeaderData
import com.quadator.askadoubt.classrating.utils.mapToMediumListItem
import com.quadator.askadoubt.classrating.utils.mapToSelectionItemSmall
import com.quadator.askadoubt.epoxy.models.OcxPromoBannerModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.PracticeWithUnaModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.StillHaveMoreDoubtsModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassDoubtFeedbackOption_
import com.quadator.askadoubt.epoxy.models.practice.PracticeCardWithEducatorTest_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.designsystem.platform.UnCourseStatus

/**
 * When classRatingClickListener is null, option taps still update selectedLevel2Items, but nobody
 * is notified.
 */
class ClassRatingController(
    private val context: Context,
    private val classRatingClickListener: ClassRatingClickListener? = null
) : AsyncEpoxyController() {

    /**
     * Written by the text box on each text change; it has no rebuilding setter, so typing does not
     * rebuild the list.
     */
    var userInputText: String? = null
    /**
     * Every assignment schedules a rebuild, even when the same list is assigned again.
     */
    var level1Data: List<ClassRatingChoice?>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * A non-empty list also makes the feedback text box appear.
     */
    var level2Data: List<ClassRatingOption?>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Shown only when askADoubtClick is null and feedback is not completed.
     */
    var feedbackHeaderData: FeedbackHeaderData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var classDetails: ClassRatingClassResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Supplies totalQuestions to the practice card, but the card itself appears only when
     * startPracticeClick is set.
     */
    var practiceDppDetails: DppPracticeResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isTextBoxFocused = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Has no rebuilding setter, so set it before something triggers a rebuild for the error state
     * to show.
     */
    var showEmptyTextFieldError = false

    /**
     * When true, the thanks card replaces the rating questions and text box, and the feedback
     * header is suppressed.
     */
    var isFeedbackCompleted = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Whether this is set, not only what it does, shapes the list: when non-null, the
     * still-have-doubts card takes the feedback header's place.
     */
    var askADoubtClick: ((isCameraButton: Boolean) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * When non-null, the practice card and its divider are added.
     */
    var startPracticeClick: ((classSummaryPracticeData: DppPracticeResponse?) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * showAskUnaModel, not this lambda, decides whether the Una card is shown.
     */
    var askUnaClick: ((isAPH: Boolean) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The banner is shown only when this map is non-empty; its bannerUrl value is turned into text
     * with toString.
     */
    var ocxPromoData: Map<String, Any>? = null

    var onOcxPromoBannerClick: (() -> Unit)? = null

    var showAskUnaModel: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * This class never clears the set, so selections persist across rebuilds and across changes to
     * level2Data.
     */
    val selectedLevel2Items = mutableSetOf<ClassRatingOption?>()

    /**
     * Models are added in a fixed order: the banner, then the class header, then either the
     * completed section or the questions section.
     */
    override fun buildModels() {

        //Ocx banner
        if (!ocxPromoData.isNullOrEmpty()) {
            OcxPromoBannerModel_()
                .id("ocx-promo-banner-new-class-summary")
                .onClick {
                    onOcxPromoBannerClick?.invoke()
                }
                .apply {
                    // The this@ label is needed because inside apply, this refers to the model.
                    bannerUrl(this@ClassRatingController.ocxPromoData?.get("bannerUrl").toString())
                }.addTo(this)
        }

        //Class header
        classDetails?.let {
            // The header is always mapped with ONGOING status, whatever the class data holds.
            CourseSmallItemModel_()
                .id("header")
                .data(
                    it.mapToCourseSmallCardData(
                        status = UnCourseStatus.ONGOING
                    )
                )
                .onClick(null)
                .addTo(this)

            bindDivider("header_space")
        }

        /**
         *
         * Based on feedback submission, show thank you card or feedback questions
         *
         */

        if (isFeedbackCompleted) {
            // In the completed branch, the thanks card and its divider come before the aad and
            // practice cards.
            ClassRatingFeedbackThanksModel_()
                .id("feedback_thanks_model")
                .addTo(this)
            bindDivider("feedback_thanks_model_header_space")
            checkForAADAndPractice()
        } else {
            // Called before the questions, so the Una, practice and doubt cards lead the list.
            // checkForAADAndPractice runs once per build in either branch, which keeps its model
            // ids unique.
            checkForAADAndPractice()
            /**
             *
             * Main Rating Questions
             *
             */
            level1Data?.forEach { item ->
                ClassRatingListMediumItemModel_()
                    .id("level1_${item?.id}")
                    .data(item?.mapToMediumListItem())
                    .onClick {
                        // Passes the tapped choice itself, which may be null.
                        classRatingClickListener?.onClick(item)
                    }
                    .addTo(this)
            }

            /**
             *
             * Sub Rating Questions
             *
             */
            level2Data?.forEach { item ->
                ClassDoubtFeedbackOption_()
                    .id("level2_${item?.id}")
                    .data(item?.mapToSelectionItemSmall())
                    .onClick {
                        // remove returns false when the item is absent, so each tap toggles it.
                        // For example, taps on A, B, A leave {B}.
                        if (!selectedLevel2Items.remove(item)) selectedLevel2Items.add(item)
                        // Only the count is reported; the selected items themselves stay in
                        // selectedLevel2Items.
                        classRatingClickListener?.onClick(selectedLevel2Items.size)
                    }
                    .addTo(this)
            }

            /**
             *
             * Text box for sub rating questions
             *
             */
            ClassRatingFeedbackTextBoxModel_()
                .id("text_model")
                .showEmptyError(showEmptyTextFieldError)
                .onTextChange { userInputText = it }
                .requestFocus(isTextBoxFocused)
                .addIf(!level2Data.isNullOrEmpty(), this)
        }
    }

    /**
     * Adds an 8f-high divider in colorBase0, with -1 as the fallback if the attribute does not
     * resolve. Callers pass distinct ids because Epoxy ids must be unique within one build.
     */
    private fun bindDivider(id: String) {
        Divider_()
            .id(id)
            .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
            .height(8f)
            .addTo(this)
    }

    /**
     * Adds the Una card, then the practice card, and finally either the doubt card or the feedback
     * header, never both.
     */
    private fun checkForAADAndPractice() {
        if (showAskUnaModel) {
            bindAIMView()
            bindDivider("ask_una_card")
        }

        // Only the presence of the lambda matters here; it is not called during the build.
        startPracticeClick?.let {
            bindPracticeCard()
            bindDivider("practice_card")
        }

        // let returns bindAADView's Unit, which is non-null, so the run block after ?: runs only
        // when askADoubtClick is null.
        askADoubtClick?.let {
            bindAADView()
        } ?: run {
            bindHeader()
        }
    }

    /**
     * addIf drops the header once feedback is completed, even when header data exists.
     */
    private fun bindHeader() {
        feedbackHeaderData?.let {
            ClassRatingFeedbackHeaderModel_()
                .id("ratings")
                .data(it)
                .addIf(!isFeedbackCompleted, this)
        }
    }

    private fun bindAADView() {
        StillHaveMoreDoubtsModel_()
            .id("still_have_more_doubts")
            .askADoubtClick {
                // The card always passes false, so the camera-button case is never signalled from
                // here.
                askADoubtClick?.invoke(false)
            }
            .addTo(this)
    }

    private fun bindAIMView() {
        PracticeWithUnaModel_()
            .id("practice_with_una")
            .takeQuizClick {
                // Always passes false for isAPH.
                askUnaClick?.invoke(false)
            }
            .addTo(this)
    }

    /**
     * The card takes the educator name from the author's first name, with a null avatar and no
     * margin; there is no class author when classDetails is null.
     */
    private fun bindPracticeCard() {
        val classData = classDetails
        val classAuthor = classData?.author
        PracticeCardWithEducatorTest_()
            .id(
                "practice_card_with_educator_test"
            )
            .totalQuestions(
                practiceDppDetails?.totalQuestions
            )
            .titleText(
                context.getString(
                    R.string.practice_what_you_ve_learnt_new
                )
            )
            .descriptionText(
                context.getString(
                    R.string.revise_the_concepts_by_practicing_questions_related_to_your_class
                )
            )
            .educatorName(
                classAuthor?.firstName
            )
            .educatorAvatar(
                null
            )
            .showMargin(
                false
            )
            .startPracticeClick {
                // The lambda reads practiceDppDetails when the tap happens, not when the list is
                // built, so it gets the latest value.
                startPracticeClick?.invoke(
                    practiceDppDetails
                )
            }
            .addTo(this)
    }
}
