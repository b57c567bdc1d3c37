/*
 * Converts a planner item JSON object to and from PlannerApiItemModel. fromJson accepts keys in
 * any order and uses each key's index in options to pick its branch. Seven of the nine fields are
 * required. A required key that holds JSON null fails at once through unexpectedNull. A required
 * key that never appears fails after the object closes, through missingProperty. duration and
 * course_type may be absent or null. toJson writes all nine keys in a fixed order.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject

public class PlannerApiItemModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlannerApiItemModel>() {
  /**
   * The order of these names must match the numbered branches in fromJson, since selectName
   * returns the index of the name in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("object_uid", "object_type",
      "activity_at", "updated_at", "duration", "is_active", "status", "course_type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * intAdapter reads both object_type and status, and nullableIntAdapter reads both duration and
   * course_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startedAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  private val jsonObjectAdapter: JsonAdapter<JSONObject> = moshi.adapter(JSONObject::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlannerApiItemModel").append(')') }

  override fun fromJson(reader: JsonReader): PlannerApiItemModel {
    reader.beginObject()
    // Every local variable starts as null so that a missing key can be detected after the loop,
    // even for fields that are non-null in the model.
    var uid: String? = null
    var type: Int? = null
    var startedAt: Long? = null
    var updatedAt: Long? = null
    var duration: Int? = null
    var isActive: Boolean? = null
    var status: Int? = null
    var courseType: Int? = null
    var data_: JSONObject? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails right away, even if a later duplicate key would have supplied a
          // value. For example, {"object_uid":null,...} throws here.
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "object_uid",
              reader)
        }
        1 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "object_type",
              reader)
        }
        2 -> {
          startedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt",
              "activity_at", reader)
        }
        3 -> {
          updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updated_at", reader)
        }
        // duration and course_type are kept as null whether the key is missing or holds null.
        4 -> duration = nullableIntAdapter.fromJson(reader)
        5 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "is_active", reader)
        }
        6 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        7 -> courseType = nullableIntAdapter.fromJson(reader)
        8 -> {
          data_ = jsonObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in the order of these arguments, so the error names the first
    // missing one. For example, if both object_uid and status are missing, the error reports uid.
    return PlannerApiItemModel(
        uid = uid ?: throw Util.missingProperty("uid", "object_uid", reader),
        type = type ?: throw Util.missingProperty("type", "object_type", reader),
        startedAt = startedAt ?: throw Util.missingProperty("startedAt", "activity_at", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        duration = duration,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        courseType = courseType,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlannerApiItemModel?) {
    // A null item is rejected, because this adapter only writes an object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Required fields go through the non-null
    // adapters.
    writer.beginObject()
    writer.name("object_uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("object_type")
    intAdapter.toJson(writer, value_.type)
    writer.name("activity_at")
    longAdapter.toJson(writer, value_.startedAt)
    writer.name("updated_at")
    longAdapter.toJson(writer, value_.updatedAt)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("course_type")
    nullableIntAdapter.toJson(writer, value_.courseType)
    writer.name("data")
    jsonObjectAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
