/*
 * Reads and writes PlusOfferings JSON for Moshi. fromJson walks a single object, matches each name
 * against a fixed option list and hands the value to a nested Int or List<AppIconic> adapter.
 * toJson writes both keys back in the same order. The list adapter is obtained from the Moshi
 * instance, so each element is handled by whatever adapter that instance has for AppIconic, such
 * as the companion AppIconic adapter.
 */
package com.quadator.consumption.entitiesModule.PlusOfferings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlusOfferingsJsonAdapter(moshi: Moshi) : JsonAdapter<PlusOfferings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "appIconicData")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableListOfAppIconicAdapter: JsonAdapter<List<PlusOfferings.AppIconic>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PlusOfferings.AppIconic::class.java), emptySet(), "offerings")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PlusOfferings")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): PlusOfferings {
        var id: Int? = null
        var offerings: List<PlusOfferings.AppIconic>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, 0 for "id" and 1 for
            // "appIconicData", or -1 for any other name, which is then skipped together with its
            // value.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> offerings = nullableListOfAppIconicAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their fields null, and a repeated key keeps its last
        // value.
        return PlusOfferings(
                id = id,
                offerings = offerings
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlusOfferings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        // The JSON key is appIconicData even though the property is named offerings.
        writer.name("appIconicData")
        nullableListOfAppIconicAdapter.toJson(writer, value_.offerings)
        writer.endObject()
    }
}
