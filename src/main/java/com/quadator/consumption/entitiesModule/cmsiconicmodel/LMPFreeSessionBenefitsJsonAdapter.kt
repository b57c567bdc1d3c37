/*
 * Maps LMPFreeSessionBenefits to and from a JSON object with the keys iconicJoinersCount,
 * iconicCurriculum and iconicBenefits. Both section fields share one IconicSection adapter taken
 * from Moshi, so each nested object is parsed by whatever adapter Moshi holds for that type.
 * Unknown keys are skipped and absent keys stay null. toJson always emits the three names in the
 * same order.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LMPFreeSessionBenefitsJsonAdapter(moshi: Moshi) : JsonAdapter<LMPFreeSessionBenefits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iconicJoinersCount", "iconicCurriculum" ,"iconicBenefits")

    /**
     * javaObjectType asks for the adapter of the boxed Integer rather than primitive int, which
     * matches the nullable Int property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "iconicJoinersCount"
    )

    /**
     * This adapter reads and writes both iconicCurriculum and iconicBenefits. The name passed here
     * is iconicCurriculum even when it handles iconicBenefits.
     */
    private val nullableIconicSectionAdapter: JsonAdapter<IconicSection?> =
        moshi.adapter(
            IconicSection::class.java,
            emptySet(), "iconicCurriculum"
        )

    override fun fromJson(reader: JsonReader): LMPFreeSessionBenefits {
        reader.beginObject()
        var iconicJoinersCount: Int? = null
        var iconicCurriculum: IconicSection? = null
        var iconicBenefits: IconicSection? = null
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            // A negative result means the key is none of the three options, so its name and value
            // are discarded.
            when (if (selectName < 0) {
                reader.skipName()
                reader.skipValue()
                continue
            } else selectName) {
                0 -> iconicJoinersCount = nullableIntAdapter.fromJson(reader)
                1 -> iconicCurriculum = nullableIconicSectionAdapter.fromJson(reader)
                2 -> iconicBenefits = nullableIconicSectionAdapter.fromJson(reader)
                }
        }
        reader.endObject()
        return LMPFreeSessionBenefits(
            iconicJoinersCount = iconicJoinersCount,
            iconicCurriculum = iconicCurriculum,
            iconicBenefits = iconicBenefits
        )
    }

    override fun toJson(writer: JsonWriter, instance: LMPFreeSessionBenefits?) {
        // Writing a null instance throws; callers that need JSON null wrap this adapter with
        // nullSafe().
        instance ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("iconicJoinersCount")
        nullableIntAdapter.toJson(writer, instance.iconicJoinersCount)
        writer.name("iconicCurriculum")
        nullableIconicSectionAdapter.toJson(writer, instance.iconicCurriculum)
        writer.name("iconicBenefits")
        nullableIconicSectionAdapter.toJson(writer, instance.iconicBenefits)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LMPFreeSessionBenefits)"
    }
}
