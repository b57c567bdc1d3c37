/*
 * Converts between PlannerApiItemModel and a JSON object with snake_case keys, mapping each key to
 * its camelCase property (object_uid to uid, activity_at to startedAt). Reading walks the object
 * once. It matches each key against the options table and stores the decoded value in a nullable
 * local, then builds the model only after the closing brace, so key order does not matter.
 * Delegate adapters are looked up once from the Moshi instance at construction and reused for both
 * reading and writing. Every property except courseType is required: a JSON null raises
 * unexpectedNull and an absent key raises missingProperty.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject

internal class PlannerApiItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerApiItemModel>() {

    /**
     * Key order here matters because selectName returns the index of the matched key, and the when
     * branches in fromJson depend on it (0 is object_uid, 8 is data); a new key needs a branch at
     * its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("object_uid", "object_type",
            "activity_at", "updated_at", "duration", "is_active", "status", "course_type", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    /**
     * Shared by type, duration and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "startedAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isActive")

    /**
     * Looked up with the boxed Integer class rather than the primitive, so this delegate can hand
     * back null for course_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "courseType")

    private val jSONObjectAdapter: JsonAdapter<JSONObject> = moshi.adapter(JSONObject::class.java,
            emptySet(), "data")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PlannerApiItemModel").append(')') }

    /**
     * Errors name both the Kotlin property and the JSON key, so an absent activity_at reports
     * startedAt and activity_at together. If a key repeats in the input, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PlannerApiItemModel {
        var uid: String? = null
        var type: Int? = null
        var startedAt: Long? = null
        var updatedAt: Long? = null
        var duration: Int? = null
        var isActive: Boolean? = null
        var status: Int? = null
        var courseType: Int? = null
        var data: JSONObject? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                        "object_uid", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "object_type", reader)
                2 -> startedAt = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("startedAt", "activity_at", reader)
                3 -> updatedAt = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("updatedAt", "updated_at", reader)
                4 -> duration = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("duration", "duration", reader)
                5 -> isActive = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isActive", "is_active", reader)
                6 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                // No null check: course_type may be null or absent, and either way courseType
                // stays null in the result.
                7 -> courseType = nullableIntAdapter.fromJson(reader)
                8 -> data = jSONObjectAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only here, after the whole object has been consumed, so a
        // missing key is reported at the end of the object.
        return PlannerApiItemModel(
                uid = uid ?: throw Util.missingProperty("uid", "object_uid", reader),
                type = type ?: throw Util.missingProperty("type", "object_type", reader),
                startedAt = startedAt ?: throw Util.missingProperty("startedAt", "activity_at",
                        reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at",
                        reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                courseType = courseType,
                data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    /**
     * Writes all nine keys in the same fixed order as the options table, under their snake_case
     * names. A null courseType is passed to the writer as a null value, which Moshi's writer drops
     * together with its name unless it is set to serialize nulls.
     */
    override fun toJson(writer: JsonWriter, value: PlannerApiItemModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("object_uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("object_type")
        intAdapter.toJson(writer, value.type)
        writer.name("activity_at")
        longAdapter.toJson(writer, value.startedAt)
        writer.name("updated_at")
        longAdapter.toJson(writer, value.updatedAt)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("course_type")
        nullableIntAdapter.toJson(writer, value.courseType)
        writer.name("data")
        jSONObjectAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
