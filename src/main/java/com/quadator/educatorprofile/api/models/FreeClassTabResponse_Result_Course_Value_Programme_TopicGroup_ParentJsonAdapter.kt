/*
 * Reads and writes the three-field Parent object nested in TopicGroup. The keys level, name and
 * uid go through nullable Int and String adapters. Absent keys leave their mask bits set, so the
 * default-argument constructor supplies defaults for them; it is found once by reflection and then
 * cached. A complete object goes straight to the public constructor.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class FreeClassTabResponse_Result_Course_Value_Programme_TopicGroup_ParentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef:
      Constructor<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent>? = null

  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent").append(')') }

  override fun fromJson(reader: JsonReader):
      FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent {
    var level: Int? = null
    var name: String? = null
    var uid: String? = null
    // Bit 0 tracks level, bit 1 name and bit 2 uid; unknown keys leave the mask untouched.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // level
          level = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared. An empty object {} leaves the mask at -1, so all
    // three values come from defaults via the reflective path.
    if (mask == 0xfffffff8.toInt()) {
      return FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent(level, name, uid)
    } else {
      val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent> =
          this.constructorRef ?:
              FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(level, name, uid, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Emits level, name and uid in this order, whatever order they were read in; null fields
    // follow the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
