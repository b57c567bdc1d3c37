/*
 * Reads and writes CombatQuizDetail as a JSON object through a Moshi reader and writer. The
 * options table fixes a name-to-index order, and the branches in fromJson are keyed on those
 * indexes, so the two must change together. Strings and integers go through two nullable delegate
 * adapters that are fetched from Moshi once, at construction. fromJson gathers values into locals
 * and builds the object only after the closing brace. toJson writes the same six names in the same
 * order.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CombatQuizDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CombatQuizDetail>() {

    /**
     * selectName returns 0 for uid up to 5 for max_duration, or -1 for any other name, and
     * fromJson relies on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "section",
        "questions", "duration", "max_duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null becomes a Kotlin
     * null instead of failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "section")

    override fun toString(): String = "GeneratedJsonAdapter(${"CombatQuizDetail"})"

    override fun fromJson(reader: JsonReader): CombatQuizDetail {
        // A key that never appears leaves its local at null, so a missing field and an explicit
        // JSON null both end up as null.
        var uid: String? = null
        var title: String? = null
        var section: Int? = null
        var questions: Int? = null
        var duration: Int? = null
        var maxDuration: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, it is read again and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    uid = nullableStringAdapter.fromJson(reader)
                1 ->
                    title = nullableStringAdapter.fromJson(reader)
                2 ->
                    section = nullableIntAdapter.fromJson(reader)
                3 ->
                    questions = nullableIntAdapter.fromJson(reader)
                4 ->
                    duration = nullableIntAdapter.fromJson(reader)
                5 ->
                    maxDuration = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatQuizDetail(
                uid = uid,
                title = title,
                section = section,
                questions = questions,
                duration = duration,
                maxDuration = maxDuration
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatQuizDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names follow the options order, and null fields are passed to the nullable adapters
        // rather than being dropped here.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("section")
        nullableIntAdapter.toJson(writer, value.section)
        writer.name("questions")
        nullableIntAdapter.toJson(writer, value.questions)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("max_duration")
        nullableIntAdapter.toJson(writer, value.maxDuration)
        writer.endObject()
    }
}
