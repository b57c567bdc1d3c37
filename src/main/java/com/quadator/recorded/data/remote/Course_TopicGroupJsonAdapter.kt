/*
 * Converts Course.TopicGroup to and from a JSON object with six keys, handing the nested parent
 * object to a Course.TopicGroup.Parent adapter from the same Moshi instance. fromJson reads keys
 * in any order and skips unknown ones. It records in mask0 which of the five masked parameters
 * arrived, while parent is read but never recorded. A complete set calls the constructor directly,
 * and any gap routes through a reflective defaults constructor cached in constructorRef. toJson
 * writes all six keys in options order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course.TopicGroup>() {

  /**
   * Indices 0 to 5 select the branches in fromJson, and the bit for index i is 1 shl i, which puts
   * parent's unused slot at 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name",
      "parent", "title", "uid")

  /**
   * Shared by description, name, title and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableParentAdapter: JsonAdapter<Course.TopicGroup.Parent?> =
      moshi.adapter(Course.TopicGroup.Parent::class.java, emptySet(), "parent")

  /**
   * Looked up on the first read that lacks a masked key, then reused; volatile so the reference is
   * visible to every thread.
   */
  @Volatile
  private var constructorRef: Constructor<Course.TopicGroup>? = null


  /**
   * 39 is the exact length: 21 characters of prefix, 17 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Course.TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): Course.TopicGroup {
    var description: String? = null
    var level: Int? = null
    var name: String? = null
    var parent: Course.TopicGroup.Parent? = null
    var title: String? = null
    var uid: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            level = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            // No bit is cleared here, so 0x8 stays set in every mask.
            parent = nullableParentAdapter.fromJson(reader)
        }
        4 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key so that skipValue can drop the value that follows
          // it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing 0x1, 0x2, 0x4, 0x10 and 0x20 removes 0x37 from -1 and gives 0xFFFFFFC8. Without
    // level, the mask is 0xFFFFFFCA and the reflective branch runs.
    if (mask0 == 0xffffffc8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Course.TopicGroup(
          description = description,
          level = level,
          name = name,
          parent = parent,
          title = title,
          uid = uid)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Course.TopicGroup> = this.constructorRef ?:
          Course.TopicGroup::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Course.TopicGroup.Parent::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it  }
      // Passes the six values in declared order, then the mask, then a null marker, matching the
      // eight types given to getDeclaredConstructor.
      return localConstructor.newInstance(
          description,
          level,
          name,
          parent,
          title,
          uid,
          mask0,
          null)
    }
  }

  /**
   * Writes every field, nulls included, so whether null-valued keys appear is left to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Course.TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
