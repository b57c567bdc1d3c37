/*
 * Converts CompeteLandingPageResponse to and from JSON with Moshi. One delegate adapter per
 * property type is obtained from the Moshi instance when this adapter is constructed. fromJson
 * streams the object's keys, matches each one against a fixed option table and passes its value to
 * the matching delegate. Because the data class declares no defaults, the constructor is called
 * directly, and keys that never appear stay null. toJson writes all five keys in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.compete.data.models.SyllabusDataItem

class CompeteLandingPageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompeteLandingPageResponse>() {
    /**
     * Order matters: selectName returns each key's index in this list, and the when branches 0 to
     * 4 in fromJson rely on exactly this sequence. Reordering one without the other would route
     * values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info", "faq", "syllabus",
            "user_count", "winner_prizes")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "info")

    private val nullableListOfFaqDataItemAdapter: JsonAdapter<List<FaqDataItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FaqDataItem::class.java),
            emptySet(), "faq")

    private val nullableListOfSyllabusDataItemAdapter: JsonAdapter<List<SyllabusDataItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusDataItem::class.java),
            emptySet(), "syllabus")

    /**
     * The boxed Integer type is used so that the adapter Moshi returns tolerates a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "learnerCount")

    private val nullableWinnerPrizesAdapter: JsonAdapter<WinnerPrizes?> =
            moshi.adapter(WinnerPrizes::class.java, emptySet(), "winnerPrizes")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CompeteLandingPageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CompeteLandingPageResponse {
        var info: List<String>? = null
        var faq: List<FaqDataItem>? = null
        var syllabus: List<SyllabusDataItem>? = null
        var learnerCount: Int? = null
        var winnerPrizes: WinnerPrizes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // variable.
            when (reader.selectName(options)) {
                0 -> info = nullableListOfStringAdapter.fromJson(reader)
                1 -> faq = nullableListOfFaqDataItemAdapter.fromJson(reader)
                2 -> syllabus = nullableListOfSyllabusDataItemAdapter.fromJson(reader)
                3 -> learnerCount = nullableIntAdapter.fromJson(reader)
                4 -> winnerPrizes = nullableWinnerPrizesAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and the value must be consumed; otherwise
                    // the next hasNext or selectName call would be misaligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompeteLandingPageResponse(
                info = info,
                faq = faq,
                syllabus = syllabus,
                learnerCount = learnerCount,
                winnerPrizes = winnerPrizes
                )
    }

    override fun toJson(writer: JsonWriter, value: CompeteLandingPageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still go through their delegates. Whether they appear in the output
        // depends on the writer's serializeNulls setting; when it is off, the pending name is
        // dropped along with the null.
        writer.name("info")
        nullableListOfStringAdapter.toJson(writer, value.info)
        writer.name("faq")
        nullableListOfFaqDataItemAdapter.toJson(writer, value.faq)
        writer.name("syllabus")
        nullableListOfSyllabusDataItemAdapter.toJson(writer, value.syllabus)
        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value.learnerCount)
        writer.name("winner_prizes")
        nullableWinnerPrizesAdapter.toJson(writer, value.winnerPrizes)
        writer.endObject()
    }
}
