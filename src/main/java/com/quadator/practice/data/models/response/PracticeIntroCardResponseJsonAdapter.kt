/*
 * Converts PracticeIntroCardResponse to and from a JSON object with the keys "data" and
 * "card_type". Reading walks the object once: "data" goes to the adapter Moshi supplies for
 * PracticeIntroCardData, and "card_type" goes to a String adapter that fills the id property.
 * Writing emits the same two keys in that order. Both nested adapters are looked up once from the
 * Moshi instance when this adapter is built, then reused for every call.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticeIntroCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeIntroCardResponse>() {

    /**
     * selectName returns the position of a matched name, so "data" gives 0 and "card_type" gives
     * 1; the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "card_type")

    private val nullablePracticeIntroCardDataAdapter: JsonAdapter<PracticeIntroCardResponse.PracticeIntroCardData?> = moshi.adapter(
        PracticeIntroCardResponse.PracticeIntroCardData::class.java,
        emptySet(), "practiceIntroCardData"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PracticeIntroCardResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeIntroCardResponse {
        var practiceIntroCardData: PracticeIntroCardResponse.PracticeIntroCardData? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> practiceIntroCardData = this.nullablePracticeIntroCardDataAdapter.fromJson(reader)
                // The "card_type" value is stored in id, and toJson writes id back under
                // "card_type", so the key survives a round trip even though the property name
                // differs.
                1 -> id = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeIntroCardResponse(practiceIntroCardData, id)
    }

    override fun toJson(writer: JsonWriter, value_: PracticeIntroCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            this.nullablePracticeIntroCardDataAdapter.toJson(writer, value_.practiceIntroCardData)
            writer.name("card_type")
            this.nullableStringAdapter.toJson(writer, value_.id)
            writer.endObject()
        }
    }
}
