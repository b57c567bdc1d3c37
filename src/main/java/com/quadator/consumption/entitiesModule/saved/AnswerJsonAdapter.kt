/*
 * Converts Answer to and from a JSON object with keys rank, content and uid, handing each value to
 * an adapter obtained from the supplied Moshi instance. Reading collects the fields, in any order,
 * into locals and builds the Answer once the object closes. Writing emits all three keys in a
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnswerJsonAdapter(moshi: Moshi) : JsonAdapter<Answer>() {
    /**
     * The position of each key here is the branch number matched in fromJson, so reordering this
     * list means changing the when branches too.
     */
    private val options = JsonReader.Options.of("rank", "content", "uid")
    /**
     * javaObjectType requests the boxed Integer adapter rather than the primitive int one,
     * matching the nullable property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")
    private val nullablePairItemAdapter: JsonAdapter<PairItem?> = moshi.adapter(PairItem::class.java, emptySet(), "content")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): Answer {
        reader.beginObject()
        var rank: Int? = null
        var content: PairItem? = null
        var uid: String? = null

        while (reader.hasNext()) {
            // A missing key leaves its local null, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> rank = nullableIntAdapter.fromJson(reader)
                1 -> content = nullablePairItemAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                else -> {
                    // selectName does not consume an unmatched name, so it is skipped here before
                    // its value is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Answer(
            rank = rank,
            content = content,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: Answer?) {
        // A null Answer is refused here; writing null needs the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("content")
        nullablePairItemAdapter.toJson(writer, value.content)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

    /**
     * A capacity of 28 is exactly the length of "GeneratedJsonAdapter(Answer)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Answer").append(')')
    }
}
