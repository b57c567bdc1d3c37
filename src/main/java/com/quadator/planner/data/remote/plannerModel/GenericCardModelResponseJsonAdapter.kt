/*
 * Reads and writes GenericCardModelResponse as a JSON object whose home and data arrays map to
 * topCards and cardList. A single list adapter, obtained from Moshi at construction, decodes both
 * arrays, so each GenericCard is parsed by whatever adapter Moshi supplies for that class. Missing
 * keys leave their list null and unknown keys are skipped.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GenericCardModelResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericCardModelResponse>() {
    /**
     * selectName returns 0 for home and 1 for data, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("home", "data")

    /**
     * The topCards label only names this lookup in error messages; the same adapter also serves
     * cardList.
     */
    private val nullableListOfGenericCardAdapter: JsonAdapter<List<GenericCardModelResponse.GenericCard>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GenericCardModelResponse.GenericCard::class.java), emptySet(), "topCards")

    /**
     * 46 is 21 characters of GeneratedJsonAdapter( plus 24 of GenericCardModelResponse plus 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GenericCardModelResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GenericCardModelResponse {
        var topCards: List<GenericCardModelResponse.GenericCard>? = null
        var cardList: List<GenericCardModelResponse.GenericCard>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    topCards = this.nullableListOfGenericCardAdapter.fromJson(reader)
                }
                1 -> {
                    cardList = this.nullableListOfGenericCardAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key's name and value are both skipped; a repeated home or data
                    // key overwrites the earlier list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenericCardModelResponse(
            topCards = topCards,
            cardList = cardList
        )
    }

    /**
     * Throws for a null response; an empty list is still written as [], while a null list follows
     * the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: GenericCardModelResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home")
        this.nullableListOfGenericCardAdapter.toJson(writer, value.topCards)
        writer.name("data")
        this.nullableListOfGenericCardAdapter.toJson(writer, value.cardList)
        writer.endObject()
    }
}
