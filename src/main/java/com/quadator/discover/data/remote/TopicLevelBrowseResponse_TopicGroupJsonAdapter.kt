/*
 * Converts the TopicGroup type of a topic-level browse response to and from JSON with Moshi,
 * covering six nullable properties including a nested parent. fromJson clears one mask bit per
 * recognised key and skips unknown keys; with all six present it uses the primary constructor,
 * otherwise the default-argument constructor found once by reflection and cached. toJson writes
 * the six keys under the same names.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_TopicGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.TopicGroup>() {
  /**
   * Index in this list selects both the when branch and the mask bit, from description at 0 to uid
   * at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name",
      "parent", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * The nested parent object is read and written by the adapter the Moshi instance returns for
   * Parent.
   */
  private val nullableParentAdapter: JsonAdapter<TopicLevelBrowseResponse.Parent?> =
      moshi.adapter(TopicLevelBrowseResponse.Parent::class.java, emptySet(), "parent")

  @Volatile
  private var constructorRef: Constructor<TopicLevelBrowseResponse.TopicGroup>? = null

  /**
   * 57 is the exact length: 21 prefix characters, 35 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.TopicGroup {
    reader.beginObject()
    var description: String? = null
    var level: Int? = null
    var name: String? = null
    var parent: TopicLevelBrowseResponse.Parent? = null
    var title: String? = null
    var uid: String? = null
    // Every bit starts set and each key read clears its bit, even when its value is null, so only
    // truly absent keys keep a bit set.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          level = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          parent = nullableParentAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          uid = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // All fields were present, so the primary constructor can be used.
    return if (mask == 0xffffffc0.toInt()) {
      TopicLevelBrowseResponse.TopicGroup(
          description = description,
          level = level,
          name = name,
          parent = parent,
          title = title,
          uid = uid
      )
    } else {
      // Parameter types follow the six properties in declaration order, then Kotlin's Int mask and
      // DefaultConstructorMarker; they must change together with the properties or the lookup
      // fails.
      val localConstructor = this.constructorRef ?:
          TopicLevelBrowseResponse.TopicGroup::class.java.getDeclaredConstructor(
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              TopicLevelBrowseResponse.Parent::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            this.constructorRef = it
          }
      // Set bits in mask make the constructor use defaults for those positions; the final null
      // fills the marker parameter.
      localConstructor.newInstance(
          description,
          level,
          name,
          parent,
          title,
          uid,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicLevelBrowseResponse.TopicGroup?) {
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
