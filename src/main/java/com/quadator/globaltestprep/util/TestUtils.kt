/*
 * Turns test data into display strings, button styles and click analytics for test cards.
 * Durations become "N hr M min" text, CTA types map to localized button labels and styles, and a
 * CTA type together with a test's attempt time yields a card subtitle. getTestFeatureEventData
 * reuses getCtaData, so an event's button title matches the label built for that CTA. All helpers
 * sit in the companion object and keep no state.
 */
package com.quadator.globaltestprep.util

import android.content.Context
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.GlobalTest

class TestUtils {
    companion object{
        /**
         * Splits the count into whole hours and leftover minutes and drops the remaining seconds;
         * a zero part is left out, so 3725 gives "1 hr 2 min", 3600 gives "1 hr", and anything
         * under 60, negative, or null gives an empty string.
         */
        fun convertSecondsToHourAndMinutes(seconds: Int?): String {
            return if (seconds == null) {
                ""
            } else {
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                val time = StringBuilder()

                if (hours > 0) {
                    time.append("$hours hr")
                }
                if (minutes > 0) {
                    // Adds the space only when an hours part was written first.
                    if (time.isNotEmpty()) time.append(" ")
                    time.append("$minutes min")
                }
                time.toString()
            }
        }

         fun getTestClickData(
            ctaType: TestCtaType?,
            testId: String?,
            testSeriesId: String?,
            isTestSeriesCard: Boolean? = false,
            componentId: String? = null,
        ): TestClickData {
            // educatorId is not passed here, so the factory leaves it null.
            return TestClickData.from(
                ctaType = ctaType,
                testId = testId,
                testSeriesId = testSeriesId,
                componentId = componentId,
                isTestSeriesCard = isTestSeriesCard,
            )
        }

         /**
          * Maps a CTA type to its localized label and button style; only ATTEMPT honours isToggle
          * and becomes PRIMARY when it is false, the other listed types are always TOGGLE, and any
          * other type gets a default UnButtonData.
          */
         fun getCtaData(
            context: Context,
            ctaType: TestCtaType,
            isToggle: Boolean = false
        ): UnButtonData {
            return when (ctaType) {
                TestCtaType.VIEW_DETAILS -> UnButtonData(
                    text = context.getString(R.string.test_feature_view_details),
                    type = UnButtonNew.ButtonType.TOGGLE
                )
                TestCtaType.VIEW_ATTEMPTS -> UnButtonData(
                    text = context.getString(R.string.test_feature_view_attempts),
                    type = UnButtonNew.ButtonType.TOGGLE
                )
                TestCtaType.VIEW_RESULTS -> UnButtonData(
                    text = context.getString(R.string.test_feature_view_results),
                    type = UnButtonNew.ButtonType.TOGGLE
                )
                TestCtaType.RESUME -> UnButtonData(
                    text = context.getString(R.string.test_feature_resume),
                    type = UnButtonNew.ButtonType.TOGGLE
                )
                TestCtaType.ATTEMPT -> UnButtonData(
                    text = context.getString(R.string.test_feature_attempt),
                    type = if (isToggle) UnButtonNew.ButtonType.TOGGLE else UnButtonNew.ButtonType.PRIMARY
                )
                else -> UnButtonData()
            }
        }

        /**
         * Picks the card subtitle from the CTA type and an attempt time formatted by DateHelper,
         * falling back to "Start your attempt now" when that time is null or the type is not one
         * of the listed cases.
         */
        fun getGtpCardSubText(
            ctaType: TestCtaType,
            globalTest: GlobalTest,
            isSubscribed: Boolean
        ): String =
            when (ctaType) {
                // An unsubscribed user sees the subscribe prompt whatever the attempt history.
                TestCtaType.VIEW_DETAILS -> if (!isSubscribed) {
                    "Subscribe to access"
                } else {
                    globalTest.lastAttempt?.let {
                        val subscriptionDate =
                            DateHelper.getSubscriptionTimeStr(it)
                        "Last attempted on $subscriptionDate"

                    } ?: run {
                        "Start your attempt now"
                    }
                }
                TestCtaType.VIEW_ATTEMPTS -> {
                    globalTest.lastAttempt?.let {
                        val subscriptionDate = DateHelper.getSubscriptionTimeStr(it)
                        "Last attempted on $subscriptionDate"
                    } ?: run {
                        "Start your attempt now"
                    }
                }
                TestCtaType.VIEW_RESULTS -> {
                    globalTest.lastAttempt?.let {
                        val subscriptionDate = DateHelper.getSubscriptionTimeStr(it)
                        "Attempted on $subscriptionDate"
                    } ?: run {
                        "Start your attempt now"
                    }
                }
                TestCtaType.RESUME -> {
                    // Resume takes the attempt time from the session details rather than from the
                    // test itself.
                    globalTest.sessionDetails?.lastAttempt?.let {
                        val subscriptionDate =
                            DateHelper.getSubscriptionTimeStr(it)
                        "Last attempted on $subscriptionDate"
                    } ?: run {
                        "Start your attempt now"
                    }
                }
                else -> {
                    "Start your attempt now"
                }
            }

        /**
         * Builds the click event. TEST_CARD_ITEM renames the event and leaves the button title
         * null, a null CTA type keeps the default name and a null title, and any other type takes
         * its title from the getCtaData label. The tab and language are fixed values.
         */
        fun getTestFeatureEventData(
            item: TestClickData,
            context: Context,
            goalId: String?,
            goalName: String?
        ) : TestFeatureEventData {
            var eventName = "Test - Test Card CTA Clicked"
            var ctaButtonTitle: String? = null
            if (item.ctaType == TestCtaType.TEST_CARD_ITEM) {
                eventName = "Test - Test Card Clicked"
            } else if (item.ctaType != null) {
                ctaButtonTitle = getCtaData(context, item.ctaType).text
            }
            return TestFeatureEventData(
                eventName = eventName
            ).apply {
                testTab = "All Test"
                testComponentId = item.componentId
                this.goalId = goalId
                this.goalName = goalName
                language = "ENGLISH"
                testCtaButtonTitle = ctaButtonTitle
            }
        }
    }
}
