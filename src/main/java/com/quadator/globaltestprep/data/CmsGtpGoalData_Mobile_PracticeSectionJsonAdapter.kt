/*
 * Maps the practice section of the mobile goal data to and from a JSON object that holds a
 * visibility flag and four text fields. One nullable Boolean adapter and one nullable String
 * adapter, both from the injected Moshi, are shared across the fields. fromJson collects values
 * into nullable locals keyed by option index, then builds the section with named arguments, so
 * absent keys stay null.
 */
package com.quadator.globaltestprep.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsGtpGoalData_Mobile_PracticeSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CmsGtpGoalData.Mobile.PracticeSection>() {
    /**
     * The index order here (description 2, subtitle 3) differs from the constructor's argument
     * order. This does no harm because the when branches and named arguments match by field, not
     * by position. A new key needs a new branch with its own index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isVisible", "title", "description", "subtitle",
        "image")

    private val boolean: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(), "isVisible")
    private val string: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * 59 is 21 + 37 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("CmsGtpGoalData.Mobile.PracticeSection").append(')')
    }

    override fun fromJson(reader: JsonReader): CmsGtpGoalData.Mobile.PracticeSection {
        reader.beginObject()
        var bool: Boolean? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var _image: String? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bool = boolean.fromJson(reader)
                1 -> title = string.fromJson(reader)
                2 -> description = string.fromJson(reader)
                3 -> subtitle = string.fromJson(reader)
                4 -> _image = string.fromJson(reader)
            }
        }
        reader.endObject()
        return com.quadator.globaltestprep.data.CmsGtpGoalData.Mobile.PracticeSection(
            isVisible = bool,
            title = title,
            subtitle = subtitle,
            description = description,
            image = _image
        )
    }

    /**
     * A null section throws here rather than writing JSON null. Callers that may pass null need
     * the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, section: CmsGtpGoalData.Mobile.PracticeSection?) {
        if (section == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isVisible")
        boolean.toJson(writer, section.isVisible)
        writer.name("title")
        string.toJson(writer, section.title)
        writer.name("description")
        string.toJson(writer, section.description)
        writer.name("subtitle")
        string.toJson(writer, section.subtitle)
        writer.name("image")
        string.toJson(writer, section.image)
        writer.endObject()
    }
}
