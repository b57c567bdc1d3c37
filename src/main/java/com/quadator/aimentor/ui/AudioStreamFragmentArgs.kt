/*
 * Rebuilds a navigation argument object from an Android Bundle, one key at a time, through a
 * static fromBundle factory that the navigation library can reach. Each absent key falls back to
 * the same default the constructor declares, and only wsArgs is required. A missing or null
 * wsArgs, or a null under any String key that is present, ends the parse with an exception instead
 * of a partly filled object. Several bundle keys are snake_case and differ from the property
 * names, so senders must use the keys written here.
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.aimentor.data.WebSocketArgs
import java.io.Serializable

/**
 * topics is an array, so the generated equals and hashCode compare it by reference: two instances
 * with equal topic contents but different arrays are unequal. source is private, so only code
 * inside this class can read it.
 */
data class AudioStreamFragmentArgs(
    val isFromQuizFlow: Boolean = false,
    val isFromUnaHome: Boolean = false,
    val isFromPracticeFlow: Boolean = false,
    val isFromTestDetailsPage: Boolean = false,
    val wsArgs: WebSocketArgs,
    val topics: Array<String>? = null,
    val selectedLanguage: String = "",
    private val source: String = "",
    val quizFlow: Int = 1,
    val planType: Int = 0,
    val dailyTalktime: Int = 0,
    val monthlyTalktime: Int = 0,
    val monthlyMessages: Int = 0,
    val dailyClassSummaryAvailable: Int = 0,
    val monthlyClassSummaryAvailable: Int = 0,
    val monthlyClassSummaryRequestAvailable: Int = 0,
    val dailyMessages: Int = 0,
    val goalId: String = "",
    val goalSlug: String = "",
    val isFromTestAnalysis: Boolean = false,
) : NavArgs {
    /**
     * Silences the complexity and length checks that the single long fromBundle would otherwise
     * trip.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexMethod", "LongMethod")
    companion object {
        /**
         * JvmStatic exposes fromBundle as a static method on the class itself, which is the shape
         * the navArgs delegate looks up by reflection; without it the method exists only on
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioStreamFragmentArgs {
            // Sets this class's loader before any read so the app-defined wsArgs value can be
            // unmarshalled; this changes the caller's Bundle object.
            bundle.classLoader = AudioStreamFragmentArgs::class.java.classLoader
            val isFromQuizFlow: Boolean
            // Bundle.getBoolean returns false for a stored value of another type, so a mistyped
            // flag reads the same as an absent one.
            if (bundle.containsKey("isFromQuizFlow")) {
                isFromQuizFlow = bundle.getBoolean("isFromQuizFlow")
            } else {
                isFromQuizFlow = false
            }

            val isFromUnaHome: Boolean
            // The key is snake_case while the property is camelCase; a sender using isFromUnaHome
            // as the key would silently get false.
            if (bundle.containsKey("is_from_una_home")) {
                isFromUnaHome = bundle.getBoolean("is_from_una_home")
            } else {
                isFromUnaHome = false
            }

            val isFromPracticeFlow: Boolean
            if (bundle.containsKey("isFromPracticeFlow")) {
                isFromPracticeFlow = bundle.getBoolean("isFromPracticeFlow")
            } else {
                isFromPracticeFlow = false
            }

            val isFromTestDetailsPage: Boolean
            if (bundle.containsKey("isFromTestDetailsPage")) {
                isFromTestDetailsPage = bundle.getBoolean("isFromTestDetailsPage")
            } else {
                isFromTestDetailsPage = false
            }

            // wsArgs is the only argument without a default: an absent key throws
            // IllegalArgumentException, and no later key is read.
            var wsArgs: WebSocketArgs
            if (bundle.containsKey("wsArgs")) {
                // Checks the declared type, and only when the key exists; it throws
                // UnsupportedOperationException if WebSocketArgs is neither Parcelable nor
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(WebSocketArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        WebSocketArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(WebSocketArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A present key holding null fails with IllegalArgumentException; a value of some
                // other class fails the cast with ClassCastException.
                val storedWsArgs = bundle.get("wsArgs") as WebSocketArgs?
                    ?: throw IllegalArgumentException(
                        "Argument \"wsArgs\" is marked as non-null but was passed a null value."
                    )
                wsArgs = storedWsArgs
            } else {
                throw IllegalArgumentException("Required argument \"wsArgs\" is missing and does not have an android:defaultValue")
            }

            // Unlike the String arguments, a present topics key may hold null, and that null is
            // passed through rather than rejected.
            val topics = if (bundle.containsKey("topics")) {
                bundle.getStringArray("topics")
            } else {
                null
            }

            var selectedLanguage : String
            // Bundle.getString returns null both for a stored null and for a non-String value, so
            // either case raises the null-value exception, while an absent key yields an empty
            // string.
            if (bundle.containsKey("selectedLanguage")) {
                selectedLanguage = bundle.getString("selectedLanguage")
                    ?: throw IllegalArgumentException("Argument \"selectedLanguage\" is marked as non-null but was passed a null value.")
            } else {
                selectedLanguage = ""
            }

            var source : String
            if (bundle.containsKey("source")) {
                source = bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                source = ""
            }

            val quizFlow: Int
            // quizFlow defaults to 1 when absent, matching the constructor, while every other Int
            // argument defaults to 0.
            if (bundle.containsKey("quizFlow")) {
                quizFlow = bundle.getInt("quizFlow")
            } else {
                quizFlow = 1
            }

            val planType: Int
            // getInt returns 0 for a value of another type, so a plan_type stored as a String
            // reads as 0, the same as an absent key.
            if (bundle.containsKey("plan_type")) {
                planType = bundle.getInt("plan_type")
            } else {
                planType = 0
            }

            val dailyTalktime: Int
            if (bundle.containsKey("daily_talktime")) {
                dailyTalktime = bundle.getInt("daily_talktime")
            } else {
                dailyTalktime = 0
            }

            val monthlyTalktime: Int
            if (bundle.containsKey("monthly_talktime")) {
                monthlyTalktime = bundle.getInt("monthly_talktime")
            } else {
                monthlyTalktime = 0
            }

            val monthlyMessages: Int
            if (bundle.containsKey("monthly_messages")) {
                monthlyMessages = bundle.getInt("monthly_messages")
            } else {
                monthlyMessages = 0
            }

            val dailyClassSummaryAvailable: Int
            if (bundle.containsKey("daily_class_summary_available")) {
                dailyClassSummaryAvailable = bundle.getInt("daily_class_summary_available")
            } else {
                dailyClassSummaryAvailable = 0
            }

            val monthlyClassSummaryAvailable: Int
            if (bundle.containsKey("monthly_class_summary_available")) {
                monthlyClassSummaryAvailable = bundle.getInt("monthly_class_summary_available")
            } else {
                monthlyClassSummaryAvailable = 0
            }

            val monthlyClassSummaryRequestAvailable: Int
            if (bundle.containsKey("monthly_class_summary_request_available")) {
                monthlyClassSummaryRequestAvailable = bundle.getInt("monthly_class_summary_request_available")
            } else {
                monthlyClassSummaryRequestAvailable = 0
            }

            val dailyMessages: Int
            if (bundle.containsKey("daily_messages")) {
                dailyMessages = bundle.getInt("daily_messages")
            } else {
                dailyMessages = 0
            }

            // goal_id and goal_slug follow the same rule as selectedLanguage: an absent key gives
            // an empty string, and a null aborts.
            var goalId : String
            if (bundle.containsKey("goal_id")) {
                goalId = bundle.getString("goal_id")
                    ?: throw IllegalArgumentException("Argument \"goal_id\" is marked as non-null but was passed a null value.")
            } else {
                goalId = ""
            }

            var goalSlug : String
            if (bundle.containsKey("goal_slug")) {
                goalSlug = bundle.getString("goal_slug")
                    ?: throw IllegalArgumentException("Argument \"goal_slug\" is marked as non-null but was passed a null value.")
            } else {
                goalSlug = ""
            }

            val isFromTestAnalysis: Boolean
            if (bundle.containsKey("isFromTestAnalysis")) {
                isFromTestAnalysis = bundle.getBoolean("isFromTestAnalysis")
            } else {
                isFromTestAnalysis = false
            }

            // Named arguments pass every parsed value, including the private source, so none of
            // the constructor defaults apply here.
            return AudioStreamFragmentArgs(
                isFromQuizFlow = isFromQuizFlow,
                isFromUnaHome = isFromUnaHome,
                isFromPracticeFlow = isFromPracticeFlow,
                isFromTestDetailsPage = isFromTestDetailsPage,
                wsArgs = wsArgs,
                topics = topics,
                selectedLanguage = selectedLanguage,
                source = source,
                quizFlow = quizFlow,
                planType = planType,
                dailyTalktime = dailyTalktime,
                monthlyTalktime = monthlyTalktime,
                monthlyMessages = monthlyMessages,
                dailyClassSummaryAvailable = dailyClassSummaryAvailable,
                monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
                monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable,
                dailyMessages = dailyMessages,
                goalId = goalId,
                goalSlug = goalSlug,
                isFromTestAnalysis = isFromTestAnalysis
            )
        }
    }
}
