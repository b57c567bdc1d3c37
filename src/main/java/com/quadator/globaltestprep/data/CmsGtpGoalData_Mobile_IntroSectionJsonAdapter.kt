/*
 * Converts the mobile intro section of CmsGtpGoalData between a JSON object and its Kotlin class.
 * String fields go through one shared nullable String adapter, and the valueProps array goes
 * through a List adapter taken from the same Moshi instance. fromJson accepts keys in any order
 * and stores them in nullable locals, then builds the object after the closing brace is consumed,
 * so an absent key or a JSON null gives a null property. toJson writes the four names in a fixed
 * order.
 */
package com.quadator.globaltestprep.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CmsGtpGoalData_Mobile_IntroSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CmsGtpGoalData.Mobile.IntroSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "description", "valueProps")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")
    /**
     * The parameterized List<ValueProp> type lets Moshi handle each array element with whatever
     * adapter it has for ValueProp.
     */
    private val nullableListOfValuePropAdapter: JsonAdapter<List<CmsGtpGoalData.Mobile.IntroSection.ValueProp>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CmsGtpGoalData.Mobile.IntroSection.ValueProp::class.java), emptySet(), "valueProps")

    /**
     * The capacity of 56 is the exact length of the result: a 21-character prefix, a 34-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("CmsGtpGoalData.Mobile.IntroSection").append(')')
        }

    override fun fromJson(reader: JsonReader): CmsGtpGoalData.Mobile.IntroSection {
        reader.beginObject()
        var image: String? = null
        var title: String? = null
        var description: String? = null
        var valueProps: List<CmsGtpGoalData.Mobile.IntroSection.ValueProp>? = null
        loop@ while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A repeated
            // key overwrites the earlier value, so {"title":"A","title":"B"} yields title B.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> valueProps = nullableListOfValuePropAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return com.quadator.globaltestprep.data.CmsGtpGoalData.Mobile.IntroSection(
            image = image,
            title = title,
            description = description,
            valueProps = valueProps
        )
    }

    override fun toJson(writer: JsonWriter, value_: CmsGtpGoalData.Mobile.IntroSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("valueProps")
        nullableListOfValuePropAdapter.toJson(writer, value_.valueProps)
        writer.endObject()
    }
}
