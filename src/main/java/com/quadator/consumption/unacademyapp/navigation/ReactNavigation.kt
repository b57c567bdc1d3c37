/*
 * Routes the app to React Native screens: each method builds an Intent for QuadatorReactActivity
 * whose "url" extra names the screen and its parameters as path segments or query values. Some
 * methods launch it directly, and others hand a finished URL to gotoReactNativeScreenWithUrl. Most
 * routes also take a reinit flag, which becomes the "should_reinit_react" extra, and a few add
 * extras such as "lpss", "fromAndroid" or "COURSE_ID" next to the URL. Only the class route can
 * pause before launching: while an open house session exists it waits for a confirmation sheet.
 * The class holds no fields, so each call builds a fresh Intent and the calls need no order.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface
import com.quadator.consumption.basestylemodule.openHouse.OpenHouseExitConfirmBs
import com.quadator.consumption.unacademyapp.QuadatorReactActivity

/**
 * Every route opens QuadatorReactActivity with the target screen encoded as the "url" extra;
 * callers pick the screen only through that URL.
 */
class ReactNavigation : ReactNativeNavigationInterface {

    /**
     * Shared launcher behind many routes below: whatever URL the caller built is passed through
     * unchanged as the "url" extra, so the caller alone formats and escapes it.
     */
    override fun gotoReactNativeScreenWithUrl(
        context: Context,
        redirectUrl: String,
       shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", redirectUrl)
        // The reinit extra is added only when the flag is true, so on a false flag the extra is
        // absent rather than stored as false.
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }

