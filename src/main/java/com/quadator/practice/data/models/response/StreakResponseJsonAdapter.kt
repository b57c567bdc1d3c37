/*
 * Reads and writes StreakResponse objects as JSON, tracking in a bit mask which of the six keys
 * were present. When every key appears, fromJson calls the normal constructor. Otherwise it calls
 * Kotlin's default-argument constructor, which is found by reflection once and cached in
 * constructorRef. The mask is passed to that constructor so missing properties take their declared
 * defaults, and nested Level and PracticeStreak values go to adapters Moshi supplies.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreakResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StreakResponse>() {
    /**
     * The position in this list is both the selectName result and the mask bit: index n clears bit
     * 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("7_day_percentile", "level",
            "practice_streak", "current_streak", "streak_threshold", "xp")
    /**
     * Shared by dayPercentile and xp.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType, emptySet(), "dayPercentile")
    private val nullableLevelAdapter: JsonAdapter<StreakResponse.Level?> = moshi.adapter(
            StreakResponse.Level::class.java, emptySet(), "level")
    private val nullablePracticeStreakAdapter: JsonAdapter<StreakResponse.PracticeStreak?> =
            moshi.adapter(StreakResponse.PracticeStreak::class.java, emptySet(), "practiceStreak")
    /**
     * Shared by current_streak and streak_threshold; the name argument only labels lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currentStreak")

    /**
     * Volatile so that a constructor stored by one thread is seen by others. Concurrent first
     * calls may each do the lookup, and either one stores the same constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<StreakResponse>? = null

    override fun toString(): String {
        // 36 is the exact length of GeneratedJsonAdapter(StreakResponse).
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("StreakResponse").append(')')
        }
    }

    /**
     * Unknown keys are skipped. A repeated key overwrites the earlier value and clears an
     * already-cleared bit, which leaves the mask unchanged.
     */
    override fun fromJson(reader: JsonReader): StreakResponse {
        var dayPercentile: Double? = null
        var level: StreakResponse.Level? = null
        var practiceStreak: StreakResponse.PracticeStreak? = null
        var currentStreak: Int? = null
        var streakThreshold: Int? = null
        var xp: Double? = null
        // All bits set means every parameter is still missing. A key clears its bit even when its
        // value is JSON null, so an explicit null and an absent key differ only in the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dayPercentile = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    level = nullableLevelAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    practiceStreak = nullablePracticeStreakAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    currentStreak = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    streakThreshold = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    xp = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, meaning all six keys were seen. For example, an
        // object with only level and xp clears bits 2 and 32, leaving -35, so the default path
        // runs.
        return if (mask0 == -64) {
            // All parameters present, invoke the constructor directly
            StreakResponse(
                    dayPercentile = dayPercentile,
                    level = level,
                    practiceStreak = practiceStreak,
                    currentStreak = currentStreak,
                    streakThreshold = streakThreshold,
                    xp = xp
            )
        } else {
            // Reflectively find the constructor the first time, cache on Adapter prop + invoke
            val localConstructor: Constructor<StreakResponse> = this.constructorRef
                    ?: StreakResponse::class.java.getDeclaredConstructor(
                            Double::class.javaObjectType,
                            StreakResponse.Level::class.java,
                            StreakResponse.PracticeStreak::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Double::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The Int parameter receives mask0, and each set bit among its low six tells the
            // constructor to use that property's default; the final marker parameter gets null.
            // With mask -35, dayPercentile, practiceStreak, currentStreak and streakThreshold fall
            // back to null, while level and xp take the decoded values.
            localConstructor.newInstance(
                    dayPercentile,
                    level,
                    practiceStreak,
                    currentStreak,
                    streakThreshold,
                    xp,
                    mask0,
                    null as Any?
            )
        }
    }

    /**
     * Writes all six keys in options order regardless of their values. Whether null entries appear
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: StreakResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("7_day_percentile")
        nullableDoubleAdapter.toJson(writer, value_.dayPercentile)
        writer.name("level")
        nullableLevelAdapter.toJson(writer, value_.level)
        writer.name("practice_streak")
        nullablePracticeStreakAdapter.toJson(writer, value_.practiceStreak)
        writer.name("current_streak")
        nullableIntAdapter.toJson(writer, value_.currentStreak)
        writer.name("streak_threshold")
        nullableIntAdapter.toJson(writer, value_.streakThreshold)
        writer.name("xp")
        nullableDoubleAdapter.toJson(writer, value_.xp)
        writer.endObject()
    }
}
