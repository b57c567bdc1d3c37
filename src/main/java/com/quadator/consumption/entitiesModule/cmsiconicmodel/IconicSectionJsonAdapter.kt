/*
 * Reads and writes IconicSection as a JSON object whose keys sectionTitle, benefits and curriculum
 * match its property names. The constructor gets one adapter per field type from Moshi, including
 * List adapters parameterised by Benefits and IconicCurriculum, and both directions hand each
 * value to them. fromJson collects values in locals while the object is open and builds the data
 * class only after endObject, so any absent key becomes null. toJson always writes the three names
 * in the same fixed order.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IconicSectionJsonAdapter(moshi: Moshi) : JsonAdapter<IconicSection>() {
    /**
     * Indexes 0, 1 and 2 are the values that the when in fromJson switches on. Reordering these
     * names without the branches would put values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionTitle", "benefits", "curriculum")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "sectionTitle"
    )

    private val nullableListOfBenefitsAdapter: JsonAdapter<List<Benefits?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Benefits::class.java),
            emptySet(), "benefits"
        )

    private val nullableListOfIconicCurriculumAdapter: JsonAdapter<List<IconicCurriculum?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, IconicCurriculum::class.java),
            emptySet(), "curriculum"
        )

    override fun fromJson(reader: JsonReader): IconicSection {
        reader.beginObject()
        var sectionTitle: String? = null
        var benefits: List<Benefits?>? = null
        var curriculum: List<IconicCurriculum?>? = null
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            // A negative index marks a key that is not in options. Skipping its name and value
            // keeps the loop aligned on the next key instead of failing.
            when (if (selectName < 0) {
                reader.skipName()
                reader.skipValue()
                continue
            } else selectName) {
                0 -> sectionTitle = nullableStringAdapter.fromJson(reader)
                1 -> benefits =nullableListOfBenefitsAdapter.fromJson(reader)
                2 -> curriculum = nullableListOfIconicCurriculumAdapter.fromJson(reader)
                }
        }
        reader.endObject()
        // Named arguments tie each local to its property whatever the constructor parameter order
        // is.
        return IconicSection(
            sectionTitle = sectionTitle,
            benefits = benefits,
            curriculum = curriculum
        )
    }

    override fun toJson(writer: JsonWriter, instance: IconicSection?) {
        // A null instance throws; wrap the adapter with nullSafe() to write JSON null.
        instance ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sectionTitle")
        nullableStringAdapter.toJson(writer, instance.sectionTitle)
        writer.name("benefits")
        nullableListOfBenefitsAdapter.toJson(writer, instance.benefits)
        writer.name("curriculum")
        nullableListOfIconicCurriculumAdapter.toJson(writer, instance.curriculum)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IconicSection)"
    }
}
