/*
 * Converts CmsReactionsResponse to and from JSON by reading or writing its single reactions key.
 * The list itself goes to a list adapter that Moshi resolves, and element parsing follows whatever
 * adapter Moshi has for CmsReaction.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CmsReactionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CmsReactionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reactions")

    /**
     * Built from a parameterized List<CmsReaction> type so that Moshi supplies a collection
     * adapter instead of a plain object adapter.
     */
    private val nullableListOfCmsReactionAdapter: JsonAdapter<List<CmsReaction>?> =
        moshi.adapter<List<CmsReaction>?>(Types.newParameterizedType(List::class.java,
        CmsReaction::class.java), emptySet(), "reactions")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CmsReactionsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CmsReactionsResponse {
        var reactions: List<CmsReaction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If the element adapter rejects any element, this call throws and no partial list
                // is returned. An absent key leaves reactions null.
                0 -> reactions = this.nullableListOfCmsReactionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CmsReactionsResponse(reactions)
    }

    override fun toJson(writer: JsonWriter, value: CmsReactionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reactions")
        this.nullableListOfCmsReactionAdapter.toJson(writer, value.reactions)
        writer.endObject()
    }
}
