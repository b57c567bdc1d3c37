/*
 * Converts PlannerProgramme to and from a JSON object, requiring uid while letting the other four
 * keys be absent or null. fromJson gathers values into nullable locals. It checks uid only after
 * endObject, because the uid key may appear anywhere in the object. toJson writes all five keys
 * back in options order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlannerProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerProgramme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "cover_photo",
        "programme_type", "is_special")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Typed non-null for uid, yet the code still handles a null result; a null from it is rejected
     * in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * programme_type is read as a boxed Int, so an absent or null key stays null instead of
     * becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "programmeType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSpecial")

    /**
     * 38 = 21 prefix characters + 16 for PlannerProgramme + 1 for the parenthesis.
     */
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
                // Example: {"uid": null} fails here, at the uid key itself. {"name": "x"} with no
                // uid gets through the loop and fails later at construction through
                // missingProperty.
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                    "uid", reader)
                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> programmeType = nullableIntAdapter.fromJson(reader)
                4 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlannerProgramme(
            name = name,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            coverPhoto = coverPhoto,
            programmeType = programmeType,
            isSpecial = isSpecial
        )
    }

    /**
     * Null input throws, so wrap this adapter in nullSafe() for nullable use. uid goes through the
     * non-null adapter, which matches the constructor's guarantee that uid is always set.
     */
    override fun toJson(writer: JsonWriter, value: PlannerProgramme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
