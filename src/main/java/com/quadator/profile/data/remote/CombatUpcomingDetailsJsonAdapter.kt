/*
 * Converts CombatUpcomingDetails to and from a JSON object, and hands the nested quiz_details
 * object to the CombatQuizDetail adapter that Moshi supplies. The three delegate adapters are
 * looked up once in the constructor and reused on every call. fromJson matches each name against
 * the options table by index, stores each value in a local, and constructs the result only after
 * endObject. toJson emits the six names in the same order as the table, so reading back its output
 * fills the same fields.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CombatUpcomingDetailsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CombatUpcomingDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "starts_at",
        "rating", "score", "quiz_details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "rating")

    /**
     * The last argument only labels the property in Moshi's error messages, and how the nested
     * object is parsed depends entirely on the adapter returned here.
     */
    private val nullableCombatQuizDetailAdapter: JsonAdapter<CombatQuizDetail?> = moshi.adapter(CombatQuizDetail::class.java, emptySet(), "quizDetail")

    override fun toString(): String = "GeneratedJsonAdapter(${"CombatUpcomingDetails"})"

    /**
     * This never returns null: an empty object {} still yields an instance whose six fields are
     * all null.
     */
    override fun fromJson(reader: JsonReader): CombatUpcomingDetails {
        var name: String? = null
        var uid: String? = null
        var startsAt: String? = null
        var rating: Int? = null
        var score: Int? = null
        var quizDetail: CombatQuizDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name and index 5 is quiz_details, matching the options table order
            // exactly.
            when (reader.selectName(options)) {
                0 ->
                    name = nullableStringAdapter.fromJson(reader)
                1 ->
                    uid = nullableStringAdapter.fromJson(reader)
                2 ->
                    startsAt = nullableStringAdapter.fromJson(reader)
                3 ->
                    rating = nullableIntAdapter.fromJson(reader)
                4 ->
                    score = nullableIntAdapter.fromJson(reader)
                // The nested adapter consumes the whole quiz_details value before the loop moves
                // on to the next name.
                5 ->
                    quizDetail = nullableCombatQuizDetailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value are both skipped so that an unknown key with an
                    // object or array value is passed over in full.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatUpcomingDetails(
                name = name,
                uid = uid,
                startsAt = startsAt,
                rating = rating,
                score = score,
                quizDetail = quizDetail
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatUpcomingDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        // The nested detail is written through its own adapter as the value under quiz_details.
        writer.name("quiz_details")
        nullableCombatQuizDetailAdapter.toJson(writer, value.quizDetail)
        writer.endObject()
    }
}
