/*
 * Converts the mobile special classes section between a JSON object and its Kotlin class, covering
 * a visibility flag, a title and a description. fromJson skips unknown keys and keeps the last
 * value of a repeated key. toJson requires a non-null section and writes the three names in
 * options order, delegating each value to the shared nullable Boolean or String adapter.
 */
package com.quadator.globaltestprep.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsGtpGoalData_Mobile_SpecialClassesSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CmsGtpGoalData.Mobile.SpecialClassesSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isVisible", "title", "description")

    private val boolean: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(), "isVisible")
    private val string: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * 65 is 21 + 43 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("CmsGtpGoalData.Mobile.SpecialClassesSection").append(')')
    }

    override fun fromJson(reader: JsonReader): CmsGtpGoalData.Mobile.SpecialClassesSection {
        reader.beginObject()
        var bool: Boolean? = null
        var title: String? = null
        var description: String? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing or JSON null isVisible leaves bool null; nothing here defaults it to
                // true or false.
                0 -> bool = boolean.fromJson(reader)
                1 -> title = string.fromJson(reader)
                2 -> description = string.fromJson(reader)
            }
        }
        reader.endObject()
        return com.quadator.globaltestprep.data.CmsGtpGoalData.Mobile.SpecialClassesSection(
            isVisible = bool,
            title = title,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, section: CmsGtpGoalData.Mobile.SpecialClassesSection?) {
        if (section == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isVisible")
        // A null isVisible is passed to the Boolean adapter. Whether the isVisible name then
        // appears in the output depends on the writer's serializeNulls setting.
        boolean.toJson(writer, section.isVisible)
        writer.name("title")
        string.toJson(writer, section.title)
        writer.name("description")
        string.toJson(writer, section.description)
        writer.endObject()
    }
}
