/*
 * Turns a JSON object into a TopicGroup and back for Moshi. fromJson matches six keys through
 * options and reads the strings and the level number with shared nullable adapters. The nested
 * parent object goes to a Parent adapter obtained from the same Moshi instance. A six-bit mask
 * records which keys appeared: when all did, the public constructor is called; otherwise a cached
 * default-argument constructor, found by reflection, fills in the rest.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class FreeClassTabResponse_Result_Course_Value_Programme_TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup>() {
  /**
   * Positions 0 to 5 pair with the when branches and mask bits below, so the three must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name",
      "parent", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * Resolved from Moshi at construction, so whatever adapter is registered for Parent is used here
   * for both reading and writing.
   */
  private val nullableParentAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent?> =
      moshi.adapter(FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent::class.java,
      emptySet(), "parent")

  @Volatile
  private var constructorRef:
      Constructor<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup>? = null

  override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup").append(')') }

  override fun fromJson(
      reader: JsonReader): FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup {
    var description: String? = null
    var level: Int? = null
    var name: String? = null
    var parent: FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent? = null
    var title: String? = null
    var uid: String? = null
    // Each branch clears bit i for options index i. A repeated key overwrites the earlier value
    // and clears the same bit again, so the last value wins and the mask is unaffected.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // level
          level = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          // parent
          parent = nullableParentAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all cleared. If only description and uid arrive, clearing
    // bits 0 and 5 gives 0xffffffde, and the reflective path supplies defaults for level, name,
    // parent and title.
    if (mask == 0xffffffc0.toInt()) {
      return FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup(description, level, name,
          parent, title, uid)
    } else {
      // The parameter list must mirror the primary constructor's types in order, followed by the
      // Int mask and the marker type; a mismatch surfaces as a reflection exception on first use.
      val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup> =
          this.constructorRef ?:
              FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType,
          String::class.java,
          FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup.Parent::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(description, level, name, parent, title, uid, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all six keys in a fixed order, with parent written through the nested adapter,
    // regardless of which keys the source JSON held.
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent")
    nullableParentAdapter.toJson(writer, value_.parent)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
