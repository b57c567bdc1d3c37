/*
 * Converts the object {"data": [...]} to NonConsumedCourseResponse and back. Each element goes
 * through the course item adapter that Moshi resolves for the list's element type. The data key is
 * required and must not be null, and every other key is skipped together with its value.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NonConsumedCourseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NonConsumedCourseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Pairing MutableList with the item class builds the List<DeclutterCourseItem> type, so Moshi
     * supplies a collection adapter that reads and writes each element with the item adapter.
     */
    private val listOfDeclutterCourseItemAdapter: JsonAdapter<List<DeclutterCourseItem>> =
        moshi.adapter<List<DeclutterCourseItem>>(Types.newParameterizedType(MutableList::class.java, DeclutterCourseItem::class.java), emptySet(), "list")

    override fun toString(): String = "GeneratedJsonAdapter(${"NonConsumedCourseResponse"})"
    override fun fromJson(reader: JsonReader): NonConsumedCourseResponse {
        var list: List<DeclutterCourseItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty array is accepted and gives an empty list, and only a JSON null for
                // data throws here.
                0 -> list = this.listOfDeclutterCourseItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "data",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key was seen, list is still null and missingProperty reports it under both
        // names.
        return NonConsumedCourseResponse(list = list ?: throw Util.missingProperty("list", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: NonConsumedCourseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.listOfDeclutterCourseItemAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