        // The activity is started from the given Context; no launch flags are set here, so a
        // Context that is not an Activity gets the platform's own behaviour for starting
        // activities.
        context.startActivity(intent)
    }

    /**
     * Opens an educator profile by username and forwards lpss as its own extra beside the URL
     * rather than inside it.
     */
    override fun goToPlusEducatorProfile(
        context: Context,
                                         username: String,
                                         shouldReinitReact: Boolean,
                                         lpss: String?
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/plus/educator/$username")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        // lpss is nullable and is put even when null, so the receiving screen can find the key
        // present with no value.
        intent.putExtra("lpss", lpss)
        context.startActivity(intent)
    }

    /**
     * Opens the upload screen for one subjective test session; sessionId is the final path
     * segment.
     */
    override fun goToSubjectiveTestUploadScreen(
        context: Context,
                                                sessionId: String,
                                                shouldReInitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/subjective/answer/upload/${sessionId}")
        if (shouldReInitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * The three booleans are written as literal true or false path segments in a fixed order:
     * session, open solution, show only solution, hide marks. For example, sessionId "s9" with
     * true, false, true gives ".../subjective/model/solution/s9/true/false/true".
     */
    override fun goToSubjectiveModelSolution(
        context: Context,
        sessionId: String,
        openSolution: Boolean,
        showOnlySolution: Boolean,
        hideMarks: Boolean,
        shouldReInitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/subjective/model/solution/${sessionId}/${openSolution}/${showOnlySolution}/${hideMarks}"
        )
        if (shouldReInitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Uses the platform-selection path; the trailing "true" segment is fixed and does not depend
     * on any argument.
     */
    override  fun gotoPaymentSelectionPlatform(
        context: Context,
        uid: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/subscribe/platform/${uid}/true")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Opens plan selection for a uid and, for two specific uids, adds a second flag beside the
     * URL.
     */
    override  fun goToPlanSelectionScreen(
        context: Context,
                                          uid: String,
                                          shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/subscribe/${uid}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        // The for_quadator_icons extra is set only when uid equals one of these two literal codes
        // exactly; any other value, including an empty one, leaves the extra off.
        if (uid.isNotEmpty() && ((uid == "KDLIR") || (uid == "OUUJV"))) {
            intent.putExtra("for_quadator_icons", true)
        }
        context.startActivity(intent)
    }

    /**
     * Builds a four-segment offer path in the order uid, type, primaryUid, addOnUid; there is no
     * reinit option on this route.
     */
    override fun goToPlanSelectionOffers(
        context: Context,
        uid: String,
        type: String,
        primaryUid: String,
        addOnUid: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/subscribe/${uid}/${type}/${primaryUid}/${addOnUid}")
        context.startActivity(intent)
    }

    /**
     * The batch path puts slug before uid, which is the reverse of the parameter order; for
     * example, uid "b1" and slug "jee" give ".../batch/jee/b1/updates".
     */
    override fun gotoBatchUpdatesScreen(
        context: Context,
        uid: String,
        slug: String,
        shouldReinitReact: Boolean,

        ) {

        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/batch/${slug}/${uid}/updates")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Opens a class, but first checks for a running open house session and, if one exists, asks
     * before leaving it. The URL carries uid, the session text and classMetaData, and the
     * remaining options travel as separate extras.
     */
    override fun  goToClassRedirectionScreen(
        context: Context ,
        uid: String,
        sessionDetails: String?,
        shouldReInitReact: Boolean,
        redirectToSpecialClassDetailOnExit: Boolean,
        courseUid: String?,
        classMetaData: String?,
        isFromAndroid: Boolean
    ) {


        // The Intent is created up front but filled only inside goToClass, so nothing is launched
        // until that lambda runs.
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // Building and launching sit together in a lambda so that the confirmation path and the
        // direct paths share one code path and fill the Intent the same way.
        val goToClass = {
            val session = if (sessionDetails.isNullOrEmpty()) {
                "default"
            } else {
                // A null or empty sessionDetails becomes the literal segment "default", so the
                // path always has a session segment. classMetaData, in contrast, is interpolated
                // as is, and a null value appears as the text "null".
                sessionDetails
            }
            intent.putExtra(
                "url",
                "https://learnhub.example/class/open/${uid}/${session}/${classMetaData}"
            )
            intent.putExtra("fromAndroid", isFromAndroid)
            intent.putExtra("REDIRECT_TO_SPECIAL_CLASS_DETAIL_ON_EXIT", redirectToSpecialClassDetailOnExit)
            intent.putExtra(
                "COURSE_ID",
                courseUid
            )
            if (shouldReInitReact) {
                // Inside the lambda the reinit extra follows the same rule as elsewhere: it is
                // added only when true.
                intent.putExtra("should_reinit_react", true)
            }
            context.startActivity(intent)
        }

        // While an open house session is running, ask before leaving it
        if(context is FragmentActivity){
            // The open house check runs only for a FragmentActivity, since showing the sheet needs
            // its supportFragmentManager.
            if (OpenHouseSessionManager.currentSession() != null) {
                // goToClass is handed to the sheet as its callback, so the class opens only if the
                // sheet invokes it; if it never does, no activity starts.
                OpenHouseExitConfirmBs.show(context.supportFragmentManager) {
                    goToClass()
                }
            }else{
                // With no current open house session the class opens immediately, without a
                // prompt.
                goToClass()
            }
        }else{
            // Any other Context, such as an application or service Context, skips the session
            // check and launches directly.
            goToClass()
        }
    }

    override  fun goToPartPaymentRefundScreen(
        context: Context,
        slug: String,
        goalUid: String
    ) {

        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/goal/${slug}/${goalUid}/subscribe/part-payment-refund-screen"
        )
        context.startActivity(intent)
    }

    /**
     * Builds the test URL from uid and metaString, and appends scholarship segments only for
     * scholarship tests.
     */
    override  fun goToTestRedirectionScreen(
        context: Context,
        uid: String,
        metaString: String,
        shouldReinitReact: Boolean,
        isScholarshipTest: Boolean,
        goalUid: String?
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // var because segments may be appended below; the base form always has exactly uid and
        // metaString.
        var url = "https://learnhub.example/test/open/${uid}/${metaString}"
        // For a non-scholarship test goalUid is ignored. For uid "t1", meta "m", isScholarshipTest
        // true and goalUid "g", the URL becomes ".../test/open/t1/m/true/g"; with goalUid null it
        // ends at ".../t1/m/true".
        if(isScholarshipTest) {
            url += "/$isScholarshipTest"
            // goalUid is appended only when the scholarship segment is already present, so it
            // always sits after "true".
            if(goalUid != null) {
                url += "/$goalUid"
            }
        }
        intent.putExtra("url", url)
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override  fun goToPlusCourseLandingScreen(
        context: Context,
        slug: String,
        uid: String,
        shouldReinitReact: Boolean

    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/plus/course/${slug}/${uid}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)

    }

    /**
     * Fixed tests route with no parameters and no reinit option.
     */
    override  fun goToTestsScreen(context: Context) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/tests")
        context.startActivity(intent)
    }

    override  fun goToBatchesHomeFeedSeeAllScreen(
        context: Context,
        slug: String,
        goalId: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/goal/${slug}/${goalId}/batches")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override  fun goToPlusTestSeriesScreen(
        context: Context,
        slug: String,
        uid: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/plus/test-series/${slug}/${uid}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)

    }

    override  fun goToTestResultsScreen(
        context: Context,
        slug: String,
        uid: String,
        sessionId: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/quiz/${slug}/${uid}/results/${sessionId}"
        )
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Opens the live quiz area for a goal; compare goToLiveQuizSetupScreen, which adds a quiz code
     * segment to the same prefix.
     */
    override  fun goToLiveQuizScreen(
        context: Context ,
        slug: String,
        goalUid: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/live-quiz/${slug}/${goalUid}")
        context.startActivity(intent)
    }

    /**
     * The quiz code is the third segment after slug and goal uid under the same live-quiz prefix.
     */
    override fun goToLiveQuizSetupScreen(
        context: Context,
        goalSlug: String,
        goalUid: String,
        quizCode: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/live-quiz/${goalSlug}/${goalUid}/${quizCode}"
        )
        context.startActivity(intent)
    }

    override fun goToTalkToUA(
        context: Context,
        goalUid: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/talk/${goalUid}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Same talk path as goToTalkToUA, with the entity title and content type added as query
     * parameters.
     */
    override fun goToTalkToUABatchGroup(
        context: Context,
        goalUid: String,
        shouldReinitReact: Boolean,
        entityTitle: String,
        entityContentType: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // entityTitle and entityContentType are percent-encoded before being placed into the
        // query string.
        intent.putExtra("url", "https://learnhub.example/talk/${goalUid}?entity_title=${Uri.encode(entityTitle)}&entity_content_type=${Uri.encode(entityContentType)}")
        // The reinit extra is added only when true, independent of the query string built above.
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToPlusCourseLandingScreenAlias(
        context: Context,
        slug: String,
        uid: String,
        lessonUid: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/plus/course/${slug}/${uid}/${lessonUid}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override  fun goToCombatBannerDetailsScreen(
        context: Context,
        slug: String,
        goalId: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/combat/${slug}/${goalId}")
        context.startActivity(intent)
    }

    override  fun goToCombatResultsScreen(
        context: Context,
        slug: String,
        goalId: String,
        uid:String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/combat/${slug}/${goalId}/${uid}/results/"
        )
        context.startActivity(intent)
    }

    /**
     * Opens the leaderboard for a goal; the goal id is the only path segment.
     */
    override  fun goToLeaderBoardScreen(
        context: Context,
        goalId: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/leaderboardNew/$goalId")
        context.startActivity(intent)
    }

    /**
     * Delegates to the shared launcher with only the Context and URL, so the reinit flag is not
     * set by this method.
     */
    override  fun goToCreditHistoryScreen(context: Context) {
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/credits")
    }

    override  fun goToSubscriptionPricingScreen(
        context: Context,
                                                goalUid: String
    ) {
        // Same subscribe path shape as goToPlanSelectionScreen, but it goes through the shared
        // launcher and never sets the for_quadator_icons extra.
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/subscribe/${goalUid}")
    }


    override fun goToSubscriptionPricingScreenWithReferral(
        context: Context,
        goalUid: String,
        referralCode: String,
        isScholar: Boolean
    ) {
        // isScholar is written as a literal true or false segment after the referral code.
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/subscribe/referral/${goalUid}/${referralCode}/$isScholar")
    }

    override  fun goToSubscriptionPricingScreenAlias(
        context: Context,
        goalUid: String,
        defaultPlus: Boolean,
        defaultLite: Boolean
    ) {
        // defaultPlus goes in the path and defaultLite in the query; for example, goal "g1" with
        // true and false gives ".../subscribe/g1/true?defaultLite=false".
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/subscribe/${goalUid}/$defaultPlus?defaultLite=$defaultLite")
    }

    override  fun goToSubscriptionPricingScreenWithCode(
        context: Context,
        slug: String,
        uid: String,
        code: String
    ) {
        // The code is appended as the referral_code query value exactly as passed, with no
        // encoding step here.
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/goal/${slug}/${uid}/subscribe?referral_code=${code}")

    }

    override  fun goToUpdatesScreen(
        context: Context,
        goalId: String,
        slug: String
    ) {
        // The URL is a fixed updates path; goalId and slug do not appear in it.
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/updates/true")
    }

    override fun gotToFollowScreen(
        context: Context,
        username: String,
        type: String
    ) {
        // type is the second path segment after the username, which picks the variant of the user
        // screen.
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/user/$username/$type")
    }

    /**
     * languageCode is an Int and is written as its decimal text in the last segment, after goalId
     * and uid.
     */
    override  fun goToCombatRedirectionScreen(
        context: Context,
        uid: String,
        goalId: String,
        languageCode: Int
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/combat/open/${goalId}/${uid}/$languageCode"
        )
        context.startActivity(intent)
    }

    override  fun goToTestsAndPracticeScreen(
        context: Context,
        isD7FlowForFreeUsers: Boolean
    ) {
        // On the D7 flow the flag itself is written into the path, so that branch always ends in
        // "/true"; otherwise the plain tests URL is used.
        if (isD7FlowForFreeUsers) {
            gotoReactNativeScreenWithUrl(context, "https://learnhub.example/tests/d7/$isD7FlowForFreeUsers")
        } else {
            gotoReactNativeScreenWithUrl(context, "https://learnhub.example/tests")
        }
    }

    /**
     * milestoneId is written as decimal text, and the image and hat strings are placed into the
     * path as given.
     */
    override  fun goToPickEducatorScreen(
        context: Context,
        milestoneId: Int,
        mileStoneImage: String,
        hatData: String
    ) {
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/pick-educator-native/follows/$milestoneId/$mileStoneImage/$hatData")
    }

    /**
     * Opens a user profile by username and passes lpss as a separate extra.
     */
    override  fun goToProfile(
        context: Context,
        username: String,
        shouldReinitReact: Boolean,
        lpss: String?
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/user/$username")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        // As in goToPlusEducatorProfile, lpss is put even when null.
        intent.putExtra("lpss", lpss)
        context.startActivity(intent)
    }

    override  fun goToSyllabusTopicGroupScreen(context: Context) {
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/syllabus")
    }

    /**
     * Overload of the parameterless syllabus route: it targets one syllabus entry under the goal
     * path, in the order goalSlug, goalUid, uid.
     */
    override  fun goToSyllabusTopicGroupScreen(
        context: Context,
        goalUid: String,
        goalSlug: String,
        uid: String
    ) {
        gotoReactNativeScreenWithUrl(context,  "https://learnhub.example/goal/${goalSlug}/${goalUid}/syllabus/$uid")
    }

    override fun goToSyllabusTopicScreen(
        context: Context,
        goalUid: String,
        goalSlug: String,
        uid: String
    ) {
        gotoReactNativeScreenWithUrl(context,  "https://learnhub.example/goal/${goalSlug}/${goalUid}/syllabus/$uid/courses")
    }

    override fun gotoBookClassLandingScreen(
        context: Context,
        slug: String,
        uid: String
    ) {
        gotoReactNativeScreenWithUrl(context,  "https://learnhub.example/plus/course/book-class/${slug}/${uid}/landing")
    }

    /**
     * Builds the book-class details path from slug and uid, with courseUid as the last segment.
     */
    override fun gotoBookClassDetailScreen(
        context: Context,
        slug: String,
        uid: String,
        courseUid: String?
    ) {
        // courseUid is nullable and is interpolated directly, so a null becomes the text "null" in
        // the last path segment.
        gotoReactNativeScreenWithUrl(context,  "https://learnhub.example/plus/course/book-class/${slug}/${uid}/details/${courseUid}")
    }

    override  fun goToQuickCoursesScreen(
        context: Context,
        goalUid: String,
        goalSlug: String
    ) {
        gotoReactNativeScreenWithUrl(context,  "https://learnhub.example/userFeedNonPlus/${goalSlug}/${goalUid}")
    }

    override  fun goToFreeCourses(
        context: Context,
        goalUid: String,
        goalSlug: String
    ) {
        gotoReactNativeScreenWithUrl(context,  "https://learnhub.example/userFeed/${goalSlug}/${goalUid}")
    }

    /**
     * Opens a live mentoring session; the reinit flag is used twice, both as a path segment and as
     * an extra.
     */
    override fun gotoLiveMentoringSessionScreen(
        context: Context,
        session: String,
        lmEventData: String,
        isFreeTrial: Boolean,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // isFreeTrial and shouldReinitReact are written as literal true or false segments after
        // the session and event data.
        intent.putExtra("url", "https://learnhub.example/live_mentoring/$session/$lmEventData/$isFreeTrial/$shouldReinitReact")
        if(shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToFaqScreeen(
        context: Context
    ) {
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/helpcenter")
    }

    /**
     * Opens the doubt solution video for a lesson with its event data in the path.
     */
    override fun goToDoubtSolutionVideoScreen(
        context: Context,
        lesson: String,
        dbEventData: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/doubts_browse/$lesson/$dbEventData")
        // Unlike most routes here, the reinit extra is always put, carrying false as well as true.
        intent.putExtra("should_reinit_react", shouldReinitReact)
        context.startActivity(intent)
    }

    /**
     * Chooses between the D7 and regular practice URLs; both use the literal segment "slug" before
     * goalId.
     */
    override fun goToPracticeScreen(
        context: Context,
        goalId: String,
        isD7Flow: Boolean,
        lpss: String
    ) {
        // The D7 branch writes the flag as a final path segment, so it always ends in "/true".
        if (isD7Flow) {
            gotoReactNativeScreenWithUrl(context, "https://learnhub.example/practice/D7/slug/${goalId}/$isD7Flow")
        } else {
            gotoReactNativeScreenWithUrl(context, "https://learnhub.example/practice/slug/${goalId}")
        }
    }

    /**
     * Opens the test intro screen, with testUid followed by testSection in the path.
     */
    override fun goToTestIntroScreenGTP(
        context: Context,
        testUid: String,
        testSection: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/gtp_test_intro_screen/${testUid}/${testSection}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)

    }

    /**
     * The result path order is goalId, sessionId, then quizId, and this route has no reinit
     * option.
     */
    override fun gotoScholarshipResultScreen(
        context: Context,
        goalId: String,
        sessionId: String,
        quizId: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/scholarship_test_result/${goalId}/${sessionId}/${quizId}")
        context.startActivity(intent)
    }

    /**
     * The path order differs from the parameter order: slug, quizId, isLive, sessionId, then
     * quizName last. isLive is written as true or false.
     */
    override fun gotoTestEvaluationScreen(
        context: Context,
        slug: String,
        quizId: String,
        isLive: Boolean,
        quizName: String,
        sessionId: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // quizName is interpolated without encoding, so any slash it contains adds path segments.
        intent.putExtra("url", "https://learnhub.example/subjective/result/selection/${slug}/${quizId}/${isLive}/${sessionId}/${quizName}")
        context.startActivity(intent)
    }

    override fun goToTopicPractiseScreen(
        context: Context,
        topicUid: String
    ) {
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/plus/practice/topic/${topicUid}")
    }

    override fun gotoManageUpdateScreen(context: Context) {
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/updates/manage/")
    }

    override fun gotoInviteScreen(context: Context, source: String) {
        val intent: Intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/invite-friends/${source}/")
        context.startActivity(intent)
    }

    override fun gotoInfoScreen(context: Context) {
        val intent: Intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/info/")
        context.startActivity(intent)
    }

    /**
     * Starts a practice session. isPlus is accepted but not written into the URL, while status
     * appears as decimal text.
     */
    override fun goToPracticeQuestionScreen(
        context: Context,
        goalUid: String,
        quizUid: String,
        isPlus: Boolean,
        status: Int,
        sessionId: String?,
        shouldReinitReact: Boolean,
        lpss: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // sessionId passes through sanitized() before interpolation, and checkLpss adds an
        // optional final segment, so an empty lpss leaves the path ending at the session segment.
        intent.putExtra("url", "https://learnhub.example/practice/start/${goalUid}/${quizUid}/$status/${sessionId.sanitized()}${checkLpss(lpss)}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Turns lpss into an optional path suffix: "" gives "" and "abc" gives "/abc". This lets
     * callers append the result without adding an empty segment.
     */
    fun checkLpss(lpss: String): String {
        if (lpss.isNotEmpty()) {
            return "/$lpss"
        }
        return ""
    }

    override fun goToPlusSubscribeLearnMore(context: Context) {
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/plus/learnMore")
    }

    /**
     * Opens practice from a notification, with questionCount and languageCode written as decimal
     * text after the goal and concept ids.
     */
    override fun startPractice(
        context: Context,
        goalUid: String,
        conceptUid: String,
        questionCount: Int,
        languageCode: Int
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://learnhub.example/practice/notification/${goalUid}/${conceptUid}/${questionCount}/$languageCode")
        context.startActivity(intent)
    }

    /**
     * Opens one fixed help center article path; no argument changes the URL.
     */
    override fun gotoHelpCenter(context: Context, shouldReinitReact: Boolean) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/helpcenter/category/81000193488/article/81000383213"
        )
        if(shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun gotoReferralScreenAlias(context: Context, shouldReinitReact: Boolean) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/referral"
        )
        if(shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun gotoAiChatbotScreen(context: Context, shouldReinitReact: Boolean) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://learnhub.example/freshdesk/aichat"
        )
        if(shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Builds the educator course list path with isFromAndroid, filters and the names as segments,
     * and is the one delegating route that passes its reinit flag to the shared launcher.
     */
    override fun gotoPlusCourseListScreen(
        context: Context,
        username: String,
        filters: String,
        first_name: String,
        last_name: String,
        isFromAndroid: Boolean,
        shouldReinitReact: Boolean
    ) {

         // Segment order is username, isFromAndroid, filters, first_name, last_name, then the
         // fixed "courses". None of the parts is encoded, so each must be usable as a path
         // segment.
         gotoReactNativeScreenWithUrl(context, "https://learnhub.example/educator/profile/user/$username/$isFromAndroid/$filters/$first_name/$last_name/courses",shouldReinitReact)

    }

    /**
     * Only username reaches the URL; isFromAndroid is not used in it.
     */
    override fun gotoOtherCourseListScreen(
        context: Context,
        username: String,
        isFromAndroid: Boolean
    ) {
         gotoReactNativeScreenWithUrl(context, "https://learnhub.example/other/courses/user/$username")
    }

    /**
     * Opens an educator's dedications page; username is the only variable segment.
     */
    override fun gotoEducatorDedications(context: Context,username: String) {
        gotoReactNativeScreenWithUrl(context, "https://learnhub.example/ed/dedication/$username/dedications")
    }

}
