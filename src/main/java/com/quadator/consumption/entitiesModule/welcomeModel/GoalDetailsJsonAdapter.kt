/*
 * Converts GoalDetails to and from a JSON object with the keys uid and valid_till, using one
 * string adapter for both.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GoalDetails>() {
    private val options = JsonReader.Options.of("uid", "valid_till")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GoalDetails").append(')')
    }

    /**
     * No presence mask is needed because neither property has a default, so a missing key and an
     * explicit null both give null, and the constructor is called directly.
     */
    override fun fromJson(reader: JsonReader): GoalDetails {
        reader.beginObject()
        var uid: String? = null
        var validTill: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> validTill = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoalDetails(uid, validTill)
    }

    override fun toJson(writer: JsonWriter, value_: GoalDetails?) {
        // Writing always emits both names; whether null values appear in the output depends on the
        // writer's setting for serializing nulls.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.endObject()
    }
}
