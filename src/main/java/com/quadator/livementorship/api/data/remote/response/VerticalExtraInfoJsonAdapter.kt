/*
 * Converts VerticalExtraInfo to and from a JSON object with the keys credit_header_text,
 * is_credit_required and session_type. fromJson looks each key up in a fixed options table and
 * hands the value to a nullable adapter for its type. It skips unknown keys and leaves absent keys
 * null. toJson writes all three keys in the same order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerticalExtraInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VerticalExtraInfo>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay aligned with
     * the 0, 1 and 2 branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("credit_header_text", "is_credit_required", "session_type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "creditHeaderText")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCreditRequired")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sessionType")

    override fun fromJson(reader: JsonReader): VerticalExtraInfo {
        reader.beginObject()
        var creditHeaderText: String? = null
        var isCreditRequired: Boolean? = null
        var sessionType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> creditHeaderText = this.nullableStringAdapter.fromJson(reader)
                1 -> isCreditRequired = this.nullableBooleanAdapter.fromJson(reader)
                2 -> sessionType = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerticalExtraInfo(
            creditHeaderText = creditHeaderText,
            isCreditRequired = isCreditRequired,
            sessionType = sessionType,
        )
    }

    override fun toJson(writer: JsonWriter, value: VerticalExtraInfo?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("credit_header_text")
        nullableStringAdapter.toJson(writer, value.creditHeaderText)
        writer.name("is_credit_required")
        nullableBooleanAdapter.toJson(writer, value.isCreditRequired)
        writer.name("session_type")
        this.nullableIntAdapter.toJson(writer, value.sessionType)
        writer.endObject()
    }

    override fun toString(): String {
        // The number only sets the StringBuilder's starting capacity; the result is
        // GeneratedJsonAdapter(VerticalExtraInfo).
        return (39).let {
            StringBuilder(it).append("GeneratedJsonAdapter(").append("VerticalExtraInfo")
                .append(')').toString()
        }
    }
}
