/*
 * Reads and writes PlannerProgramme as a JSON object with snake_case keys, handing each field to a
 * Moshi adapter that is fetched once in the constructor. fromJson matches keys by position in
 * options, so the order of names there must stay in step with the when branches. Unknown keys are
 * skipped, and a repeated key overwrites the earlier value. Only uid is enforced: a null or absent
 * uid raises an error. toJson writes all five keys every time, with null for empty optional
 * fields.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlannerProgrammeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerProgramme>() {
    /**
     * selectName returns a name's index in this list, for example 2 for cover_photo, or -1 for any
     * name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "cover_photo",
            "programme_type", "is_special")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    /**
     * javaObjectType requests the boxed Integer type so that a JSON null can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "programmeType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PlannerProgramme").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerProgramme {
        var name: String? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var programmeType: Int? = null
        var isSpecial: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // A uid that is present but null fails here with an unexpected-null error, before
                // the missing-property check runs.
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                        "uid", reader)
                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> programmeType = nullableIntAdapter.fromJson(reader)
                4 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If uid is still null here, the key never appeared in the object, so it is reported as a
        // missing property.
        return PlannerProgramme(
                name = name,
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                coverPhoto = coverPhoto,
                programmeType = programmeType,
                isSpecial = isSpecial
        )
    }

    override fun toJson(writer: JsonWriter, value: PlannerProgramme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.endObject()
    }
}
