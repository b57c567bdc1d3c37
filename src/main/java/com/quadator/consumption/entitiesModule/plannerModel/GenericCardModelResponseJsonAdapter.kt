/*
 * Reads and writes GenericCardModelResponse as a JSON object holding two card arrays. Both keys go
 * through a single list adapter that Moshi resolves for List<GenericCard>, so parsing of each
 * element is left to the adapter Moshi supplies for the nested card type. Unknown keys are
 * skipped, and an absent key leaves its list null.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GenericCardModelResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericCardModelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("home",
        "data")

    /**
     * Types.newParameterizedType keeps the element type available at runtime, which the plain List
     * class would lose to erasure.
     */
    private val nullableListOfGenericCardAdapter: JsonAdapter<List<GenericCardModelResponse.GenericCard>?> =
            moshi.adapter<List<GenericCardModelResponse.GenericCard>?>(Types.newParameterizedType(List::class.java, GenericCardModelResponse.GenericCard::class.java), emptySet(), "topCards")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GenericCardModelResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GenericCardModelResponse {
        var topCards: List<GenericCardModelResponse.GenericCard>? = null
        var cardList: List<GenericCardModelResponse.GenericCard>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> topCards = nullableListOfGenericCardAdapter.fromJson(reader)
                1 -> cardList = nullableListOfGenericCardAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenericCardModelResponse(
            topCards = topCards,
            cardList = cardList)
    }

    /**
     * A null response throws here instead of being written as null. Both keys are always written,
     * but whether a null list appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: GenericCardModelResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home")
        nullableListOfGenericCardAdapter.toJson(writer, value.topCards)
        writer.name("data")
        nullableListOfGenericCardAdapter.toJson(writer, value.cardList)
        writer.endObject()
    }
}
