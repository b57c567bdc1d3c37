/*
 * Converts UserStreaksInfo to and from JSON. It passes the past_streaks array and the
 * current_streak object to adapters obtained from the same Moshi instance, so each Streak inside
 * is handled by whatever adapter Moshi resolves for Streak. Missing keys leave their property null
 * and unknown keys are skipped. toJson rejects a null value unless the adapter is wrapped with
 * nullSafe().
 */
package com.quadator.planner.calendar.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserStreaksInfoJsonAdapter(moshi: Moshi): JsonAdapter<UserStreaksInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("past_streaks", "current_streak")

    /**
     * Built once from the parameterized type List<Streak>, so each array element goes through the
     * Streak adapter.
     */
    private val nullableListOfStreakAdapter: JsonAdapter<List<Streak>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Streak::class.java),
            emptySet<Annotation>(),
            "pastStreaks")

    private val nullableStreakAdapter: JsonAdapter<Streak> =
        moshi.adapter(Streak::class.java, emptySet<Annotation>(), "currentStreak")

    /**
     * Capacity 37 matches the length of GeneratedJsonAdapter(UserStreaksInfo): 20 + 1 + 15 + 1.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter").append('(').append("UserStreaksInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): UserStreaksInfo {
        var pastStreaks: List<Streak>? = null
        var currentStreak: Streak? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps past_streaks to 0 and current_streak to 1, following the options
            // order; any other key gives -1.
            when (reader.selectName(options)) {
                0 -> pastStreaks = nullableListOfStreakAdapter.fromJson(reader)
                1 -> currentStreak = nullableStreakAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are positional, so they must stay in the constructor order of pastStreaks
        // then currentStreak.
        return UserStreaksInfo(pastStreaks, currentStreak)
    }

    override fun toJson(writer: JsonWriter, value: UserStreaksInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("past_streaks")
        nullableListOfStreakAdapter.toJson(writer, value.pastStreaks)
        writer.name("current_streak")
        nullableStreakAdapter.toJson(writer, value.currentStreak)
        writer.endObject()
    }
}
