package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Code written by the Moshi annotation processor. Do not edit.
class CoursesFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoursesFeedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "previous", "next",
            "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "previous")

    private val nullableListOfPropertiesAdapter: JsonAdapter<List<Properties>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Properties::class.java),
            emptySet(), "results")

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(").append("CoursesFeedResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): CoursesFeedResponse {
        var count: Int? = null
        var previous: String? = null
        var next: String? = null
        var results: List<Properties>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> count = this.nullableIntAdapter.fromJson(reader)
                1 -> previous = this.nullableStringAdapter.fromJson(reader)
                2 -> next = this.nullableStringAdapter.fromJson(reader)
                3 -> results = this.nullableListOfPropertiesAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CoursesFeedResponse(count=count, previous=previous, next=next, results=results)
    }

    override fun toJson(writer: JsonWriter, value: CoursesFeedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value.count)
        writer.name("previous")
        this.nullableStringAdapter.toJson(writer, value.previous)
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, value.next)
        writer.name("results")
        this.nullableListOfPropertiesAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
