/*
 * Converts Meta to and from JSON objects keyed quiz_uid, session_uid, class_preference and
 * preference_type. Meta's constructor has no defaults, so fromJson needs no mask: any key absent
 * from the input stays null, and all four values go straight to the constructor. toJson writes the
 * four keys in option-table order through one shared nullable string adapter.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    /**
     * selectName returns positions in this list, so its order must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quiz_uid",
        "session_uid",
        "class_preference",
        "preference_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "quizUid")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var quizUid: String? = null
        var sessionUid: String? = null
        var classPreference: String? = null
        var preferenceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values; a repeated key keeps its last
                    // value.
                    reader.skipValue()
                }
                0 -> quizUid = nullableStringAdapter.fromJson(reader)
                1 -> sessionUid = nullableStringAdapter.fromJson(reader)
                2 -> classPreference = nullableStringAdapter.fromJson(reader)
                3 -> preferenceType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object yields a Meta with all four fields null.
        return Meta(
            quizUid
        ,
            sessionUid
        ,
            classPreference
        ,
            preferenceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(writer, value_.quizUid)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.sessionUid)
        writer.name("class_preference")
        nullableStringAdapter.toJson(writer, value_.classPreference)
        writer.name("preference_type")
        nullableStringAdapter.toJson(writer, value_.preferenceType)
        writer.endObject()
    }
}
