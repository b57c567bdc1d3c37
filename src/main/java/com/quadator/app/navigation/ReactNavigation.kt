/*
 * Opens React Native screens from native code. Every navigation method builds a path under one
 * fixed web base address, puts it in the "url" string extra of an Intent for
 * QuadatorReactActivity, and starts that activity from the given Context. Many short methods
 * delegate to gotoReactNativeScreenWithUrl, which runs the address through getUriWithLpss; the
 * others fill in the Intent themselves and may add should_reinit_react, lpss or method-specific
 * extras. goToClassRedirectionScreen is the one method that checks data and consults state first.
 * It parses the class metadata, reports problems through the two injected reporters, and may wait
 * for an open-house exit confirmation that uses the lateinit session manager.
 */
package com.quadator.app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.mibezo.api.OpenHouseSessionManagerApi
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.getUriWithLpss
import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface
import com.quadator.consumption.basestylemodule.openHouse.OpenHouseExitConfirmBs
import com.quadator.consumption.basestylemodule.utils.InvalidAnalyticsException
import com.quadator.consumption.unacademyapp.QuadatorReactActivity
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import org.json.JSONObject

/**
 * Implements ReactNativeNavigationInterface by starting QuadatorReactActivity with the target
 * screen encoded as a "url" string extra. Each method only builds that URL and a few flags. The
 * React side decides what to render from them.
 */
