/*
 * Maps a JSON object holding four nested objects onto UserStats, handing each value to the adapter
 * Moshi returns for its class: Lessons, WatchMins, Questions or Tests. Keys are matched by
 * position in options, values stay null when absent, and unknown keys are skipped. toJson writes
 * the four keys back in one fixed order.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserStatsJsonAdapter(moshi: Moshi) : JsonAdapter<UserStats>() {
    /**
     * The index order here is the contract for the when branches below (0 lessons, 1 watch
     * minutes, 2 questions, 3 tests); reordering one list without the other mixes up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lessons_completed",
            "watch_minutes", "questions_practiced", "tests_completed")

    /**
     * Each nested adapter is looked up once, when this adapter is built, and is then reused for
     * every parse; the last argument only names the field in Moshi error messages.
     */
    private val nullableLessonsAdapter: JsonAdapter<Lessons?> =
            moshi.adapter(Lessons::class.java, emptySet(), "lessonsCompleted")

    private val nullableWatchMinsAdapter: JsonAdapter<WatchMins?> =
            moshi.adapter(WatchMins::class.java, emptySet(), "watchMins")

    private val nullableQuestionsAdapter: JsonAdapter<Questions?> =
            moshi.adapter(Questions::class.java, emptySet(), "questionsPracticed")

    private val nullableTestsAdapter: JsonAdapter<Tests?> =
            moshi.adapter(Tests::class.java, emptySet(), "testsCompleted")

    /**
     * The capacity 31 is exactly the length of "GeneratedJsonAdapter(UserStats)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserStats").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStats {
        var lessonsCompleted: Lessons? = null
        var watchMins: WatchMins? = null
        var questionsPracticed: Questions? = null
        var testsCompleted: Tests? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch consumes the whole nested object through its adapter, so the loop
            // resumes at the next outer key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> lessonsCompleted = nullableLessonsAdapter.fromJson(reader)
                1 -> watchMins = nullableWatchMinsAdapter.fromJson(reader)
                2 -> questionsPracticed = nullableQuestionsAdapter.fromJson(reader)
                3 -> testsCompleted = nullableTestsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserStats(
            lessonsCompleted = lessonsCompleted,
            watchMins = watchMins,
            questionsPracticed = questionsPracticed,
            testsCompleted = testsCompleted
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserStats?) {
        // A null UserStats is rejected rather than written; callers wrap the adapter with
        // nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lessons_completed")
        nullableLessonsAdapter.toJson(writer, value_.lessonsCompleted)

        writer.name("watch_minutes")
        nullableWatchMinsAdapter.toJson(writer, value_.watchMins)

        writer.name("questions_practiced")
        nullableQuestionsAdapter.toJson(writer, value_.questionsPracticed)

        writer.name("tests_completed")
        nullableTestsAdapter.toJson(writer, value_.testsCompleted)

        writer.endObject()
    }
}
