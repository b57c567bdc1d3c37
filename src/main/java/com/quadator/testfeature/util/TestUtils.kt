/*
 * Picks the call-to-action a test card or test details screen shows, turns that choice into button
 * and click data, and formats counts, durations, dates, syllabus labels and countdowns for
 * display. Choosing a CTA runs in stages: getCtaType checks flags and the user's subscription
 * type, then hands off to showCtaOnBasisOfEnrollment, which applies either the enrolled or the
 * unenrolled rules. showRenewCta and getSubscriptionExpiringInDays supply the renew flag by
 * comparing the plan's end date with a test's end date. getCtaData turns the chosen TestCtaType
 * into UnButtonData, which mapButtonDataToPillData can convert into pill button data. The
 * companion object keeps no fields, so each helper works only on its arguments, apart from the
 * countdown and tooltip helpers, which change the views passed to them.
 */
package com.quadator.testfeature.util

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTest
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew.ButtonType
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.testfeature.R
import com.quadator.testfeature.ui.models.TestAuthorUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * All helpers live in the companion object, so callers use them as TestUtils.name without creating
 * an instance.
 */
class TestUtils {
    companion object {
        /**
         * Joins the names of the TestAuthorUiModel entries with ", ", for example Ana with no last
         * name and Raj Kumar give "Ana, Raj Kumar". Other entry kinds are skipped. A null or empty
         * list gives a fixed fallback name, but a non-empty list that holds no authors gives "".
         */
        fun getAuthorName(authorList: List<TestSeriesBaseUiModel>?): String {
            var educatorNames = ""
            return if (authorList.isNullOrEmpty()) {
                "Northwind Learning"
            } else {
                for ((index, educator) in authorList.withIndex()) {
                    if (educator is TestAuthorUiModel) {
                        // A missing first or last name becomes "", and trim drops the joining
                        // space that would otherwise be left behind.
                        val educatorName = ((educator.firstName ?: "") + " " + (educator.lastName ?: "")).trim()

                        educatorNames += (if (educatorNames.isNotEmpty()) ", " else "") +
                            educatorName
                    }
                }
                educatorNames
            }
        }

        /**
         * CTA for a test in a listing component. Every argument has a default, so callers pass
         * only the flags they know. The checks run in a fixed order and the first match wins:
         * expiring soon, then the attempts component, then the upcoming component, then
         * isAttemptAllowed, then the user's subscription type.
         */
        fun getCtaType(
            user: PrivateUser? = null,
            subjectId: String = "",
            isExpiringSoon: Boolean = false,
            isAttemptOpen: Boolean = false,
            isPurchasable: Boolean = false,
            isEnrolled: Boolean = false,
            isPlus: Boolean = false,
            isJoinable: Boolean = false,
            isSubscriptionExpired: Boolean = false,
            isRetryable: Boolean = false,
            isAttempted: Boolean = false,
            isSectionLocked: Boolean = false,
            componentType: String? = null,
            testEndDate: String? = null,
            attemptCount: String? = null,
            isDiscounted: Boolean = false,
            isAttemptAllowed: Boolean = false,
            isOwned: Boolean = false,
            isPremiumOnly: Boolean = false,
        ): TestCtaType {
            // In this mode showRenewCta only asks whether the plan ends in fewer than 30 days. A
            // plan ending in 12 days gives RENEW_SUBSCRIPTION, and one ending in 45 days or with
            // no known end gives UPGRADE_SUBSCRIPTION.
            if (isExpiringSoon) return if (showRenewCta(user, subjectId, true, null)) TestCtaType.RENEW_SUBSCRIPTION else TestCtaType.UPGRADE_SUBSCRIPTION
            // On the user's attempts component, an unlocked section shows results. attemptCount
            // "1" gives VIEW_RESULT, "4" or a non-number gives VIEW_RESULTS, and null gives
            // VIEW_DETAILS. The inner branch never yields null, so the elvis only catches a null
            // count.
            if (componentType == TestComponentType.USER_ATTEMPTS.typeId && !isSectionLocked) {
                return attemptCount?.let {
                    if (attemptCount.toIntOrNull() == 1) TestCtaType.VIEW_RESULT else TestCtaType.VIEW_RESULTS
                } ?: TestCtaType.VIEW_DETAILS
            }
            // On the upcoming component, an unlocked section only toggles enrollment, whatever the
            // subscription.
            if (componentType == TestComponentType.USER_UPCOMING.typeId && !isSectionLocked) {
                return if (isEnrolled) TestCtaType.ENROLLED else TestCtaType.ENROLL
            }

            // When an attempt is allowed, this takes precedence over every subscription rule
            // below.
            if (isAttemptAllowed) return if (isAttempted) TestCtaType.ATTEMPT_AGAIN else TestCtaType.ATTEMPT
            // Worked out once and passed to every branch: true when the plan ends sooner than
            // testEndDate, and false when either date is missing.
            val isRenewDue = showRenewCta(user, subjectId, false, testEndDate)
            // A null user gives null here, so that case goes to the else branch, together with any
            // subscription kind not listed.
            return when (user?.getSubscriptionType(subjectId)) {
                is SubscriptionType.FREE -> {
                    // A free user is sent to checkout for a purchasable or plus test, unless the
                    // test is premium-only, which falls through to the enrollment rules.
                    if (!isPremiumOnly && (isPurchasable || isPlus)) {
                        TestCtaType.PURCHASE_SUBSCRIPTION
                    } else {
                        showCtaOnBasisOfEnrollment(
                            isAttemptOpen, isPurchasable, isEnrolled, isPlus,
                            isJoinable, isSubscriptionExpired, isRetryable, isAttempted,
                            isSectionLocked, isRenewDue, componentType
                        )
                    }
                }
                is SubscriptionType.LITE -> {
                    // A lite user must upgrade for a plus test, for a closed attempt that is not
                    // discounted, or for an open attempt they already own. For example, a closed,
                    // discounted, non-plus test goes on to the enrollment rules.
                    if (isPlus || (!isAttemptOpen && !isDiscounted) || (isAttemptOpen && isOwned)) {
                        TestCtaType.UPGRADE_SUBSCRIPTION
                    } else {
                        showCtaOnBasisOfEnrollment(
                            isAttemptOpen,
                            isPurchasable,
                            isEnrolled,
                            isPlus,
                            isJoinable,
                            isSubscriptionExpired,
                            isRetryable,
                            isAttempted,
                            isSectionLocked,
                            isRenewDue,
                            componentType
                        )
                    }
                }
                is SubscriptionType.PLUS -> {
                    // A plus user is asked to upgrade only when the test itself is flagged plus.
                    if (isPlus) {
                        TestCtaType.UPGRADE_SUBSCRIPTION
                    } else {
                        showCtaOnBasisOfEnrollment(
                            isAttemptOpen, isPurchasable, isEnrolled, isPlus,
                            isJoinable, isSubscriptionExpired, isRetryable, isAttempted,
                            isSectionLocked, isRenewDue, componentType
                        )
                    }
                }
                is SubscriptionType.ICONIC -> {
                    // An iconic user never gets a checkout CTA here; only the enrollment rules
                    // decide.
                    showCtaOnBasisOfEnrollment(
                        isAttemptOpen, isPurchasable, isEnrolled, isPlus,
                        isJoinable, isSubscriptionExpired, isRetryable, isAttempted,
                        isSectionLocked, isRenewDue, componentType
                    )
                }
                else -> {
                    // With no user or another subscription kind, only premium-only tests get the
                    // enrollment rules; every other test just offers VIEW_DETAILS.
                    if (isPremiumOnly) {
                        showCtaOnBasisOfEnrollment(
                            isAttemptOpen, isPurchasable, isEnrolled, isPlus,
                            isJoinable, isSubscriptionExpired, isRetryable, isAttempted,
                            isSectionLocked, isRenewDue, componentType
                        )
                    } else {
                        TestCtaType.VIEW_DETAILS
                    }
                }
            }
        }

        /**
         * CTA of a single test (the test details screens): checkout first when the test needs a
         * plan the user lacks, then by the test's time: enroll before the start, join while live,
         * attempt (again) afterwards. Offline centre learners take their tests at the centre, so
         * they are never sent to checkout.
         */
        fun getCtaType(
            user: PrivateUser?,
            goalId: String?,
            isCardLocked: Boolean,
            itemCardIsPlus: Boolean,
            itemCardIsEnrolled: Boolean,
            itemCardIsIconic: Boolean,
            itemCardIsLive: Boolean,
            isUpcomingTest: Boolean,
            isExpiredTest: Boolean,
            isAttemptedTest: Boolean,
            isQuizTypeTest: Boolean,
            section: String? = null,
            startTime: String? = null,
            isAllowedForLite: Boolean = false,
            isOfflineClass: Boolean = false,
        ): TestCtaType {
            // A null user gives a null subscription type, and that value feeds both lock checks
            // below.
            val subscriptionType = user?.getSubscriptionType(goalId)
            val isFreeUser = SubscriptionType.isFreeUser(subscriptionType)
            if (!isOfflineClass) {
                // An iconic card locks every user who is not ICONIC, including one whose
                // subscription type is null.
                val needsIconic = itemCardIsIconic && subscriptionType != SubscriptionType.ICONIC
                // A plus card locks free users, and lite users unless the test is allowed for
                // lite.
                val needsPlus = itemCardIsPlus &&
                    (isFreeUser || (subscriptionType == SubscriptionType.LITE && !isAllowedForLite))
                // Any one of the three locks ends the decision here. Free users get
                // PURCHASE_SUBSCRIPTION and everyone else gets UPGRADE_SUBSCRIPTION.
                if (isCardLocked || needsIconic || needsPlus) {
                    return if (isFreeUser) TestCtaType.PURCHASE_SUBSCRIPTION else TestCtaType.UPGRADE_SUBSCRIPTION
                }
            }
            // A test series card (not a quiz) is only enrolled to or left; so is a quiz that has
            // not started yet.
            if (!isQuizTypeTest || isUpcomingTest) {
                return if (itemCardIsEnrolled) TestCtaType.ENROLLED else TestCtaType.ENROLL
            }
            // Only a quiz that has started gets here. A live quiz not yet attempted gives JOIN,
            // and a live quiz already attempted gives VIEW_DETAILS. A quiz that is no longer live
            // gives ATTEMPT_AGAIN once attempted, otherwise ATTEMPT.
            return when {
                itemCardIsLive -> if (isAttemptedTest) TestCtaType.VIEW_DETAILS else TestCtaType.JOIN
                isAttemptedTest -> TestCtaType.ATTEMPT_AGAIN
                else -> TestCtaType.ATTEMPT
            }
        }

        /**
         * Sends the decision to the enrolled or the unenrolled rules. The two callees take their
         * Boolean flags in different orders, so the positional arguments below must match each
         * signature exactly. A swap still compiles and silently changes the CTA.
         */
        fun showCtaOnBasisOfEnrollment(
            isAttemptOpen: Boolean,
            isPurchasable: Boolean,
            isEnrolled: Boolean,
            isPlus: Boolean,
            isJoinable: Boolean,
            isSubscriptionExpired: Boolean,
            isRetryable: Boolean,
            isAttempted: Boolean,
            isSectionLocked: Boolean,
            isRenewDue: Boolean,
            componentType: String?
        ): TestCtaType {
            return if (isEnrolled) {
                getIfTestEnrolledCtaType(isAttempted, isSectionLocked, isJoinable, isSubscriptionExpired, isRetryable, isAttemptOpen, isRenewDue, componentType)
            } else {
                getIfTestUnEnrolledCtaType(isAttempted, isSectionLocked, isRenewDue, isSubscriptionExpired, isJoinable, isAttemptOpen, isRetryable, componentType)
            }
        }

        /**
         * Has two modes. With isExpiringSoon it asks whether the plan ends within 30 days. Without
         * it, it asks whether the plan ends before the test does. Both return false when the
         * plan's end is unknown.
         */
        fun showRenewCta(
            user: PrivateUser?,
            subjectId: String?,
            isExpiringSoon: Boolean = false,
            testEndDate: String? = null
        ): Boolean {
            val subscriptionExpiringInDays = getSubscriptionExpiringInDays(user, subjectId)
            if (isExpiringSoon) {
                if (subscriptionExpiringInDays != null && subscriptionExpiringInDays < 30) {
                    return true
                }
            } else {
                // With no testEndDate there is nothing to compare, so the result is false. For
                // example, a test ending in 20 days and a plan ending in 10 days gives true, while
                // a test ending in 5 days gives false.
                testEndDate?.let {
                    val testExpiringInDays = DateHelper.getDaysDiff(DateHelper.getCalendarFromIso(testEndDate))
                    if (subscriptionExpiringInDays != null && subscriptionExpiringInDays < testExpiringInDays) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Days left on the user's plan for this subject, as DateHelper.getDaysDiff counts them. A
         * null user or subject, a blank end date, or the literal "NA" gives null, so callers treat
         * the end as unknown instead of trying to parse it.
         */
        fun getSubscriptionExpiringInDays(user: PrivateUser?, subjectId: String?): Long? {
            val subscriptionEndDate = if (user != null && subjectId != null) user.getSubscriptionEndDate(subjectId) else null
            return if (!subscriptionEndDate.isNullOrEmpty() && subscriptionEndDate != "NA") {
                DateHelper.getDaysDiff(DateHelper.getCalendarFromIso(subscriptionEndDate))
            } else {
                null
            }
        }

        /**
         * Rules for an enrolled test, checked in order: JOIN when joinable, then RENEW when the
         * plan has expired and renewal is due, then an attempt CTA when the plan is active and the
         * attempt is not open, otherwise ENROLLED.
         */
        fun getIfTestEnrolledCtaType(
            isAttempted: Boolean,
            isSectionLocked: Boolean,
            isJoinable: Boolean,
            isSubscriptionExpired: Boolean,
            isRetryable: Boolean,
            isAttemptOpen: Boolean,
            isRenewDue: Boolean,
            componentType: String?
        ): TestCtaType {
            return if (isJoinable) {
                TestCtaType.JOIN
            } else if (isSubscriptionExpired && isRenewDue) {
                TestCtaType.RENEW_SUBSCRIPTION
            } else if (!isSubscriptionExpired && !isAttemptOpen) {
                // Even after an attempt, ATTEMPT_AGAIN needs the test to be retryable, or a BEST
                // component, or a locked section. An attempted test that meets none of these shows
                // ATTEMPT.
                if (isAttempted && ((isRetryable || componentType == TestComponentType.BEST.typeId) || isSectionLocked)) TestCtaType.ATTEMPT_AGAIN else TestCtaType.ATTEMPT
            } else {
                // Reached when the plan has expired but renewal is not due, or when the plan is
                // active and the attempt is open.
                TestCtaType.ENROLLED
            }
        }

        /**
         * Rules for a test the user is not enrolled in. Renewal comes first when the plan has
         * expired or the attempt is open and renewal is due; then JOIN; then ENROLL when the
         * attempt is open or the plan has expired.
         */
        fun getIfTestUnEnrolledCtaType(
            isAttempted: Boolean,
            isSectionLocked: Boolean,
            isRenewDue: Boolean,
            isSubscriptionExpired: Boolean,
            isJoinable: Boolean,
            isAttemptOpen: Boolean,
            isRetryable: Boolean,
            componentType: String?
        ): TestCtaType {
            return if ((isSubscriptionExpired || isAttemptOpen) && isRenewDue) {
                TestCtaType.RENEW_SUBSCRIPTION
            } else if (isJoinable) {
                TestCtaType.JOIN
            } else if (isAttemptOpen || isSubscriptionExpired) {
                TestCtaType.ENROLL
            } else if (isAttempted && isSectionLocked) {
                TestCtaType.ATTEMPT_AGAIN
            } else {
                TestCtaType.ATTEMPT
            }
        }

        /**
         * Shortens a participant count. 2000 gives "2K", 1530 gives "1.5K", and 12345 gives
         * "12.3K". Counts up to 999, and 1000 itself through the first branch as "1K", keep their
         * plain or whole-thousand form, and null gives "". DecimalFormat uses the default locale's
         * decimal separator.
         */
        fun getFormattedNumber(participantsCount: Int?): String {
            return participantsCount?.let {
                // This return leaves the function directly, so the outer elvis is only used for a
                // null count.
                return if (participantsCount >= 1000 && participantsCount % 1000 == 0) {
                    "${participantsCount / 1000}K"
                } else if (participantsCount > 1000) {
                    DecimalFormat("#.#").format((participantsCount.toFloat() / 1000.0)) + "K"
                } else {
                    participantsCount.toString()
                }
            } ?: ""
        }

        /**
         * Builds the learners line: a shortened count inside the attempting, enrolled or attempted
         * message. 4000 gives "4K", 4200 gives "4.2K" and 800 stays "800".
         */
        fun getUserCountText(
            context: Context,
            isAttempting: Boolean = false,
            isEnrolled: Boolean = false,
            userCount: Int? = null,
        ): String {
            return if (userCount != null) {
                val userCountFormattedText = if (userCount % 1000 == 0) {
                    "${userCount / 1000}K"
                } else if (userCount > 1000) {
                    DecimalFormat("#.#").format((userCount.toFloat() / 1000.0)) + "K"
                } else {
                    userCount.toString()
                }
                // When both flags are set, the attempting message wins over the enrolled one.
                if (isAttempting) {
                    context.getString(R.string.test_feature_are_attempting, userCountFormattedText)
                } else if(isEnrolled) {
                    context.getString(R.string.test_feature_test_are_enrolled, userCountFormattedText)
                } else {
                    context.getString(R.string.test_feature_have_attempted, userCountFormattedText)
                }
            } else {
                // Without a count, attempting and the default case both use the same
                // be-first-to-attempt message. Only enrolled gets a different one.
                if (isAttempting) {
                    context.getString(R.string.test_feature_be_first_to_attempt)
                } else if(isEnrolled) {
                    context.getString(R.string.test_feature_learners_are_enrolled)
                } else {
                    context.getString(R.string.test_feature_be_first_to_attempt)
                }
            }
        }

        /**
         * Picks one of four detail lines, in this order of precedence: scheduled, series, user
         * attempts component, or just the duration.
         */
        fun getTestDetailsText(
            context: Context,
            startDate: String? = null,
            lastAttemptDate: String? = null,
            endDate: String? = null,
            durationSeconds: Int? = null,
            testCount: Int? = null,
            isSeries: Boolean = false,
            isCompact: Boolean = false,
            isScheduled: Boolean = false,
            componentType: String? = null
        ): String {
            return if (isScheduled) {
                val builder = StringBuilder()
                // A scheduled test without a startDate gives an empty string.
                startDate?.let {
                    val centerDot = context.getString(R.string.center_dot)
                    val text = DateHelper.getCalendarFromIso(startDate).run { DateHelper.getDateAndMonth(this) }
                    val time = DateHelper.getCalendarFromIso(startDate).time.run { getTimeWithAMPM() }
                    with(builder) {
                        // The date from DateHelper, "at", the time from getTimeWithAMPM, a centre
                        // dot, then the duration. For example, durationSeconds 5400 ends the line
                        // with "1 hr 30 min".
                        append("$text at $time $centerDot ${convertSecondsToHourAndMinutes(durationSeconds)}")
                    }
                }
                builder.toString()
            } else if (isSeries) {
                val builder = StringBuilder()
                // The test count comes first, with null shown as 0, followed by the lowercased
                // tests label and a centre dot. Dates follow only if known.
                builder.append("${testCount ?: 0} ${context.getString(R.string.test_feature_tests).lowercase()} ${context.getString(R.string.center_dot)}")
                startDate?.let {
                    val startDateText = DateHelper.getCalendarFromIso(startDate).run { DateHelper.getDateAndMonth(this) }
                    builder.append(" $startDateText")
                    // The end date is added only when a start date exists, which gives "start -
                    // end".
                    endDate?.let { endDate ->
                        val endDateText = DateHelper.getCalendarFromIso(endDate).run { DateHelper.getDateAndMonth(this) }
                        builder.append(" - $endDateText")
                    }
                }
                builder.toString()
            } else if (componentType == TestComponentType.USER_ATTEMPTS.typeId) {
                val builder = StringBuilder()
                builder.append(context.getString(R.string.test_feature_attempted_on))
                // Without a last attempt date, the line is the attempted-on label alone.
                lastAttemptDate?.let {
                    val text = DateHelper.getCalendarFromIso(lastAttemptDate).run { DateHelper.getDateAndMonth(this) }
                    builder.append(" $text")
                }
                builder.toString()
            } else {
                convertSecondsToHourAndMinutes(durationSeconds)
            }
        }

        /**
         * Subtext under a card, based on its CTA. Each branch yields null when the field it needs
         * is missing, and the outer elvis then falls back to the start-your-attempt text, just as
         * any unlisted CTA does.
         */
        fun getGtpCardSubText(currentCtaType: TestCtaType, testSeries: GtpTest, hasAccess: Boolean): String {
            return when (currentCtaType) {
                TestCtaType.RESUME -> {
                    testSeries.sessionDetails?.lastAttempt?.let { "Last attempted on ${DateHelper.getSubscriptionTimeStr(it)}" }
                }
                TestCtaType.VIEW_DETAILS -> {
                    if (!hasAccess) {
                        "Subscribe to access"
                    } else {
                        // With access, the date shown is built from the test's startTime.
                        testSeries.startTime?.let { "Last attempted on ${DateHelper.getSubscriptionTimeStr(it)}" }
                    }
                }
                TestCtaType.VIEW_ATTEMPTS -> {
                    testSeries.lastAttempt?.let { "Last attempted on ${DateHelper.getSubscriptionTimeStr(it)}" }
                }
                TestCtaType.VIEW_RESULTS -> {
                    testSeries.lastAttempt?.let { "Attempted on ${DateHelper.getSubscriptionTimeStr(it)}" }
                }
                else -> "Start your attempt now"
            } ?: "Start your attempt now"
        }

        /**
         * True when DateHelper.compareDate reports startTime as a future date. A null time gives
         * false.
         */
        fun getIsTestUpcoming(startTime: String?): Boolean {
            return startTime?.let {
                DateHelper.compareDate(startTime, isFutureDate = true)
            } ?: false
        }

        /**
         * True when DateHelper.compareDate, comparing with the present, reports endTime as past. A
         * null time gives false.
         */
        fun getIsTestPast(endTime: String?): Boolean {
            return endTime?.let {
                DateHelper.compareDate(endTime, compareWithPresent = true)
            } ?: false
        }

        /**
         * Click data for a listing card. Enroll and enrolled clicks carry only the CTA and test
         * name, without the test id. Every other CTA also carries testId.
         */
        fun getTestClickData(
            type: TestCtaType?,
            testId: String?,
            testName: String? = null,
            isFree: Boolean? = false,
            source: String? = null,
            syllabus: String? = null,
            isPaid: Boolean? = false,
            screenName: String? = null,
            position: Int? = null,
        ): TestClickData {
            return if (type == TestCtaType.ENROLL || type == TestCtaType.ENROLLED) {
                TestClickData.from(
                    ctaType = type,
                    testName = testName
                )
            } else {
                TestClickData.from(
                    ctaType = type,
                    testId = testId,
                    testName = testName
                )
            }
        }

        /**
         * Click data for the test details screens: the CTA with the test, its series and the
         * component it was shown in.
         */
        fun getTestClickData(
            ctaType: TestCtaType?,
            testId: String?,
            testSeriesId: String? = null,
            componentId: String? = null,
        ): TestClickData {
            return TestClickData.from(
                ctaType = ctaType,
                testId = testId,
                testSeriesId = testSeriesId,
                componentId = componentId
            )
        }

        /**
         * Click data for a test series card: the series uid also stands for the card's test uid.
         */
        fun getTestClickData(
            ctaType: TestCtaType?,
            testUid: String?,
            testSeriesUid: String?,
            isTestSeries: Boolean,
            programType: Int?,
        ): TestClickData {
            // The uid arguments are passed on as given, together with the series-card flag and the
            // programme type.
            return TestClickData.from(
                ctaType = ctaType,
                testId = testUid,
                testSeriesId = testSeriesUid,
                isTestSeriesCard = isTestSeries,
                programmeType = programType
            )
        }

        /**
         * Whether a test card is locked for this user. A true override unlocks it before any
         * subscription check. A null or any other override value falls through to the table below.
         */
        fun isTestLocked(
            isTrialActive: Boolean = false,
            isLockedByDefault: Boolean = false,
            user: PrivateUser? = null,
            subjectId: String? = "",
            isOverride: Boolean? = null,
        ): Boolean {
            if (isOverride == true) return false
            // For example, a trial-active test that is not locked by default is locked for a FREE
            // user but not for a LITE user. A null user, just like an ICONIC one, never sees a
            // lock.
            val isLocked = when(val type = user?.getSubscriptionType(subjectId)) {
                SubscriptionType.FREE -> {
                    isTrialActive || isLockedByDefault
                }
                SubscriptionType.LITE, SubscriptionType.PLUS -> {
                    isLockedByDefault
                }
                SubscriptionType.ICONIC, null -> {
                    false
                }
                // The other kinds: one that isPlusUser counts as paid is locked as PLUS is, any other as FREE is.
                else -> {
                    if (SubscriptionType.isPlusUser(type)) isLockedByDefault else isTrialActive || isLockedByDefault
                }
            }
            return isLocked
        }

        /**
         * Maps a CTA to its label, style and icon. Viewing and enroll CTAs use the TOGGLE style,
         * and action CTAs use PRIMARY. ATTEMPT switches to TOGGLE only when isToggled is set.
         * Renew and upgrade use PRE_SUB on pre-subscription screens. CTA types not listed get a
         * default UnButtonData().
         */
        fun getCtaData(
            context: Context,
            ctaType: TestCtaType,
            isToggled: Boolean = false,
            isPreSubscription: Boolean = false
        ): UnButtonData {
            var buttonType = ButtonType.PRIMARY
            return when (ctaType) {
                TestCtaType.ATTEMPT -> {
                    buttonType = if (isToggled) ButtonType.TOGGLE else ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_attempt), buttonType)
                }
                TestCtaType.RESUME -> {
                    buttonType = ButtonType.TOGGLE
                    UnButtonData(context.getString(R.string.test_feature_resume), buttonType)
                }
                TestCtaType.VIEW_DETAILS -> {
                    buttonType = ButtonType.TOGGLE
                    UnButtonData(context.getString(R.string.test_feature_view_details), buttonType)
                }
                TestCtaType.VIEW_ATTEMPTS -> {
                    buttonType = ButtonType.TOGGLE
                    UnButtonData(context.getString(R.string.test_feature_view_attempts), buttonType)
                }
                TestCtaType.VIEW_RESULTS -> {
                    buttonType = ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_view_results), buttonType)
                }
                TestCtaType.ENROLL -> {
                    buttonType = ButtonType.TOGGLE
                    // Only the enroll and enrolled buttons carry an icon, and each has its own
                    // drawable.
                    UnButtonData(context.getString(R.string.test_feature_test_enroll), buttonType, R.drawable.test_enroll_icon)
                }
                TestCtaType.ENROLLED -> {
                    buttonType = ButtonType.TOGGLE
                    UnButtonData(context.getString(R.string.test_feature_test_enrolled), buttonType, R.drawable.test_enrolled_icon)
                }
                TestCtaType.JOIN -> {
                    buttonType = ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_join), buttonType)
                }
                TestCtaType.ATTEMPT_AGAIN -> {
                    buttonType = ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_attempt_again), buttonType)
                }
                TestCtaType.ENROLL_AND_JOIN ->  {
                    buttonType = ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_enroll_and_join), buttonType)
                }
                TestCtaType.ENROLL_AND_ATTEMPT ->  {
                    buttonType = ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_enroll_and_attempt), buttonType)
                }
                TestCtaType.RENEW_SUBSCRIPTION ->  {
                    buttonType = if (isPreSubscription) ButtonType.PRE_SUB else ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_renew_subscription), buttonType)
                }
                TestCtaType.UPGRADE_SUBSCRIPTION ->  {
                    buttonType  = if (isPreSubscription) ButtonType.PRE_SUB else ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.upgrade_subscription), buttonType)
                }
                TestCtaType.PURCHASE_SUBSCRIPTION -> {
                    buttonType = ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_purchase_subscription), buttonType)
                }
                TestCtaType.VIEW_RESULT -> {
                    buttonType = ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_view_result), buttonType)
                }
                TestCtaType.VIEW_ALL_COMBAT -> {
                    buttonType = ButtonType.TOGGLE
                    UnButtonData(context.getString(R.string.test_feature_view_all_combat), buttonType)
                }
                TestCtaType.UPLOAD_ANSWERS -> {
                    buttonType = ButtonType.PRIMARY
                    UnButtonData(context.getString(R.string.test_feature_upload_answers), buttonType)
                }
                else -> UnButtonData()
            }
        }

        /**
         * Copies the text, drawable, tint flag and toggle state unchanged. Only the button type is
         * translated, through mapPillButtonTypeToButtonType.
         */
        fun mapButtonDataToPillData(data: UnButtonData): UnPillButtonData {
            return UnPillButtonData(
                data.text, mapPillButtonTypeToButtonType(data.type),
                data.drawable, data.disableDrawableDefaultTint, data.toggleState
            )
        }

        /**
         * A null type, or any type without a pill counterpart, becomes PRIMARY.
         */
        fun mapPillButtonTypeToButtonType(type: ButtonType?): UnPillButton.ButtonType {
            return when (type) {
                ButtonType.PRIMARY -> UnPillButton.ButtonType.PRIMARY
                ButtonType.SECONDARY -> UnPillButton.ButtonType.SECONDARY
                ButtonType.DANGER -> UnPillButton.ButtonType.DANGER
                ButtonType.PRE_SUB -> UnPillButton.ButtonType.PRE_SUB
                ButtonType.TOGGLE -> UnPillButton.ButtonType.TOGGLE
                else -> UnPillButton.ButtonType.PRIMARY
            }
        }

        /**
         * Matches the id exactly and is case-sensitive, so "status" or an unknown id gives NONE.
         */
        fun getTestFilterType(id: String): TestFilterType {
            return when (id) {
                "STATUS" -> TestFilterType.STATUS
                "EDUCATORS" -> TestFilterType.EDUCATORS
                "SUBJECTS" -> TestFilterType.SUBJECTS
                "SCHEDULE" -> TestFilterType.SCHEDULE
                "TEST_SERIES" -> TestFilterType.TEST_SERIES
                "ENROLLMENT" -> TestFilterType.ENROLLMENT
                "SUBSCRIPTION_TYPE" -> TestFilterType.SUBSCRIPTION_TYPE
                "TEST_TYPE" -> TestFilterType.TEST_TYPE
                else -> {
                    TestFilterType.NONE
                }
            }
        }

        /**
         * Whole hours and minutes, with leftover seconds dropped. 5400 gives "1 hr 30 min", 3600
         * gives "1 hr" and 90 gives "1 min". Under a minute, or null, gives "".
         */
        fun convertSecondsToHourAndMinutes(durationSeconds: Int?) : String {
           return if (durationSeconds == null) {
               ""
            } else {
               val hours = durationSeconds / 3600
               val minutes = (durationSeconds % 3600) / 60
               StringBuilder().apply {
                   if (hours > 0) {
                       append("$hours hr")
                   }
                   if (minutes > 0) {
                       // The space is added only between the hour and minute parts, so neither
                       // part alone has a stray space.
                       if (isNotEmpty()) append(" ")
                       append("$minutes min")
                   }
               }.toString()
           }
        }

        /**
         * state is counted from 1 against the enum ordinals: state n matches the entry whose
         * ordinal is n - 1, so state 1 picks ordinal 0. This depends on TestSyllabusType's
         * declaration order, so reordering that enum changes the result. A null or unmatched state
         * gives null.
         */
        fun getSyllabusText(state: Int?): String? {
            var text: String? = null
            state?.let {
                if (state - 1 == TestSyllabusType.FULL_SYLLABUS.ordinal) {
                    text = TestSyllabusType.FULL_SYLLABUS.typeId
                } else if (state - 1 == TestSyllabusType.MINOR_SYLLABUS.ordinal) {
                    text = TestSyllabusType.MINOR_SYLLABUS.typeId
                } else if (state - 1 == TestSyllabusType.PYT.ordinal) {
                    text = TestSyllabusType.PYT.typeId
                }
            }
            return text
        }

        /**
         * Only the full syllabus and PYT labels have a colour. Minor syllabus, any other text, and
         * null give null.
         */
        fun getSyllabusTextColor(text: String?): Int? {
            return when (text) {
                TestSyllabusType.FULL_SYLLABUS.typeId -> R.color.blue_variant_12
                TestSyllabusType.PYT.typeId -> R.color.letter_color_4
                else -> null
            }
        }

        /**
         * Builds a timer that writes the time left into textView on each tick. CountDownTimer does
         * not start by itself, so the caller must call start() and should cancel() it when the
         * view goes away.
         */
        fun getCountDownTimer(
            textView: TextView,
            millisInFuture: Long,
            countDownInterval: Long,
            duration: Long? = null,
            prefixText: String? = null,
            showInHourMinuteFormat: Boolean = false,
            callback: ((Boolean) -> Unit)? = null,
        ): CountDownTimer {
            return object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds and then whole minutes left, with fractions dropped. For
                    // example, 5,430,000 ms gives 5430 s, which is 90 minutes and 1 hour, shown as
                    // "1h 30m" after the prefix. 59,000 ms shows "0m".
                    val millisFinished = millisUntilFinished / 1000
                    val totalMin = millisFinished / 60
                    val hours = totalMin / 60
                    if (showInHourMinuteFormat) {
                        textView.text = "$prefixText " + (if (hours > 0) "${hours}h ${totalMin - hours * 60}m" else "${totalMin}m")
                    } else {
                        // The other format passes the minutes left and the total duration into the
                        // minutes-remaining string.
                        textView.text = textView.context.getString(R.string.test_feature_min_remaining, totalMin.toString(), duration.toString())
                    }
                }

                override fun onFinish() {
                    // The text is replaced with a fixed word, and the callback always receives
                    // true.
                    textView.text = "Finished"
                    callback?.invoke(true)
                }
            }
        }

        /**
         * Countdown shown under the test details CTA: the intro text followed by the time left,
         * in hours and minutes for a subjective test's upload window.
         */
        fun getCountDownTimer(
            countDownView: TextView,
            testTime: Long,
            interval: Long,
            introText: String? = null,
            isSubjectiveTestTimer: Boolean = false,
            callback: ((Boolean) -> Unit)? = null,
        ): CountDownTimer {
            // The subjective-test flag chooses the hours-and-minutes format, and no duration is
            // passed.
            return getCountDownTimer(
                textView = countDownView,
                millisInFuture = testTime,
                countDownInterval = interval,
                prefixText = introText,
                showInHourMinuteFormat = isSubjectiveTestTimer,
                callback = callback
            )
        }

        /**
         * Countdown of a test's remaining minutes out of its duration; refresh gets true when it
         * ends.
         */
        fun getCountDownTimer(
            timeToBeShown: TextView,
            millisInFuture: Long,
            countDownInterval: Long,
            durationMins: Long,
            refresh: ((Boolean) -> Unit)? = null,
        ): CountDownTimer {
            // A duration is passed and the hours-and-minutes format stays off, so the
            // minutes-remaining string is used.
            return getCountDownTimer(
                textView = timeToBeShown,
                millisInFuture = millisInFuture,
                countDownInterval = countDownInterval,
                duration = durationMins,
                callback = refresh
            )
        }

        /**
         * True only for the four enroll-related CTAs: ENROLL, ENROLLED, ENROLL_AND_JOIN and
         * ENROLL_AND_ATTEMPT.
         */
        fun isLoading(ctaType: TestCtaType): Boolean {
            return when (ctaType) {
                TestCtaType.ENROLL, TestCtaType.ENROLLED, TestCtaType.ENROLL_AND_JOIN, TestCtaType.ENROLL_AND_ATTEMPT -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * A plus test is one that is neither paid nor open, so false/false gives true. The return
         * type is nullable, but the result is never null: a missing flag gives false.
         */
        fun isPlusTest(paid: Boolean?, open: Boolean?): Boolean? {
            return if (paid == null || open == null) {
                false
            } else {
                !paid && !open
            }

        }

        /**
         * Free means paid is not true and open is true, both as isTrue reports them.
         */
        fun isFreeTest(paid: Boolean?, open: Boolean?): Boolean {
            return !paid.isTrue() && open.isTrue()
        }

        /**
         * Keeps at most two decimals and truncates toward zero. 3.459 gives "3.45", -1.239 gives
         * "-1.23" and 2.0 gives "2". The separator follows the default locale.
         */
        fun getTwoDecimalDouble(value: Double): String {
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.DOWN
            return df.format(value)
        }

        /**
         * Only status 3 counts as subjective. Null and every other value give false.
         */
        fun isSubjectiveTest(status: Int?) : Boolean {
            return status != null && status == 3
        }

        /**
         * Derives the subjective test state. isExpired splits the rules first, and a null
         * isExpired is treated as not expired. answerStatus 50 is checked before the upload status
         * in both halves.
         */
        fun getSubjectiveTestState(answerStatus: Int? = null, answerUploadStatus: Int? = null, isExpired: Boolean? = false,
                                   score: Double? = null, hasEvaluation: Boolean = false, isUploaded: Boolean = false) : SubjectiveTestState {
            return if(isExpired == true) {
                // In the expired branch, answerStatus 50 outranks every upload status value.
                if(answerStatus != null && answerStatus == 50) {
                    SubjectiveTestState.TEST_EXPIRED
                } else if(answerUploadStatus != null && answerUploadStatus == 3) {
                    SubjectiveTestState.ANSWERS_NOT_UPLOADED
                } else if(answerUploadStatus != null && answerUploadStatus == 2) {
                    // For upload status 2 on an expired test, an uploaded flag or answerStatus 50
                    // gives ANSWERS_UPLOADED. Otherwise the state is EVALUATION_PROGRESS.
                    if(isUploaded || (answerStatus != null && answerStatus == 50)){
                        SubjectiveTestState.ANSWERS_UPLOADED
                    } else {
                        SubjectiveTestState.EVALUATION_PROGRESS
                    }
                } else {
                    // Expired with any other upload status, including null, gives NONE.
                    SubjectiveTestState.NONE
                }
            } else {
                if(answerStatus != null && answerStatus == 50) {
                    SubjectiveTestState.EVALUATION_DONE
                } else if(answerUploadStatus != null && answerUploadStatus == 1) {
                    // For upload status 1, a known score of 0 or less means EVALUATION_PROGRESS. A
                    // null or positive score gives ANSWER_UPLOAD_PENDING.
                    if(score != null && score <= 0.0 && (answerStatus == null || answerStatus != 50)) {
                        SubjectiveTestState.EVALUATION_PROGRESS
                    } else {
                        SubjectiveTestState.ANSWER_UPLOAD_PENDING
                    }
                } else if(answerUploadStatus != null && answerUploadStatus == 3) {
                    // For upload status 3, a score of 0 or less gives EVALUATION_PROGRESS only
                    // when some answerStatus is present. A null answerStatus, or any other score,
                    // gives ANSWERS_NOT_UPLOADED.
                    if(score != null && score <= 0.0){
                        if(answerStatus == null) {
                            SubjectiveTestState.ANSWERS_NOT_UPLOADED
                        } else {
                            SubjectiveTestState.EVALUATION_PROGRESS
                        }
                    } else {
                        SubjectiveTestState.ANSWERS_NOT_UPLOADED
                    }
                } else if(answerUploadStatus != null && answerUploadStatus == 2) {
                    // For upload status 2, a score of 0 or less, or an existing evaluation, gives
                    // EVALUATION_PROGRESS. For example, score 7.5 with answerStatus 10 gives
                    // ANSWERS_UPLOADED when hasEvaluation is false and EVALUATION_PROGRESS when it
                    // is true.
                    if((score != null && score <= 0.0) || (answerStatus != 50 && hasEvaluation)){
                        SubjectiveTestState.EVALUATION_PROGRESS
                    } else {
                        SubjectiveTestState.ANSWERS_UPLOADED
                    }
                } else {
                    // A null or unlisted upload status on a test that has not expired gives
                    // TEST_NOT_STARTED.
                    SubjectiveTestState.TEST_NOT_STARTED
                }
            }
        }

        /**
         * Shows the tooltip against anchorView and schedules an automatic dismiss. It returns
         * null, and shows nothing, when the anchor is null. Otherwise it returns the dismiss Job,
         * so the caller can cancel it early. A null yOffsetFromView counts as 0.
         */
        fun UnToolTipView.showWithAutoDismiss(
            anchorView: View?,
            yOffsetFromView: Int? = null,
            marginStart: Int = 0,
            marginEnd: Int = 0,
            doOnDismiss: (() -> Unit)? = null,
            viewLifecycleOwner: LifecycleOwner,
        ): Job? {
            return anchorView?.let {
                // A view that is already laid out has valid bounds, so the tooltip can be shown at
                // once. Otherwise showing waits for the next layout pass.
                if (it.isLaidOut && !it.isLayoutRequested) {
                    show(it, yOffsetFromView ?: 0, marginStart, marginEnd)
                } else {
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                        ) {
                            // The listener removes itself first, so the tooltip is shown once and
                            // not again on every later layout change.
                            v.removeOnLayoutChangeListener(this)
                            show(it, yOffsetFromView ?: 0, marginStart, marginEnd)
                        }
                    })
                }
                // Dismiss the tooltip ten seconds after the lifecycle is resumed
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    // The job runs in lifecycleScope, so destroying the lifecycle cancels it
                    // before the callback or dismiss runs. When it does finish, doOnDismiss runs
                    // before the tooltip is dismissed.
                    delay(10000L)
                    doOnDismiss?.invoke()
                    dismiss()
                }
            }
        }
    }
}
