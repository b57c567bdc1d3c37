/*
 * Encodes and decodes VerifyVpaPost, whose only property, vpa, must be a non-null string. fromJson
 * reports two failures differently. An explicit JSON null throws through Util.unexpectedNull as
 * soon as the key is read. A missing key throws through Util.missingProperty after the object
 * closes.
 */
package com.quadator.payment.data.remote.vpa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyVpaPostJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyVpaPost>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vpa")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vpa")

    /**
     * 35 = 21 for the prefix + 13 for the class name + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VerifyVpaPost")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyVpaPost {
        reader.beginObject()
        var vpa: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vpa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vpa", "vpa",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // vpa can still be null here only when the key never appeared, because a null value
        // already threw inside the loop.
        return VerifyVpaPost(
            vpa = vpa ?: throw Util.missingProperty("vpa", "vpa", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyVpaPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vpa")
        stringAdapter.toJson(writer, value_.vpa)
        writer.endObject()
    }
}
