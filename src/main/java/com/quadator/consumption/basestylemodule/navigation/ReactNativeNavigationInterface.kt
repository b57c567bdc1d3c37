/*
 * Declares, without implementing, a set of navigation calls that each take an Android Context and
 * open a screen chosen by ids, slugs, URLs or flags passed as plain arguments. Nothing here holds
 * state or fixes an order of calls. Every method returns Unit, so callers get no result back, and
 * the implementing class alone decides how each screen is reached. Default values sit on the
 * interface, so Kotlin callers may leave those arguments out, and overriding implementations
 * inherit those defaults rather than declaring their own.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context

interface ReactNativeNavigationInterface {
    /**
     * With isFromHome defaulting to false and source to null, a call with only context and url
     * reaches the implementation as (context, url, false, null).
     */
    fun gotoReactNativeScreenWithUrl(context: Context, url: String, isFromHome: Boolean = false , source : String? = null)
    fun gotoInviteScreen(context: Context, source: String)
    fun goToTopicPractiseScreen(context: Context, topicId: String)
    /**
     * sessionId here is an Int defaulting to 0, while goToPracticeQuestionScreen takes a nullable
     * String sessionId, so the two values cannot be passed between them unchanged.
     */
    fun startPractice(context: Context, subjectId: String, topicId: String, questionIndex: Int, sessionId: Int = 0)
    /**
     * questionIndex and sessionId have no defaults but follow isFromHome, which has one, so a
     * Kotlin caller who wants the default isFromHome must pass questionIndex and the later
     * arguments by name.
     */
    fun goToPracticeQuestionScreen(
        context: Context, subjectId: String, topicId: String, isFromHome: Boolean = false,
        questionIndex: Int, sessionId: String?, isReview: Boolean = false, analyticSource: String = ""
    )

    fun goToPracticeLeaderBoardScreen(context: Context)
    fun goToProfile(context: Context, userId: String, isFromHome: Boolean = false, source: String? = null)
    fun gotoHelpCenter(context: Context, isFromHome: Boolean)
    fun gotToFollowScreen(context: Context, userId: String, feed: String)
    fun goToDoubtSolutionVideoScreen(context: Context, doubtId: String, videoId: String, isFromHome: Boolean)
    fun gotoInfoScreen(context: Context)
    fun gotoScholarshipResultScreen(context: Context, testId: String, attemptId: String, analyticSource: String)
    fun gotoBatchUpdatesScreen(context: Context, batchId: String, courseSlug: String, isFromHome: Boolean)
    fun goToPartPaymentRefundScreen(context : Context, orderId: String, source: String)
    fun goToCreditHistoryScreen(context: Context)
    /**
     * Two overloads share this name, and Kotlin picks one by the arguments given: this one with
     * context alone, the next with courseId, groupId and title.
     */
    fun goToSyllabusTopicGroupScreen(context: Context)
    fun goToSyllabusTopicGroupScreen(context: Context, courseId: String, groupId: String, title: String)
    fun goToSyllabusTopicScreen(context: Context, courseId: String, groupId: String, topicId: String)
    fun goToPlanSelectionScreen(context : Context,  analyticsSource: String, addBackStack: Boolean = false, planId: String? = null)
    fun goToPlanSelectionOffers(context: Context, productId: String, source: String, subTitle: String, btnTitle: String, offerSource: String?)
    fun gotoManageUpdateScreen(context : Context)
    /**
     * source and attemptId default to the string "NA" rather than null, so implementations always
     * receive a non-null String for them.
     */
    fun gotoTestEvaluationScreen(context: Context, testId: String, courseSlug: String, isFromHome: Boolean = false, source : String = "NA", attemptId : String = "NA")
    fun gotoTestSolutionScreen(context: Context, attemptId: String, courseSlug: String, source: String? = null)
    fun goToSubjectiveTestUploadScreen(context: Context, testId: String, isFromHome: Boolean)
    fun goToSubjectiveModelSolution(context: Context, subjectiveTestId: String, isFromHome: Boolean, isSolutionViewed: Boolean, isEvaluationViewed: Boolean, isReviewSubmission: Boolean = false)
    /**
     * courseId is an Int here, whereas goToFreeCourses, goToSyllabusTopicGroupScreen and
     * gotoBookClassLandingScreen take course ids as String.
     */
    fun goToPickEducatorScreen(context: Context, courseId: Int, analyticsSource: String, courseSlug: String)
    fun goToPlusEducatorProfile(context: Context, educatorId: String, isFromHome : Boolean = false, source: String? = null)
    fun goToTestIntroScreenGTP(context: Context, testId: String, courseSlug: String, isFromHome: Boolean)
    fun gotoPaymentSelectionPlatform(context: Context, productId: String, showToast: Boolean, subscriptionPlanRate: String?)

    fun goToSubscriptionPricingScreen(context: Context, analyticsSource: String, planId: String? = null, isFromReplay: Boolean = false)
    fun goToTalkToUA(context: Context, slug: String, isFromHome : Boolean = false)
    fun goToTalkToUABatchGroup(context: Context, slug: String, isFromHome : Boolean,
                               groupId: String,
                               groupName: String
    )
    fun gotoLiveMentoringSessionScreen(context: Context, sessionId: String, slug: String,  isFromHome : Boolean, isFromTalkToUA: Boolean =false)
    /**
     * When omitted, courseName is the literal text "slug", and goToQuickCoursesScreen uses the
     * same default.
     */
    fun goToFreeCourses(context: Context, courseId: String, courseName: String = "slug")
    fun goToQuickCoursesScreen(context: Context, courseId: String, courseName: String = "slug")
    fun goToSubscriptionPricingScreenAlias(
        context: Context, source: String, isFromClass: Boolean = false,
        isFromPracticeLeaderBoard: Boolean = false,
        subscriptionPlanRate: String? = null, isFromBatchGroup: Boolean = false
    )
    /**
     * planId is a required non-null String here, unlike the nullable, defaulted planId of
     * goToPlanSelectionScreen and goToSubscriptionPricingScreen.
     */
    fun goToSubscriptionPricingScreenWithReferral(
        context: Context, analyticsSource: String, planId: String,
        isFromLocked: Boolean,
        referralCode: String? = null,
    )
    fun gotoBookClassDetailScreen(context: Context, classId: String, courseSlug: String, sourceUrl: String?)
    fun gotoBookClassLandingScreen(context: Context, courseId: String, courseSlug: String)

    fun goToSubscriptionPricingScreenWithCode(
        context: Context,
        analyticsSource: String, planSelectionSource: String,
        code: String,
        subscriptionPlanRate: String? = null
    )
    fun gotoEducatorDedications(context: Context, educatorId: String)
    fun goToUpdatesScreen(context: Context, slug: String, fromWhere: String)
    /**
     * Only context, classId and courseSlug lack defaults; courseSlug accepts null but must still
     * be passed explicitly, while the flags default to false and source and redirectUrl to null.
     */
    fun goToClassRedirectionScreen(context: Context, classId: String, courseSlug: String?, openSolutionScreen : Boolean = false, openLeaderboard: Boolean = false, source : String? = null, redirectUrl : String? = null, isFromNotification: Boolean = false)
    fun goToTestRedirectionScreen(context: Context, testId: String, courseSlug: String, scholarshipLaunch: Boolean = false, openLeaderboard: Boolean = false, redirectUrl : String? = null)
    fun goToLiveQuizScreen(context: Context, url: String, courseSlug: String)
    fun goToLiveQuizSetupScreen(context: Context, quizId: String, courseSlug: String, redirectUrl: String)
    fun goToCombatBannerDetailsScreen(context: Context, courseSlug: String, url: String)
    fun goToBatchesHomeFeedSeeAllScreen(context: Context, feedType: String, url: String, loadServerData: Boolean)
    fun goToFaqScreeen(context: Context)
    fun goToTestsAndPracticeScreen(context: Context, isFromHome: Boolean = false)
    fun goToTestsScreen(context: Context)
    fun goToLeaderBoardScreen(context: Context, url: String)
    fun goToPlusCourseLandingScreen(context: Context, slug: String, courseSlug: String, isFromHome: Boolean = false)
    fun goToPlusSubscribeLearnMore(context: Context)
    fun goToPlusCourseLandingScreenAlias(context: Context, slug: String, courseSlug: String, analyticsSource: String, isFromNotification: Boolean)
    fun goToPlusTestSeriesScreen(context: Context, slug: String, courseSlug: String, isFromHome: Boolean = false)
    fun goToTestResultsScreen(context: Context, testSlug: String, courseSlug: String, source: String, isFromHome: Boolean = false)
    fun goToTestFeedbackScreen(context: Context, pollUrl: String)
    /**
     * A caller who uses named arguments must write couseSlug exactly as it is spelled here.
     */
    fun goToCombatResultsScreen(context: Context, couseSlug: String, testSlug: String, source: String)
    /**
     * sendToPractice is an Int, not a Boolean, so the implementation decides how each value is
     * handled.
     */
    fun goToCombatRedirectionScreen(context: Context, couseSlug: String, source: String, sendToPractice: Int)
    fun gotoAiChatbotScreen(context: Context, isFromHome: Boolean)
}
