/*
 * Converts between JSON objects and PlannerApiItemModelV2 with Moshi, mapping snake_case keys such
 * as object_uid and activity_at to the model's properties. fromJson reads keys in any order into
 * local variables by matching them against the options table. It then builds the model through its
 * primary constructor, or, when status is absent, through a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all seven keys in a fixed order using the
 * same per-type adapters.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.json.JSONObject

class PlannerApiItemModelV2JsonAdapter(moshi: Moshi) : JsonAdapter<PlannerApiItemModelV2>() {
    /**
     * selectName returns the index of a key in this list, so this order must match the when
     * branches in fromJson; keys not listed give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("object_uid",
            "object_type",
            "activity_at",
            "duration",
            "status",
            "course_type",
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    /**
     * Shared by type and status, which must both be non-null numbers in the JSON.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "startedAt")

    /**
     * Shared by duration and course_type, the two properties that accept JSON null or may be
     * absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "duration")

    private val jSONObjectAdapter: JsonAdapter<JSONObject> = moshi.adapter(JSONObject::class.java,
            emptySet(), "data")

    /**
     * Caches the defaults constructor after its first reflective lookup; concurrent first calls
     * may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<PlannerApiItemModelV2>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlannerApiItemModelV2").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerApiItemModelV2 {
        var uid: String? = null
        var type: Int? = null
        var startedAt: Long? = null
        var duration: Int? = null
        // Placeholder: when status is absent this 0 is still passed, but the defaults constructor
        // replaces it with the declared default.
        var status: Int = 0
        var courseType: Int? = null
        var data_: JSONObject? = null
        // Bit 4 (status, the only parameter with a default) is cleared once status has been read
        var _mask_0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here, while an absent key is
                    // caught after the object ends by missingProperty.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "object_uid", reader)
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "object_type", reader)
                }
                2 -> {
                    startedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt", "activity_at",
                            reader)
                }
                3 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    _mask_0 = _mask_0 and (1 shl 4).inv()
                }
                5 -> {
                    courseType = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    data_ = jSONObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // The mask starts at -1, and reading status clears bit 4 to give -17, which equals (1 shl
        // 4).inv(), so every item that carries status takes this direct path.
        if (_mask_0 == (1 shl 4).inv()) {
            return PlannerApiItemModelV2(
                    uid = uid ?: throw Util.missingProperty("uid", "object_uid", reader),
                    type = type ?: throw Util.missingProperty("type", "object_type", reader),
                    startedAt = startedAt ?: throw Util.missingProperty("startedAt", "activity_at", reader),
                    duration = duration,
                    status = status,
                    courseType = courseType,
                    data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Use the synthetic defaults constructor so that the missing status takes its default value
            val localConstructor: Constructor<PlannerApiItemModelV2> = this.constructorRef
                    ?: PlannerApiItemModelV2::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
                            JSONObject::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in after the seven values, followed by null for the marker parameter;
            // with status absent the mask is still -1, leaving bit 4 set.
            return localConstructor.newInstance(
                    uid ?: throw Util.missingProperty("uid", "object_uid", reader),
                    type ?: throw Util.missingProperty("type", "object_type", reader),
                    startedAt ?: throw Util.missingProperty("startedAt", "activity_at", reader),
                    duration,
                    status,
                    courseType,
                    data_ ?: throw Util.missingProperty("data_", "data", reader),
                    _mask_0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlannerApiItemModelV2?) {
        // Nullable values must go through nullSafe(), which deals with null before this method is
        // reached.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("object_uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("object_type")
        intAdapter.toJson(writer, value_.type)
        writer.name("activity_at")
        longAdapter.toJson(writer, value_.startedAt)
        // Whether a null duration or courseType still produces a key depends on the writer's
        // serializeNulls setting.
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("course_type")
        nullableIntAdapter.toJson(writer, value_.courseType)
        writer.name("data")
        jSONObjectAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
