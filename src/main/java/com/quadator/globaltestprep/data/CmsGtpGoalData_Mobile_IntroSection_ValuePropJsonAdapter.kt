/*
 * Reads and writes one entry of the intro section's valueProps array as a JSON object with icon
 * and text keys, both handled by a single shared nullable String adapter. Either key may be
 * missing or null, which yields a null property. toJson writes both names, icon first.
 */
package com.quadator.globaltestprep.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsGtpGoalData_Mobile_IntroSection_ValuePropJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CmsGtpGoalData.Mobile.IntroSection.ValueProp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "icon")

    /**
     * 66 is the exact length: a 21-character prefix, the 44-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("CmsGtpGoalData.Mobile.IntroSection.ValueProp").append(')')
    }

    override fun fromJson(reader: JsonReader): CmsGtpGoalData.Mobile.IntroSection.ValueProp {
        reader.beginObject()
        var icon: String? = null
        var text: String? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both calls. skipName consumes the key and skipValue
                    // consumes its whole value, nested objects included, so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return com.quadator.globaltestprep.data.CmsGtpGoalData.Mobile.IntroSection.ValueProp(
            icon = icon,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: CmsGtpGoalData.Mobile.IntroSection.ValueProp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
