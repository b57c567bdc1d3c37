/*
 * Converts between JSON objects with fifteen snake_case keys and ProfileDailyActivityResponse
 * using Moshi. fromJson reads keys in any order into locals and records in a bit mask which keys
 * appeared. It then builds the object through the plain constructor, or, if any key was missing,
 * through a default-arguments constructor found by reflection and cached in constructorRef. toJson
 * writes all fifteen keys in a fixed order. Each value goes through an adapter fetched from the
 * Moshi instance at construction, so that Moshi must be able to supply adapters for NudgeData,
 * StreakExperimentBucket and PercentageCompleted.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileDailyActivityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileDailyActivityResponse>() {
    @Volatile
    private var constructorRef: Constructor<ProfileDailyActivityResponse>? = null

    /**
     * A name's position here is both the index selectName returns and the bit fromJson clears, so
     * the order must stay in step with the when branches and mask values; for example "nudge_data"
     * is index 4 and clears 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("course_enrollments",
        "current_streak", "longest_streak", "nudge_applicable", "nudge_data", "nudge_type",
        "questions_attempt_threshold", "questions_attempted", "saved_items", "experiment_bucket",
        "watch_mins_threshold", "watch_minutes", "date", "is_completed", "percentage_completed")

    /**
     * One adapter serves all nine Int fields; the last argument is only the property name Moshi
     * uses in error messages, not a binding to courseEnrollments.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "courseEnrollments")

    /**
     * Shared by nudge_applicable and is_completed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "nudgeApplicable")

    private val nullableNudgeDataAdapter: JsonAdapter<ProfileDailyActivityResponse.NudgeData?> =
        moshi.adapter(ProfileDailyActivityResponse.NudgeData::class.java, emptySet(), "nudgeData")

    private val nullableStreakExperimentBucketAdapter: JsonAdapter<StreakExperimentBucket?> =
        moshi.adapter(StreakExperimentBucket::class.java, emptySet(), "experimentBucket")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "date")

    private val nullablePercentageCompletedAdapter: JsonAdapter<PercentageCompleted?> =
        moshi.adapter(PercentageCompleted::class.java, emptySet(), "percentageCompleted")

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("ProfileDailyActivityResponse")
            append(')')
        }
    }

    /**
     * A key that appears twice keeps its last value. A key present with a JSON null still clears
     * its bit, so that property receives null rather than its declared default; only keys absent
     * from the object fall back to defaults.
     */
    override fun fromJson(reader: JsonReader): ProfileDailyActivityResponse {
        // Each field read clears its bit; set bits tell the default constructor which defaults to use.
        var mask = -1
        var courseEnrollments: Int? = null
        var currentStreak: Int? = null
        var longestStreak: Int? = null
        var nudgeApplicable: Boolean? = null
        var nudgeData: ProfileDailyActivityResponse.NudgeData? = null
        var nudgeType: Int? = null
        var questionsAttemptThreshold: Int? = null
        var questionsAttempted: Int? = null
        var savedItems: Int? = null
        var experimentBucket: StreakExperimentBucket? = null
        var watchMinsThreshold: Int? = null
        var watchMinutes: Int? = null
        var date: String? = null
        var isCompleted: Boolean? = null
        var percentageCompleted: PercentageCompleted? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 because the name matched no option, so the name and
                    // its whole value, nested objects or arrays included, are consumed to leave
                    // the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    courseEnrollments = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    currentStreak = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    longestStreak = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    nudgeApplicable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    nudgeData = nullableNudgeDataAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    nudgeType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    questionsAttemptThreshold = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    questionsAttempted = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    savedItems = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    experimentBucket = nullableStreakExperimentBucketAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    watchMinsThreshold = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    watchMinutes = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    isCompleted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    percentageCompleted = nullablePercentageCompletedAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with its low fifteen bits cleared, meaning every key was present. Example:
        // an object with only current_streak and date clears 0x2 and 0x1000, leaving mask at
        // -4099, so decoding takes the reflective path and the other thirteen properties get their
        // defaults.
        if (mask == -32768) {
            return ProfileDailyActivityResponse(
                courseEnrollments, currentStreak, longestStreak, nudgeApplicable, nudgeData, nudgeType,
                questionsAttemptThreshold, questionsAttempted, savedItems, experimentBucket,
                watchMinsThreshold, watchMinutes, date, isCompleted, percentageCompleted
            )
        }
        // The parameter list mirrors the fifteen property types in declaration order, then the int
        // mask and the marker type. If a property is added, removed or reordered, this list, the
        // newInstance arguments and the options must change together, or getDeclaredConstructor
        // throws NoSuchMethodException.
        val localConstructor: Constructor<ProfileDailyActivityResponse> = this.constructorRef
            ?: ProfileDailyActivityResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, ProfileDailyActivityResponse.NudgeData::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, StreakExperimentBucket::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                PercentageCompleted::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only sets this constructor's
        // signature apart; the null values passed for absent properties are replaced, because
        // their mask bits are still set.
        return localConstructor.newInstance(
            courseEnrollments, currentStreak, longestStreak, nudgeApplicable, nudgeData, nudgeType,
            questionsAttemptThreshold, questionsAttempted, savedItems, experimentBucket,
            watchMinsThreshold, watchMinutes, date, isCompleted, percentageCompleted, mask, null
        )
    }

    /**
     * Writes all fifteen keys in the same order as options; for a null property, whether its name
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
                        response: ProfileDailyActivityResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("course_enrollments")
        nullableIntAdapter.toJson(writer, response.courseEnrollments)
        writer.name("current_streak")
        nullableIntAdapter.toJson(writer, response.currentStreak)
        writer.name("longest_streak")
        nullableIntAdapter.toJson(writer, response.longestStreak)
        writer.name("nudge_applicable")
        nullableBooleanAdapter.toJson(writer, response.nudgeApplicable)
        writer.name("nudge_data")
        nullableNudgeDataAdapter.toJson(writer, response.nudgeData)
        writer.name("nudge_type")
        nullableIntAdapter.toJson(writer, response.nudgeType)
        writer.name("questions_attempt_threshold")
        nullableIntAdapter.toJson(writer, response.questionsAttemptThreshold)
        writer.name("questions_attempted")
        nullableIntAdapter.toJson(writer, response.questionsAttempted)
        writer.name("saved_items")
        nullableIntAdapter.toJson(writer, response.savedItems)
        writer.name("experiment_bucket")
        nullableStreakExperimentBucketAdapter.toJson(writer, response.experimentBucket)
        writer.name("watch_mins_threshold")
        nullableIntAdapter.toJson(writer, response.watchMinsThreshold)
        writer.name("watch_minutes")
        nullableIntAdapter.toJson(writer, response.watchMinutes)
        writer.name("date")
        nullableStringAdapter.toJson(writer, response.date)
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, response.isCompleted)
        writer.name("percentage_completed")
        nullablePercentageCompletedAdapter.toJson(writer, response.percentageCompleted)
        writer.endObject()
    }
}