class ReactNavigation(
    private val bugSnagInterface: BugSnagInterface,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface
) :
    ReactNativeNavigationInterface {
    /**
     * Assigned from outside after construction. Only goToClassRedirectionScreen reads it, and only
     * when the caller is a FragmentActivity with an open-house session active. Reaching that path
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var openHouseSessionManager: OpenHouseSessionManagerApi

    /**
     * Shared launcher used by most of the short methods below. The redirect URL and the optional
     * lpss go through getUriWithLpss, and the resulting Uri is stored as a string under "url".
     * Callers on this path therefore get lpss handling without adding a separate extra.
     */
    override fun gotoReactNativeScreenWithUrl(
        context: Context,
        redirectUrl: String,
        shouldReinitReact: Boolean,
        lpssString: String?
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        val uri = getUriWithLpss(redirectUrl, lpssString)
        intent.putExtra("url", uri.toString())
        // The flag extra is written only when it is true. When it is false the receiving activity
        // finds the key absent rather than set to false; most methods below follow this same
        // pattern.
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Unlike the generic launcher, this method passes lpss as its own "lpss" extra instead of
     * folding it into the URL. The key is written even when lpss is null.
     */
    override fun goToPlusEducatorProfile(
        context: Context,
        username: String,
        shouldReinitReact: Boolean,
        lpss: String?
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // The username is interpolated without encoding. Username "abc" gives the path
        // plus/educator/abc.
        intent.putExtra("url", "https://study-app.example/plus/educator/${username}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        intent.putExtra("lpss", lpss)
        context.startActivity(intent)
    }

    override fun goToSubjectiveTestUploadScreen(
        context: Context,
        sessionId: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // The session id becomes the last path segment, for example subjective/answer/upload/s1.
        intent.putExtra("url", "https://study-app.example/subjective/answer/upload/${sessionId}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * The three Boolean parameters are printed into the path as "true" or "false". For example,
     * sessionId "s1" with true, false, true yields subjective/model/solution/s1/true/false/true.
     */
    override fun goToSubjectiveModelSolution(
        context: Context,
        sessionId: String,
        entityId: Boolean,
        entityType: Boolean,
        reviewType: Boolean,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/subjective/model/solution/${sessionId}/${entityId}/${entityType}/${reviewType}"
        )
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun gotoPaymentSelectionPlatform(
        context: Context,
        uid: String,
        shouldReinitReact: Boolean,
        lpss: String?
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        // The platform path always ends with a literal "/true" segment after the uid. Lpss is then
        // applied exactly as in the generic launcher.
        val uri = getUriWithLpss("https://study-app.example/subscribe/platform/${uid}/true", lpss)
        intent.putExtra("url", uri.toString())
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToPlanSelectionScreen(
        context: Context,
        uid: String,
        shouldReinitReact: Boolean,
        lpss: String?
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        // Lpss is merged into the address by getUriWithLpss here, so no separate lpss extra is
        // added.
        val uri = getUriWithLpss("https://study-app.example/subscribe/${uid}", lpss)
        intent.putExtra("url", uri.toString())
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        // The for_quadator_icons extra is added only for these two exact uid values. Any other
        // uid, including an empty one, leaves it out.
        if (uid.isNotEmpty() && ((uid == "KDLIR") || uid == "OUUJV")) {
            intent.putExtra("for_quadator_icons", true)
        }
        context.startActivity(intent)

    }

    /**
     * Offer screens never set should_reinit_react, so the activity sees that key absent.
     */
    override fun goToPlanSelectionOffers(
        context: Context,
        primaryGoalUid: String,
        type: String,
        primarySubscriptionUid: String,
        addOnSubscriptionUid: String,
        addOnGoalUid: String?
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        val baseUrl =
            "https://study-app.example/subscribe/${primaryGoalUid}/${type}/${primarySubscriptionUid}/${addOnSubscriptionUid}"
        // isNullOrEmpty treats null and "" alike. addOnGoalUid "g2" appends ?addOnGoalUid=g2,
        // while null or "" leaves the bare four-segment path. The value is not encoded.
        val url = if (!addOnGoalUid.isNullOrEmpty()) {
            "${baseUrl}?addOnGoalUid=${addOnGoalUid}"
        } else {
            baseUrl
        }
        intent.putExtra(
            "url", url
        )
        context.startActivity(intent)
    }

    override fun gotoBatchUpdatesScreen(
        context: Context,
        uid: String,
        slug: String,
        shouldReinitReact: Boolean
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        // The slug comes before the uid here, for example batch/my-batch/b1/updates.
        intent.putExtra("url", "https://study-app.example/batch/${slug}/${uid}/updates")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToClassRedirectionScreen(
        context: Context,
        uid: String,
        sessionDetails: String?,
        shouldReinitReact: Boolean,
        isRedirection: Boolean,
        courseUid: String?,
        classMetaData: String?,
        isFromAndroid: Boolean
    ) {

        // The metadata check is diagnostic only. Whatever it finds, including a thrown exception,
        // control falls through to the navigation below.
        try {
            // classMetaData is expected to be a URL-encoded JSON object. getString throws when the
            // "lpss" key is missing, so a missing key and a parse failure both land in the catch
            // and are reported the same way.
            val queryParam = Uri.decode(classMetaData)
            val jsonObject = JSONObject(queryParam)
            val lpss = jsonObject.getString("lpss")
            // An lpss that parses but is empty is still reported, wrapped in an
            // InvalidAnalyticsException, to both Bugsnag and Crashlytics.
            if (lpss.isNullOrEmpty()) {
                val throwable =
                    InvalidAnalyticsException("Invalid LPSS in metadata")
                bugSnagInterface.logInfoException(throwable)
                crashlyticsInterface.logException(throwable)
            }

        } catch (e: Exception) {
            // The exception is reported to both services and then swallowed, so bad metadata never
            // stops the class screen from opening.
            bugSnagInterface.logInfoException(e)
            crashlyticsInterface.logException(e)
        }
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        // The Intent is created up front, but its extras are filled in and the activity started
        // only when this lambda runs. That can be now or later from the confirmation callback.
        val goToClass = {
            val uriString =
                "https://study-app.example/class/open/${uid}/${if (sessionDetails.isNullOrEmpty()) "default" else sessionDetails}/${classMetaData}"
            intent.putExtra(

                "url",
                uriString
            )
            intent.putExtra("fromAndroid", isFromAndroid)
            intent.putExtra("COURSE_ID", courseUid)
            intent.putExtra("isCLXPlayerLaunch", true)
            context.startActivity(intent)
        }

        // An active open-house session must be confirmed before leaving for the class
        if (context is FragmentActivity) {
            // The active session is read from the OpenHouseSessionManager object itself, not from
            // the injected field. The field is only handed on to the bottom sheet.
            if (OpenHouseSessionManager.currentSession() != null) {
                // Here the class screen is started only from the callback given to the sheet.
                // Nothing starts synchronously on this branch.
                OpenHouseExitConfirmBs.show(context.supportFragmentManager, openHouseSessionManager) {
                    goToClass()
                }
            } else {
                goToClass()
            }
        } else {
            // A Context that is not a FragmentActivity has no supportFragmentManager to show the
            // sheet on. It skips the open-house check and navigates at once.
            goToClass()
        }

    }

    override fun goToPartPaymentRefundScreen(context: Context, slug: String, goalUid: String) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://study-app.example/goal/${slug}/${goalUid}/subscribe/part-payment-refund-screen")
        context.startActivity(intent)
    }

    override fun goToTestRedirectionScreen(
        context: Context,
        uid: String,
        metaString: String,
        shouldReinitReact: Boolean,
        isRedirected: Boolean,
        parentId: String?
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        // The path is assembled piece by piece because its tail depends on isRedirected and
        // parentId.
        val stringBuild = StringBuilder()
        stringBuild.append("https://study-app.example/test/open/")
        stringBuild.append(uid)
        stringBuild.append("/")
        stringBuild.append(metaString)
        // The parentId segment is added only inside the isRedirected branch. uid "u1", metaString
        // "m", isRedirected true and parentId "p" give test/open/u1/m/true/p. With isRedirected
        // false the result is test/open/u1/m, even when parentId is set.
        if (isRedirected) {
            stringBuild.append("/$isRedirected")
            if (parentId != null) {
                stringBuild.append("/$parentId")
            }
        }
        intent.putExtra(
            "url",
            stringBuild.toString()
        )

        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToPlusCourseLandingScreen(
        context: Context,
        slug: String,
        uid: String,
        shouldReinitReact: Boolean
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/plus/course/${slug}/${uid}"
        )

        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * A fixed path with no parameters and no reinit flag.
     */
    override fun goToTestsScreen(context: Context) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/tests"
        )

        context.startActivity(intent)
    }

    override fun goToBatchesHomeFeedSeeAllScreen(
        context: Context,
        slug: String,
        goalId: String,
        shouldReinitReact: Boolean
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/goal/${slug}/${goalId}/batches"
        )

        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToPlusTestSeriesScreen(
        context: Context,
        slug: String,
        uid: String,
        shouldReinitReact: Boolean
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://study-app.example/plus/test-series/${slug}/${uid}")


        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToTestResultsScreen(
        context: Context,
        slug: String,
        uid: String,
        sessionId: String,
        shouldReinitReact: Boolean
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/quiz/${slug}/${uid}/results/${sessionId}"
        )

        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Values go in the order slug then goal uid.
     */
    override fun goToLiveQuizScreen(context: Context, slug: String, goalUid: String) {

        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/live-quiz/${slug}/${goalUid}"
        )

        context.startActivity(intent)
    }

    override fun goToLiveQuizSetupScreen(
        context: Context,
        goalSlug: String,
        goalUid: String,
        quizCode: String
    ) {
        // The quiz code is the third segment after the goal slug and goal uid.
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/live-quiz/${goalSlug}/${goalUid}/${quizCode}"
        )

        context.startActivity(intent)
    }

    override fun goToTalkToUA(context: Context, goalUid: String, shouldReinitReact: Boolean) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://study-app.example/talk/${goalUid}")
        if (shouldReinitReact){
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Variant of goToTalkToUA that adds two query parameters describing the entity.
     */
    override fun goToTalkToUABatchGroup(
        context: Context,
        goalUid: String,
        shouldReinitReact: Boolean,
        entityTitle: String,
        entityContentType: String
    ) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // Both query values pass through Uri.encode so spaces and reserved characters survive as
        // one parameter. A title of "Maths Batch" becomes entity_title=Maths%20Batch.
        intent.putExtra(
            "url",
            "https://study-app.example/talk/${goalUid}?entity_title=${Uri.encode(entityTitle)}&entity_content_type=${Uri.encode(entityContentType)}"
        )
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
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/plus/course/${slug}/${uid}/${lessonUid}"
        )
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToCombatBannerDetailsScreen(context: Context, slug: String, goalId: String) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/combat/${slug}/${goalId}"
        )
        context.startActivity(intent)
    }

    override fun goToCombatResultsScreen(
        context: Context,
        slug: String,
        goalId: String,
        uid: String
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/combat/${slug}/${goalId}/${uid}/results/"
        )
        context.startActivity(intent)
    }

    override fun goToLeaderBoardScreen(
        context: Context,
        goalId: String
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/leaderboardNew/$goalId"
        )
        context.startActivity(intent)
    }

    override fun goToCreditHistoryScreen(context: Context) {
        // Only context and URL are passed, so the reinit flag and lpss take their declared
        // defaults.
        gotoReactNativeScreenWithUrl(context, "https://study-app.example/credits")
    }

    override fun goToSubscriptionPricingScreen(
        context: Context,
        goalUid: String,
        lpss: String?,
        isUpgradeToMonthlyLite: Boolean
    ) {
        // The Boolean is rendered as "true" or "false" in the isUpgradeToBrowser query parameter.
        // fromApp=true is always appended, and lpss is merged by the shared launcher.
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/subscribe/${goalUid}?isUpgradeToBrowser=${isUpgradeToMonthlyLite}&fromApp=true",
            lpssString = lpss
        )
    }

    override fun goToSubscriptionPricingScreenWithReferral(
        context: Context,
        goalId: String,
        referralCode: String,
        shouldStartWithYearly: Boolean,
        lpss: String?
    ) {
        // shouldStartWithYearly becomes a path segment. Goal "g1", code "R5" and true give
        // subscribe/referral/g1/R5/true.
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/subscribe/referral/${goalId}/${referralCode}/${shouldStartWithYearly}",
            lpssString = lpss
        )
    }

    override fun goToSubscriptionPricingScreenAlias(
        context: Context,
        goalUid: String,
        shouldStartWithYearly: Boolean,
        showLite: Boolean,
        lpss: String?,
        isUpgradeToMonthlyLite: Boolean
    ) {
        // shouldStartWithYearly goes in the path, while showLite and isUpgradeToMonthlyLite go in
        // as query values. For example, g1, true, false, false gives
        // subscribe/g1/true?defaultLite=false&isUpgradeToBrowser=false&fromApp=true.
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/subscribe/${goalUid}/${shouldStartWithYearly}?defaultLite=${showLite}&isUpgradeToBrowser=${isUpgradeToMonthlyLite}&fromApp=true",
            lpssString = lpss
        )
    }

    override fun goToSubscriptionPricingScreenWithCode(
        context: Context,
        slug: String,
        uid: String,
        code: String,
        lpss: String?
    ) {

        // The referral code is placed in the query string without encoding.
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/goal/${slug}/${uid}/subscribe?referral_code=${code}",
            lpssString = lpss
        )

    }

    override fun goToUpdatesScreen(context: Context, goalId: String, slug: String) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/updates/true"
        )
    }

    override fun gotToFollowScreen(context: Context, username: String, type: String) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/user/$username/$type"
        )
    }

    /**
     * No reinit flag or lpss is used here.
     */
    override fun goToCombatRedirectionScreen(
        context: Context,
        uid: String,
        goalId: String,
        autoPlay: Int
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)

        intent.putExtra(
            "url",
            "https://study-app.example/combat/open/${goalId}/$uid/$autoPlay"
        )


        context.startActivity(intent)

    }

    override fun goToTestsAndPracticeScreen(context: Context, goToD7: Boolean) {
        // Inside this branch goToD7 is always true, so the path is always tests/d7/true. The false
        // case opens the plain tests path instead.
        if (goToD7) {
            gotoReactNativeScreenWithUrl(
                context,
                "https://study-app.example/tests/d7/$goToD7"
            )
        } else {
            gotoReactNativeScreenWithUrl(context, "https://study-app.example/tests")
        }
    }

    override fun goToPickEducatorScreen(
        context: Context,
        count: Int,
        mileStoneImage: String,
        hatData: String
    ) {
        // count is written as its decimal text, and the image and hat strings follow as raw path
        // segments.
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/pick-educator-native/follows/$count/$mileStoneImage/$hatData"
        )
    }

    override fun goToProfile(
        context: Context,
        username: String,
        shouldReinitReact: Boolean,
        lpss: String?
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://study-app.example/user/${username}")
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        // As in goToPlusEducatorProfile, lpss travels as a separate extra instead of through
        // getUriWithLpss.
        intent.putExtra("lpss", lpss)
        context.startActivity(intent)
    }


    /**
     * The no-argument overload opens the general syllabus path. The four-argument overload below
     * targets one goal and item.
     */
    override fun goToSyllabusTopicGroupScreen(context: Context) {
        gotoReactNativeScreenWithUrl(context, "https://study-app.example/syllabus")
    }

    override fun goToSyllabusTopicGroupScreen(
        context: Context,
        goalUid: String,
        goalSlug: String,
        uid: String
    ) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/goal/${goalSlug}/${goalUid}/syllabus/$uid"
        )
    }

    override fun goToSyllabusTopicScreen(
        context: Context,
        goalUid: String,
        goalSlug: String,
        uid: String
    ) {
        // This is the same path as the topic-group overload with a trailing "courses" segment.
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/goal/${goalSlug}/${goalUid}/syllabus/$uid/courses"
        )
    }

    override fun gotoBookClassLandingScreen(
        context: Context,
        slug: String,
        uid: String
    ) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/plus/course/book-class/${slug}/${uid}/landing"
        )
    }

    override fun gotoBookClassDetailScreen(
        context: Context,
        slug: String,
        uid: String,
        titleID: String?
    ) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/plus/course/book-class/${slug}/${uid}/details/${titleID}"
        )
    }

    override fun goToQuickCoursesScreen(
        context: Context,
        goalUid: String,
        goalSlug: String
    ) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/userFeedNonPlus/${goalSlug}/${goalUid}"
        )
    }

    override fun goToFreeCourses(
        context: Context,
        goalUid: String,
        goalSlug: String
    ) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/userFeed/${goalSlug}/${goalUid}"
        )
    }

    override fun gotoLiveMentoringSessionScreen(
        context: Context,
        session: String,
        lmEventData: String,
        isOnlineClass: Boolean,
        shouldReinitReact: Boolean
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        // shouldReinitReact is written both into the URL as its last segment and, when true, as
        // the usual extra.
        intent.putExtra(
            "url",
            "https://study-app.example/live_mentoring/${session}/${lmEventData}/${isOnlineClass}/${shouldReinitReact}"
        )

        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun goToFaqScreeen(context: Context) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/helpcenter"
        )
    }

    override fun goToDoubtSolutionVideoScreen(
        context: Context,
        lesson: String,
        dbEventData: String,
        shouldReinitReact: Boolean
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra("url", "https://study-app.example/doubts_browse/$lesson/$dbEventData")
        // Unlike the other methods, the extra is written for both values, so the key is always
        // present and carries true or false.
        intent.putExtra("should_reinit_react", shouldReinitReact)
        context.startActivity(intent)
    }

    override fun goToTestIntroScreenGTP(
        context: Context,
        testUid: String,
        testSection: String,
        shouldReinitReact: Boolean
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/gtp_test_intro_screen/$testUid/$testSection"
        )

        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun gotoScholarshipResultScreen(
        context: Context,
        goalId: String,
        sessionId: String,
        quizId: String
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/scholarship_test_result/$goalId/$sessionId/$quizId"
        )
        context.startActivity(intent)
    }

    override fun gotoTestEvaluationScreen(
        context: Context,
        slug: String,
        quizId: String,
        isSelected: Boolean,
        quizName: String,
        sessionId: String
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/subjective/result/selection/${slug}/${quizId}/${isSelected}/${sessionId}/${quizName}"
        )
        context.startActivity(intent)
    }

    override fun goToTopicPractiseScreen(context: Context, topicUid: String) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/plus/practice/topic/${topicUid}"
        )
    }

    override fun gotoManageUpdateScreen(context: Context) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/updates/manage/"
        )
    }

    override fun gotoInviteScreen(context: Context, source: String) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/invite-friends/$source/"
        )
        context.startActivity(intent)
    }

    override fun gotoInfoScreen(context: Context) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/info/"
        )
        context.startActivity(intent)
    }

    override fun goToPracticeQuestionScreen(
        context: Context,
        goalUid: String,
        quizUid: String,
        showEvaluation: Boolean,
        questionIndex: Int,
        conceptUid: String?,
        shouldReinitReact: Boolean,
        lpss: String
    ) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        // The path ends with the sanitized concept uid followed directly by checkLpss's result.
        // goal "g1", quiz "q1", index 3 and lpss "x" end in practice/start/g1/q1/3/<sanitized
        // concept>/x. An empty lpss adds nothing after the concept segment.
        intent.putExtra(
            "url",
            "https://study-app.example/practice/start/$goalUid/$quizUid/$questionIndex/${conceptUid.sanitized()}${
                checkLpss(
                    lpss
                )
            }"
        )
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    /**
     * Turns a non-empty lpss into an extra path segment with a leading slash, "abc" becoming
     * "/abc". An empty string gives "" so no empty segment is created.
     */
    fun checkLpss(lpss: String): String = if (lpss.isNotEmpty()) "/$lpss" else ""

    override fun goToPlusSubscribeLearnMore(context: Context) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/plus/learnMore"
        )
    }

    override fun startPractice(context: Context, goalUid: String, conceptUid: String, quizSize: Int, point: Int) {
        // The four values become path segments in the order goal, concept, quiz size, point, with
        // the Ints written as decimal text.
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/practice/notification/$goalUid/$conceptUid/$quizSize/$point"
        )
        context.startActivity(intent)
    }

    override fun gotoHelpCenter(context: Context, shouldReinitReact: Boolean) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        // A fixed help-center article path; nothing from the caller enters the URL.
        intent.putExtra(
            "url",
            "https://study-app.example/helpcenter/category/81000193488/article/81000383213"
        )
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun gotoAiChatbotScreen(context: Context, shouldReinitReact: Boolean) {
        val intent = Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/freshdesk/aichat"
        )
        if (shouldReinitReact) {
            intent.putExtra("should_reinit_react", true)
        }
        context.startActivity(intent)
    }

    override fun gotoEducatorDedications(context: Context, username: String) {
        gotoReactNativeScreenWithUrl(
            context,
            "https://study-app.example/ed/dedication/$username/dedications"
        )
    }

    override fun goToPracticeLeaderBoardScreen(context: Context) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/practice/leaderboard"
        )
        context.startActivity(intent)
    }

    override fun goToTestFeedbackScreen(context: Context, quizId: String) {
        val intent =
            Intent(context, QuadatorReactActivity::class.java)
        intent.putExtra(
            "url",
            "https://study-app.example/test_feedback/$quizId"
        )
        context.startActivity(intent)
    }

    override fun gotoTestSolutionScreen(context: Context, slug: String, quizId: String, focusedSolutionUid: String?) {
        // isNullOrEmpty routes both null and "" to the all-solutions path. A real uid selects the
        // focused path instead, for example quiz/s/q1/solutions/sol9.
        if (focusedSolutionUid.isNullOrEmpty()) {
            gotoReactNativeScreenWithUrl(
                context,
                "https://study-app.example/quiz/${slug}/${quizId}/only-solution"
            )
        } else {
            gotoReactNativeScreenWithUrl(
                context,
                "https://study-app.example/quiz/${slug}/${quizId}/solutions/${focusedSolutionUid}"
            )
        }

    }

}
