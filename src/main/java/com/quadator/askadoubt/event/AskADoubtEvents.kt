/*
 * Turns Ask a Doubt screen actions into named analytics events and hands them to
 * IAnalyticsManager. Most methods go through sendEvent, which starts a fresh map with goal uid,
 * goal name and session type taken from AadViewModel at send time. The method's own block or data
 * class then adds its keys, so a block writing goal_uid or goal_name replaces the seeded value.
 * Other methods pass a data class straight to AnalyticsData.with and get none of the seeded keys.
 * Several of the data classes are also handed this instance as an argument.
 */
package com.quadator.askadoubt.event

import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlin.jvm.internal.Ref
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

/**
 * The Ask a Doubt analytics events. Every event carries the common goal keys and session type read
 * from the activity's AadViewModel, then the keys of the event itself.
 */
class AskADoubtEvents(
    private val analyticsManager: IAnalyticsManager,
    val aadViewModel: AadViewModel
) {

    /**
     * Builds a new HashMap on each call and gives it to AnalyticsData only after block has run.
     * The three seeded keys go in first, so a block that writes goal_uid, goal_name or
     * session_type overwrites them. For example, askADoubtStarted writes the currentGoal
     * argument's uid over the view model's goalUid.
     */
    private fun sendEvent(eventName: String, block: (MutableMap<String, Any?>) -> Unit) {
        analyticsManager.send(eventName, AnalyticsData().with(hashMapOf<String, Any?>().also {
            it["goal_uid"] = aadViewModel.goalUid.sanitized()
            it["goal_name"] = aadViewModel.currentGoal?.name.sanitized()
            // Only two values are possible: "Feature Activation - D7" when the view model's
            // isFeatureActivationD7Flow is true at send time, and "NA" otherwise.
            it["session_type"] =
                if (aadViewModel.isFeatureActivationD7Flow) "Feature Activation - D7" else "NA"
            block(it)
        }))
    }

    fun askADoubtDailyLimitReached(submissionMedium: String?) {
        // The value arriving as submissionMedium goes to AskADoubtDailyLimitReachedData, which
        // writes it under doubt_type. That is the only key this event adds to the three seeded
        // ones.
        sendEvent("Ask a Doubt - Daily Limit Reached", AskADoubtDailyLimitReachedData(submissionMedium))
    }

    /**
     * Shares its event name with the later overload that builds its keys through
     * DoubtSubmittedEventData. Here askingType, doubtNoForTheDay, closedhourStatus, isFollowupMode
     * and the first four arguments have no defaults, so a call giving only uid, status and
     * isDemoFlow resolves to that other overload.
     */
    fun sendEventDoubtSubmitted(
        doubtId: String?,
        doubtStatus: String?,
        isExpert: Boolean?,
        isFollowupQuestion: Boolean?,
        nthTrialCount: Int? = null,
        previousActionPerformed: String? = null,
        askingType: String?,
        doubtNoForTheDay: Int?,
        closedhourStatus: Boolean?,
        isFollowupMode: Boolean?,
        followupCount: Int? = null,
        submissionMedium: String? = null
    ) {
        // All twelve keys are written even when their argument is null, each passed through
        // sanitized. Three are renamed on the way: askingType becomes doubt_type, doubtNoForTheDay
        // becomes ai_doubt_number_of_day and followupCount becomes question_number_current_thread.
        sendEvent("Ask a Doubt - Doubt Submitted") {
            it["doubt_id"] = doubtId.sanitized()
            it["doubt_upload_status"] = doubtStatus.sanitized()
            it["is_expert"] = isExpert.sanitized()
            it["is_follow_up_question"] = isFollowupQuestion.sanitized()
            it["nth_trial_count"] = nthTrialCount.sanitized()
            it["previous_action_performed"] = previousActionPerformed.sanitized()
            it["doubt_type"] = askingType.sanitized()
            it["ai_doubt_number_of_day"] = doubtNoForTheDay.sanitized()
            it["closed_hour_status"] = closedhourStatus.sanitized()
            it["is_follow_up_mode"] = isFollowupMode.sanitized()
            it["question_number_current_thread"] = followupCount.sanitized()
            it["submission_medium"] = submissionMedium.sanitized()
        }
    }

    fun sendEventDoubtSubmitFailed(
        doubtId: String?,
        doubtStatus: String?,
        isExpert: Boolean?,
        failureReason: String?,
        isFollowupQuestion: Boolean?,
        nthTrialCount: Int?,
        previousActionPerformed: String?,
        askingType: String?,
        doubtNoForTheDay: Int?,
        closedhourStatus: Boolean?,
        isFollowupMode: Boolean?,
        followupCount: Int?,
        submissionMedium: String?,
        submissionTab: String? = null
    ) {
        // Carries the same twelve keys as the submitted event plus failure_reason and
        // submission_tab, fourteen besides the seeded three. submissionTab is the only argument
        // with a default.
        sendEvent("Ask a Doubt - Doubt Submit Failed") {
            it["doubt_id"] = doubtId.sanitized()
            it["doubt_upload_status"] = doubtStatus.sanitized()
            it["is_expert"] = isExpert.sanitized()
            it["failure_reason"] = failureReason.sanitized()
            it["is_follow_up_question"] = isFollowupQuestion.sanitized()
            it["nth_trial_count"] = nthTrialCount.sanitized()
            it["previous_action_performed"] = previousActionPerformed.sanitized()
            it["doubt_type"] = askingType.sanitized()
            it["ai_doubt_number_of_day"] = doubtNoForTheDay.sanitized()
            it["closed_hour_status"] = closedhourStatus.sanitized()
            it["is_follow_up_mode"] = isFollowupMode.sanitized()
            it["question_number_current_thread"] = followupCount.sanitized()
            it["submission_medium"] = submissionMedium.sanitized()
            it["submission_tab"] = submissionTab.sanitized()
        }
    }

    /**
     * The solution shown for a doubt, by its entity and (video, live class or AI) solution.
     */
    fun sendEventSolutionDisplayed(
        currentGoal: CurrentGoal?,
        entityUid: String?,
        solutionType: String?,
        liveClassUid: String?,
        videoSolutionUid: String?,
        videoSolutionUrl: String?,
        aiSolutionUrl: String?,
        alreadyBought: Boolean?,
        currentUnlockLimit: Int?,
        noOfDoubtSolutionDisplay: Int?,
        submissionMedium: String?
    ) {
        // Both overloads send this same event name, and the caller's argument types pick which set
        // of keys goes out. Here goal_uid and goal_name come from the currentGoal argument and
        // replace the view model's seeded values.
        sendEvent("Ask a Doubt - Solution Displayed") {
            it["goal_uid"] = currentGoal?.uid.sanitized()
            it["goal_name"] = currentGoal?.name.sanitized()
            it["doubt_id"] = entityUid.sanitized()
            it["solution_type"] = solutionType.sanitized()
            it["live_class_uid"] = liveClassUid.sanitized()
            it["video_solution_uid"] = videoSolutionUid.sanitized()
            it["video_solution_url"] = videoSolutionUrl.sanitized()
            it["ai_solution_url"] = aiSolutionUrl.sanitized()
            it["already_bought"] = alreadyBought.sanitized()
            it["current_unlock_limit"] = currentUnlockLimit.sanitized()
            it["no_of_doubt_solution_display"] = noOfDoubtSolutionDisplay.sanitized()
            it["submission_medium"] = submissionMedium.sanitized()
        }
    }

    /**
     * The AI text solution shown for a typed doubt, with the doubt text and its place in the thread.
     */
    fun sendEventSolutionDisplayed(
        currentGoal: CurrentGoal?,
        doubtId: String?,
        doubtType: String?,
        textSolution: String?,
        solutionUid: String?,
        textDoubt: String?,
        textDoubtLength: Int?,
        isFollowUpQuestion: Boolean,
        questionNumberCurrentThread: Int?,
        aiDoubtNumberOfDay: Int?,
        solutionType: String?
    ) {
        // This overload writes text-doubt keys instead of the video and live class ones.
        // isFollowUpQuestion is its one non-null parameter, so every caller must supply a Boolean
        // for it.
        sendEvent("Ask a Doubt - Solution Displayed") {
            it["goal_uid"] = currentGoal?.uid.sanitized()
            it["goal_name"] = currentGoal?.name.sanitized()
            it["doubt_id"] = doubtId.sanitized()
            it["doubt_type"] = doubtType.sanitized()
            it["text_solution"] = textSolution.sanitized()
            it["solution_uid"] = solutionUid.sanitized()
            it["text_doubt"] = textDoubt.sanitized()
            it["text_doubt_length"] = textDoubtLength.sanitized()
            it["is_follow_up_question"] = isFollowUpQuestion.sanitized()
            it["question_number_current_thread"] = questionNumberCurrentThread.sanitized()
            it["ai_doubt_number_of_day"] = aiDoubtNumberOfDay.sanitized()
            it["solution_type"] = solutionType.sanitized()
        }
    }

    /**
     * The promo banner's know-more tap. The class uid goes out as the lesson uid, the lesson title
     * and duration with it.
     */
    fun sendEventOcxPromoBannerKnowMoreClicked(
        pageTitle: String?,
        url: String?,
        goalUid: CurrentGoal?,
        classUid: String?,
        lessonUid: String?,
        gcPointsScore: Int?
    ) {
        // Sent straight to the analytics manager, so none of the seeded keys are added. Arguments
        // reach OcxPromoBannerKnowMoreData in a different order from this method's, with url moved
        // last, so a change to either signature has to keep the positions in step.
        analyticsManager.send(
            "Know More Clicked",
            AnalyticsData().with(
                OcxPromoBannerKnowMoreData(pageTitle, goalUid, classUid, lessonUid, gcPointsScore, url)
            )
        )
    }

    fun sendEventClxPromoBannerClicked(
        bannerTitle: String?,
        goalUid: CurrentGoal?,
        classUid: String?,
        lessonUid: String?,
        gcPointsScore: Int?
    ) {
        // Also skips sendEvent, so the event holds only the keys that
        // SendEventClxPromoBannerClickedData writes.
        analyticsManager.send(
            "Banner - Banner Clicked",
            AnalyticsData().with(
                SendEventClxPromoBannerClickedData(bannerTitle, goalUid, classUid, lessonUid, gcPointsScore)
            )
        )
    }

    /**
     * The learner submitted the class feedback sheet: liked or disliked, with the chosen options.
     */
    fun classFeedbackSubmit(
        currentGoal: CurrentGoal?,
        classFeedbackDetailResponse: ClassFeedbackDetailResponse?,
        classFeedback: String?,
        feedBackChoices: String?,
        isSuccessfulWatch: Boolean,
        hasClassEnded: Boolean,
        primarySource: String?
    ) {
        // hasClassEnded and isSuccessfulWatch are both Boolean and are passed in the reverse of
        // this method's order. A swap in ClassFeedbackSubmitData's parameters would still compile
        // and go unnoticed. This instance is passed along as the last argument.
        analyticsManager.send(
            "Class Feedback - Feedback Submitted",
            AnalyticsData().with(
                ClassFeedbackSubmitData(
                    currentGoal, classFeedback, feedBackChoices, hasClassEnded, isSuccessfulWatch,
                    classFeedbackDetailResponse, primarySource, this
                )
            )
        )
    }

    /**
     * The learner opened a batch from the floating batch dialog; lpss names the section it was in.
     */
    fun sendEventBatchViewedThroughDialog(currentGoal: CurrentGoal?, lpss: String?) {
        // Sends the same event name, Batch Viewed, as sendEventHandoutBatchViewed, but with a
        // different data class's keys and without the seeded keys.
        analyticsManager.send(
            "Batch Viewed",
            AnalyticsData().with(SendEventBatchViewedThroughDialogData(currentGoal, lpss))
        )
    }

    /**
     * The keys that curated-doubt events add: the educator, the question's place and its topic.
     */
    fun getCommonCuratedDoubtsEventData(
        educatorName: String?,
        questionNo: Int?,
        topic: String?,
        difficulty: String?
    ): HashMap<String, Any?> = hashMapOf(
        "educator_name" to educatorName.sanitized(),
        "question_number" to questionNo.sanitized(),
        "topic" to topic.sanitized(),
        "difficulty" to difficulty.sanitized()
    )
    /**
     * The learner picked the language their doubt solutions come in.
     */
    fun doubtLanguageSelected(
        goal: CurrentGoal?,
        selectedLanguage: String?,
        isAutomated: Boolean,
        isSkipped: Boolean,
        recommendationSource: String?
    ) {
        // isSkipped and isAutomated are both Boolean and sit at different positions here than in
        // this method's parameters. Their order must be checked by hand whenever either signature
        // changes, since the compiler cannot tell them apart.
        analyticsManager.send(
            "Ask a Doubt - Language Selected",
            AnalyticsData().with(
                DoubtLanguageSelectedData(goal, isSkipped, selectedLanguage, recommendationSource, isAutomated)
            )
        )
    }

    /**
     * The learner changed the subject of a doubt from doubtSubject to subject.
     */
    fun askADoubtSubjectChanged(
        currentGoal: CurrentGoal?,
        subject: String?,
        doubtSubject: String?,
        d7Flow: Boolean,
        isDemo: Boolean?,
        doubtSubjectSelection: String?
    ) {
        // subject, doubtSubjectSelection and doubtSubject are all nullable strings passed
        // positionally. The data class's parameter order alone decides which value is sent as the
        // old subject and which as the new one.
        analyticsManager.send(
            "Ask a Doubt - Subject Changed",
            AnalyticsData().with(
                AskADoubtSubjectChangedData(currentGoal, isDemo, subject, doubtSubjectSelection, d7Flow, doubtSubject)
            )
        )
    }

    /**
     * The feedback choices the learner submitted for a solution.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendEventFeedbackChoiceSubmitted(
        feedbackSubmitModel: DoubtFeedbackSubmitModel,
        feedbackOption: String?,
        doubtSubjectSelection: String?,
        isDemo: Boolean
    ) {
        // The unchecked cast only changes the static type. At run time the data class gets the
        // same HashMap, which already holds the seeded keys, and writes its own keys into it.
        sendEvent("Ask a Doubt - Feedback Choice Submitted") {
            FeedbackChoiceSubmittedEventData(
                feedbackSubmitModel, feedbackOption, doubtSubjectSelection, this, isDemo
            ).invoke(it as MutableMap<String, Any>)
        }
    }

    /**
     * The learner rated a solution helpful or not helpful.
     */
    fun sendEventSolutionFeedbackSubmitted(
        doubtId: String?,
        feedback: String?,
        isDemoDoubt: Boolean,
        feedbackType: String?,
        clxClicked: String?,
        isFastDoubtsEnabled: Boolean,
        solutionNumber: String?,
        solutionTypes: String?,
        feedbackChoices: String? = null,
        otherFeedback: String? = null
    ) {
        // flow_type is "Demo" or "Non_Demo" depending on isDemoDoubt. solution_feedback_choices
        // and other_feedback are written even when their null defaults are left in place.
        sendEvent("Ask a Doubt - Solution Feedback Submitted") {
            it["doubt_id"] = doubtId.sanitized()
            it["solution_feedback"] = feedback.sanitized()
            it["flow_type"] = if (isDemoDoubt) "Demo" else "Non_Demo"
            it["feedback_type"] = feedbackType.sanitized()
            it["clx_clicked"] = clxClicked.sanitized()
            it["is_fast_doubts_enabled"] = isFastDoubtsEnabled.sanitized()
            it["solution_number"] = solutionNumber.sanitized()
            it["solution_types"] = solutionTypes.sanitized()
            it["solution_feedback_choices"] = feedbackChoices.sanitized()
            it["other_feedback"] = otherFeedback.sanitized()
        }
    }
    /**
     * A catalogue (text book, paper set or curated) solution was opened.
     */
    fun askADoubtCatalogueSolutionViewed(
        goal: CurrentGoal?,
        item: QuestionItem?,
        sectionType: SectionType?,
        isNavigatedToEducator: Boolean?,
        isFeatureActivationD7Flow: Boolean,
        flowType: String?,
        sourceComponent: String? = null,
        sourceSection: String? = null,
        selectedEducator: String? = null,
        doubtRank: Int? = null,
        tags: String? = null,
        doubtLevel: String? = null
    ) {
        // Skips sendEvent, so the D7 flag and goal reach the event only through the arguments
        // given to AskADoubtCatalogueSolutionViewedData, not from the view model.
        analyticsManager.send(
            "Ask a Doubt - Catalogue Solution Viewed",
            AnalyticsData().with(
                AskADoubtCatalogueSolutionViewedData(
                    goal, item, sectionType, isNavigatedToEducator, sourceComponent,
                    isFeatureActivationD7Flow, flowType, sourceSection, selectedEducator, this,
                    doubtRank, tags, doubtLevel
                )
            )
        )
    }

    /**
     * A paper set was opened from the paper sets list.
     */
    fun askADoubtPaperSetItemClicked(currentGoal: CurrentGoal?, topicItem: TopicItem?, filterName: String? = null) {
        // Sent directly, so the event carries only what AskADoubtPaperSetItemClickedData writes
        // from the goal, the topic item and the optional filter name.
        analyticsManager.send(
            "Ask a Doubt - Paper Set Item Clicked",
            AnalyticsData().with(AskADoubtPaperSetItemClickedData(currentGoal, topicItem, filterName))
        )
    }
    /**
     * The learner started asking a doubt; isDoubtsPage is false only on the older home version.
     */
    fun askADoubtStarted(
        currentGoal: CurrentGoal?,
        aadVersion: String? = null,
        dataSource: String? = null,
        aiDoubtNumberOfDay: Int? = null,
        isDoubtsPage: Boolean = true
    ) {
        // goal_uid and goal_name are overwritten from currentGoal. last_primary_source_section is
        // "Doubts Screen" under the default isDoubtsPage of true, and "Home" only when false is
        // passed.
        sendEvent("Ask a Doubt - Started") {
            it["goal_uid"] = currentGoal?.uid.sanitized()
            it["goal_name"] = currentGoal?.name.sanitized()
            it["aad_version"] = aadVersion.sanitized()
            it["data_source"] = dataSource.sanitized()
            it["ai_doubt_number_of_day"] = aiDoubtNumberOfDay.sanitized()
            it["last_primary_source_section"] = if (isDoubtsPage) "Doubts Screen" else "Home"
        }
    }

    /**
     * The learner tapped "See all" under a section (books or test papers) of the older home version.
     */
    fun askADoubtSeeAllClicked(currentGoal: CurrentGoal?, section: String?, version: String?) {
        // As in askADoubtStarted, the currentGoal argument replaces the seeded goal keys.
        // aad_version takes the version argument.
        sendEvent("Ask a Doubt - See All Clicked") {
            it["goal_uid"] = currentGoal?.uid.sanitized()
            it["goal_name"] = currentGoal?.name.sanitized()
            it["section"] = section.sanitized()
            it["aad_version"] = version.sanitized()
        }
    }

    /**
     * The learner picked the live one-to-one session from the doubts screen.
     */
    fun liveMentoringSessionTypeSelected(currentGoal: CurrentGoal?) {
        analyticsManager.send(
            "Live Mentoring - Session Type Selected",
            AnalyticsData().with(LiveMentoringSessionTypeSelectedData(currentGoal))
        )
    }
    /**
     * A doubt photo was taken with the camera.
     */
    fun askADoubtCaptureDoubtPhotoClicked(
        isCaptureDoubtPhotoClicked: Boolean,
        doubtType: String?,
        aiDoubtNumberOfDay: Int?
    ) {
        // AskADoubtCaptureDoubtPhotoClickedData is itself the block: sendEvent invokes it on the
        // seeded map, where it adds its three keys.
        sendEvent(
            "Ask a Doubt - Capture Doubt Photo Clicked",
            AskADoubtCaptureDoubtPhotoClickedData(isCaptureDoubtPhotoClicked, doubtType, aiDoubtNumberOfDay)
        )
    }
    /**
     * The AAD doubt submit (or update) result; the AI keys are sent only for AI doubts.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendEventDoubtSubmitted(
        uid: String?,
        status: String?,
        isDemoFlow: Boolean?,
        isAI: Boolean = false,
        source: String? = null,
        doubtNumber: Int? = null,
        doubtOnly: Boolean? = null,
        isRetry: Boolean? = null,
        doubtSource: String? = null
    ) {
        // doubtOnly == true turns a null doubtOnly into false. The literal nulls fill fixed
        // positions among DoubtSubmittedEventData's thirteen arguments, so inserting a parameter
        // there shifts every value after it.
        sendEvent("Ask a Doubt - Doubt Submitted") {
            DoubtSubmittedEventData(
                uid, status, isDemoFlow, this, isAI, doubtOnly == true, doubtNumber, null, null,
                isRetry, null, doubtSource, source
            ).invoke(it as MutableMap<String, Any>)
        }
    }
    /**
     * The class end screen was shown; the banner keys come from the OCX promo data, if any.
     */
    fun sendEventClxClassEndScreen() {
        // Reads the banner, goal, class and lesson values from the view model at call time. With
        // an empty ocxPromoData the first argument is false and the banner name is null. A
        // bannerName value of any type that is present is sent as its toString().
        analyticsManager.send(
            "CLX - Class End Screen Viewed",
            AnalyticsData().with(
                SendEventClxClassEndScreenData(
                    aadViewModel.ocxPromoData.isNotEmpty(),
                    aadViewModel.ocxPromoData["bannerName"]?.toString(),
                    aadViewModel.currentGoal,
                    aadViewModel.classUid,
                    aadViewModel.lessonTitle,
                    aadViewModel.lessonDuration
                )
            )
        )
    }

    fun sendGoolgeInAppReviewApiTriggered(currentGoal: CurrentGoal?) {
        // Sent directly, carrying only the keys InAppReviewAnalyticsData derives from the goal.
        analyticsManager.send(
            "Google In App Review Api Triggered",
            AnalyticsData().with(InAppReviewAnalyticsData(currentGoal))
        )
    }

    /**
     * The learner rated a doubt's solution from the solution or class summary screen.
     */
    fun sendEventFeedbackSubmitted(
        doubtId: String?,
        feedback: String?,
        doubtSubjectSelection: String?,
        doubtType: String?,
        isDemo: Boolean?,
        solutionTypes: String?
    ) {
        // isDemo is nullable, so it goes through sanitized to give the Boolean the if needs. true
        // gives "Demo" and false gives "Non_Demo".
        sendEvent("Ask a Doubt - Feedback Submitted") {
            it["doubt_id"] = doubtId.sanitized()
            it["solution_feedback"] = feedback.sanitized()
            it["doubt_subject_selection"] = doubtSubjectSelection.sanitized()
            it["doubt_type"] = doubtType.sanitized()
            it["flow_type"] = if (isDemo.sanitized()) "Demo" else "Non_Demo"
            it["solution_types"] = solutionTypes.sanitized()
        }
    }

    fun classFeedbackSpecialClassesViewed(goal: CurrentGoal?) {
        analyticsManager.send(
            "Class Feedback - Special Classes Viewed",
            AnalyticsData().with(ClassFeedbackSpecialClassesViewedData(goal))
        )
    }

    fun classFeedbackSpecialClassClick(goal: CurrentGoal?, lpss: String?) {
        // Like classFeedbackSpecialClassesViewed, this is sent without sendEvent, so only the keys
        // ClassFeedbackSpecialClassClickData builds from the goal and lpss go out.
        analyticsManager.send(
            "Class Feedback - Special Class Clicked",
            AnalyticsData().with(ClassFeedbackSpecialClassClickData(goal, lpss))
        )
    }

    /**
     * The learner liked or disliked the class on the class summary screen.
     */
    fun classFeedbackSelected(
        goal: CurrentGoal?,
        response: ClassFeedbackDetailResponse?,
        whichOptionSelected: String?,
        hasCompletedFirst10minWatch: Boolean,
        sessionEnded: Boolean,
        contentType: String?
    ) {
        // sessionEnded and hasCompletedFirst10minWatch are both Boolean and are passed in the
        // reverse of this method's order. ClassFeedbackSelectedData's parameter order therefore
        // decides their meaning, and a swap would still compile.
        analyticsManager.send(
            "Class Feedback - Feedback Selected",
            AnalyticsData().with(
                ClassFeedbackSelectedData(
                    goal, whichOptionSelected, sessionEnded, hasCompletedFirst10minWatch, response, contentType
                )
            )
        )
    }

    /**
     * A doubt's solution was opened; lastPrimarySource names the section it was opened from.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendEventSolutionViewed(
        doubtId: String?,
        isDemo: Boolean?,
        doubtType: String?,
        doubtSubjectSelection: String?,
        doubtInfo: String? = null,
        solutionUid: String? = null,
        isFastDoubts: Boolean = false,
        isImAutoplay: Boolean = false,
        solutionRank: Int? = null,
        solutionTypes: String? = null,
        lastPrimarySource: String? = null
    ) {
        // A null lastPrimarySource becomes "NA". The value is boxed in a Kotlin Ref.ObjectRef, and
        // the box, not the string, is handed to SolutionViewedEventData.
        val primarySource = Ref.ObjectRef<String>().apply { element = lastPrimarySource ?: "NA" }
        // As in sendEventFeedbackChoiceSubmitted, the cast leaves the runtime map unchanged, and
        // the data class adds its keys after the seeded ones.
        sendEvent("Ask a Doubt - Solution Viewed") {
            SolutionViewedEventData(
                solutionUid, this, doubtId, isDemo, primarySource, doubtType, doubtSubjectSelection,
                doubtInfo, isImAutoplay, isFastDoubts, solutionRank, solutionTypes
            ).invoke(it as MutableMap<String, Any>)
        }
    }

    fun sendGoToPracticeScreenClicked(currentGoal: CurrentGoal?, user: PrivateUser?) {
        // purchase_type comes from getSubscriptionType on the argument goal's uid and the given
        // user. goal_uid and goal_name replace the seeded values using that same goal.
        sendEvent("Practice - Go To Practice Clicked") {
            it["goal_uid"] = currentGoal?.uid.sanitized()
            it["goal_name"] = currentGoal?.name.sanitized()
            it["purchase_type"] = getSubscriptionType(currentGoal?.uid, user).sanitized()
        }
    }

    fun sendEventHandoutCheckoutStarted(
        currentBatch: BatchHandoutsData?,
        user: PrivateUser?,
        lpss: String?,
        isInterestedHandout: Boolean?,
        source: String? = null
    ) {
        // Sent directly under Checkout Started. This instance and the optional source go to
        // HandoutCheckoutStartedData along with the batch, section and user.
        analyticsManager.send(
            "Checkout Started",
            AnalyticsData().with(
                HandoutCheckoutStartedData(currentBatch, lpss, isInterestedHandout, user, this, source)
            )
        )
    }

    fun sendEventHandoutBatchViewed(currentBatch: BatchHandoutsData?, lpss: String?, isInterestedHandout: Boolean?) {
        // Shares the Batch Viewed event name with sendEventBatchViewedThroughDialog, but here the
        // keys come from the handout batch instead of the goal.
        analyticsManager.send(
            "Batch Viewed",
            AnalyticsData().with(HandoutBatchViewedData(currentBatch, lpss, isInterestedHandout))
        )
    }

    fun askADoubtGetSolutionClicked(
        goal: CurrentGoal?,
        isAvailableRecording: Boolean?,
        doubtType: String?,
        doubtInfo: String?,
        isFromHome: Boolean,
        isDemo: Boolean
    ) {
        // isFromHome and isDemo are Boolean and isAvailableRecording is a Boolean?, passed in a
        // different order from this method's. Because a Boolean fits a Boolean? parameter, some
        // swaps would still compile.
        analyticsManager.send(
            "Ask a Doubt - Get Solution Clicked",
            AnalyticsData().with(
                AskADoubtGetSolutionClickedData(goal, doubtType, isFromHome, isAvailableRecording, doubtInfo, isDemo)
            )
        )
    }

    fun askADoubtInstantMatchFailed(
        doubtId: String?,
        selectedSubject: String? = null,
        isAIAAD: Boolean = false,
        hasImage: Boolean = false,
        aiDoubtNumberOfDay: Int? = null,
        doubtUploadStatus: String? = null
    ) {
        // Unlike sendGoToPracticeScreenClicked, the subscription type here comes from the view
        // model's goalUid and currentUser, not from arguments.
        sendEvent(
            "Ask a Doubt - Instant Match Failed",
            AskADoubtInstantMatchFailedData(
                selectedSubject, doubtId, getSubscriptionType(aadViewModel.goalUid, aadViewModel.currentUser),
                isAIAAD, hasImage, aiDoubtNumberOfDay, doubtUploadStatus
            )
        )
    }

    fun sendEventDoubtSolutionInappropriateContent(
        currentGoal: CurrentGoal?,
        doubtId: String?,
        isDemo: Boolean?,
        doubtType: String?
    ) {
        // Sent directly, so the goal comes only from the currentGoal argument.
        analyticsManager.send(
            "Ask a Doubt - Inappropriate Content Detected",
            AnalyticsData().with(SendEventDoubtSolutionInappropriateContentData(currentGoal, doubtId, isDemo, doubtType))
        )
    }
    /**
     * The learner opened AI Mentor from a class (class summary or class rating).
     */
    fun aiMentorStarted(
        entryPoint: String?,
        screenName: String? = null,
        goalLanguage: String? = null,
        classUid: String? = null,
        isSpecial: Boolean? = null,
        className: String? = null,
        educatorUsername: String? = null,
        educatorUid: String? = null,
        educatorName: String? = null,
        goalUid: String? = null,
        goalName: String? = null
    ) {
        // goal_uid and goal_name come from the string arguments and replace the seeded ones. With
        // their null defaults, a call such as aiMentorStarted(entryPoint) sends sanitized null for
        // both instead of the view model's goal.
        sendEvent("Ask AI Mentor - Started") {
            it["ai_mentor_source"] = entryPoint.sanitized()
            it["screen_name"] = screenName.sanitized()
            it["selected_language"] = goalLanguage.sanitized()
            it["lesson_uid"] = classUid.sanitized()
            it["is_special"] = isSpecial.sanitized()
            it["lesson_title"] = className.sanitized()
            it["educator_username"] = educatorUsername.sanitized()
            it["educator_uid"] = educatorUid.sanitized()
            it["educator_name"] = educatorName.sanitized()
            it["goal_uid"] = goalUid.sanitized()
            it["goal_name"] = goalName.sanitized()
        }
    }
    /**
     * The learner asked to submit a doubt; the AI keys are sent only for AI doubts.
     */
    fun sendEventSubmitDoubtRequested(
        submissionMedium: String?,
        demoFlow: Boolean,
        isAIAAD: Boolean = false,
        textDoubtLength: Int? = null,
        textDoubt: String? = null,
        doubtSubmittedTo: String? = null,
        aiDoubtNumberOfDay: Int? = null,
        hasImage: Boolean = false
    ) {
        // SubmitDoubtRequestedAnalytics is the block and receives this instance. Compared with
        // this method's order, hasImage and textDoubt move ahead of textDoubtLength and
        // doubtSubmittedTo.
        sendEvent(
            "Ask a Doubt - Submit Doubt Requested",
            SubmitDoubtRequestedAnalytics(
                demoFlow, this, submissionMedium, isAIAAD, hasImage, textDoubt, textDoubtLength,
                doubtSubmittedTo, aiDoubtNumberOfDay
            )
        )
    }

    /**
     * The learner chose to continue the AI chat after a response.
     */
    fun sendEventContinueChatClicked(
        currentGoal: CurrentGoal?,
        doubtUid: String?,
        doubtType: String?,
        aiDoubtNumberOfDay: Int
    ) {
        // The block is SendEventContinueChatClicked, built from the doubt uid, type and daily
        // number. The goal keys in this event are the seeded ones from the view model.
        sendEvent("Ask a Doubt - Continue Chat Clicked", SendEventContinueChatClicked(doubtUid, doubtType, aiDoubtNumberOfDay))
    }
}
