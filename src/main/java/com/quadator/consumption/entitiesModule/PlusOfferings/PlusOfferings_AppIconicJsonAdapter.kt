/*
 * Converts one AppIconic object to and from JSON for Moshi, mapping the snake_case keys app_title
 * and app_desc1 to app_desc3 onto camelCase properties, while id and imageUrl keep their names.
 * fromJson collects each recognised value into a local, skips unknown names and builds the data
 * class at the end. toJson writes all six keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.PlusOfferings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlusOfferings_AppIconicJsonAdapter(moshi: Moshi) : JsonAdapter<PlusOfferings.AppIconic>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list requires changing the matching when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "app_title", "app_desc1", "app_desc2", "app_desc3", "imageUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One nullable String adapter serves all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appTitle")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PlusOfferings.AppIconic")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): PlusOfferings.AppIconic {
        var id: Int? = null
        var appTitle: String? = null
        var appDesc1: String? = null
        var appDesc2: String? = null
        var appDesc3: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"app_title":"A","extra":1}, "app_title" matches index 1 and sets appTitle,
            // while "extra" returns -1 and is skipped. All other fields stay null.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> appTitle = nullableStringAdapter.fromJson(reader)
                2 -> appDesc1 = nullableStringAdapter.fromJson(reader)
                3 -> appDesc2 = nullableStringAdapter.fromJson(reader)
                4 -> appDesc3 = nullableStringAdapter.fromJson(reader)
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is missing or explicitly null both produce a null property, so the result
        // cannot tell the two cases apart.
        return PlusOfferings.AppIconic(
                id = id,
                appTitle = appTitle,
                appDesc1 = appDesc1,
                appDesc2 = appDesc2,
                appDesc3 = appDesc3,
                imageUrl = imageUrl
        )
    }

    /**
     * A null value throws here instead of being written, so callers that need to write null must
     * use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PlusOfferings.AppIconic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("app_title")
        nullableStringAdapter.toJson(writer, value_.appTitle)
        writer.name("app_desc1")
        nullableStringAdapter.toJson(writer, value_.appDesc1)
        writer.name("app_desc2")
        nullableStringAdapter.toJson(writer, value_.appDesc2)
        writer.name("app_desc3")
        nullableStringAdapter.toJson(writer, value_.appDesc3)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
