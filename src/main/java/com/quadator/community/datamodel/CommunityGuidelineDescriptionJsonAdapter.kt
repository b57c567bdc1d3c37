/*
 * Moves CommunityGuidelineDescription to and from a JSON object whose keys, text and
 * isVisibleForLearner, equal the Kotlin property names. Option index 0 feeds the String adapter
 * and index 1 feeds the Boolean adapter. Both fields are optional, so a missing key or a JSON null
 * leaves the field null. Writing emits the two keys in that fixed order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityGuidelineDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityGuidelineDescription>() {
    /**
     * Each key's position is the number the when in fromJson matches on, so the two lists must
     * stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "isVisibleForLearner")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVisibleForLearner")

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("CommunityGuidelineDescription")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommunityGuidelineDescription {
        var textValue: String? = null
        var isVisibleForLearnerValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is not in options. Skipping both name and value
                    // keeps the reader on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> textValue = nullableStringAdapter.fromJson(reader)
                1 -> isVisibleForLearnerValue = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"text":"Be kind","extra":1}, this returns text "Be kind" and isVisibleForLearner
        // null, because the extra key was skipped.
        return CommunityGuidelineDescription(text = textValue, isVisibleForLearner = isVisibleForLearnerValue)
    }

    /**
     * Both keys are always passed to the writer, with null values handed to the nullable
     * delegates.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityGuidelineDescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("isVisibleForLearner")
        nullableBooleanAdapter.toJson(writer, value_.isVisibleForLearner)
        writer.endObject()
    }
}
