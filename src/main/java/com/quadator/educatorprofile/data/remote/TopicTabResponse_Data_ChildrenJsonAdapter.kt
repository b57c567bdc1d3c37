/*
 * Converts JSON objects to and from TopicTabResponse.Data.Children with Moshi, using one delegate
 * adapter per value type for the nine known keys. fromJson reads the keys in any order and records
 * which ones it saw in a bitmask. It then builds the object through the plain constructor, or
 * through a defaults constructor found by reflection and cached in constructorRef when some keys
 * were absent. toJson writes the same nine keys back in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopicTabResponse_Data_ChildrenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicTabResponse.Data.Children>() {
  /**
   * The key order fixes the index that selectName returns, and that index must match both the when
   * branch in fromJson and the mask bit the branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children", "color",
      "educator_covered_topic", "has_courses", "level", "title", "total_subItem", "uid",
      "parentTopology")

  private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "children")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * Shared by educator_covered_topic and has_courses, in the same way that the Int adapter serves
   * both level and total_subItem and the String adapter serves four keys.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "educatorCoveredTopic")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * Looked up on first use and reused afterwards; volatile so other threads see the stored value,
   * and two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopicTabResponse.Data.Children>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TopicTabResponse.Data.Children").append(')') }

  public override fun fromJson(reader: JsonReader): TopicTabResponse.Data.Children {
    var children: List<Int>? = null
    var color: String? = null
    var educatorCoveredTopic: Boolean? = null
    var hasCourses: Boolean? = null
    var level: Int? = null
    var title: String? = null
    var totalSubItem: Int? = null
    var uid: String? = null
    var parentTopology: String? = null
    // Starts with all bits set, and key index n clears bit n, even when its value is JSON null, so
    // a bit still set means that key never appeared. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          children = nullableListOfNullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          educatorCoveredTopic = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          hasCourses = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          totalSubItem = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          parentTopology = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 is the mask with exactly the nine low bits cleared, so this direct call happens only
    // when every key was present. If the JSON held only children and color, mask0 would be -1 with
    // bits 0 and 1 cleared, which is -4, and the reflective path below would run instead.
    if (mask0 == -512) {
      return TopicTabResponse.Data.Children(
        children = children,
        color = color,
        educatorCoveredTopic = educatorCoveredTopic,
        hasCourses = hasCourses,
        level = level,
        title = title,
        totalSubItem = totalSubItem,
        uid = uid,
        parentTopology = parentTopology
      )
    }
    // This is Kotlin's synthetic constructor: it takes the nine values plus the Int mask and a
    // marker, and any parameter whose mask bit is still set gets its declared default instead of
    // the passed null.
    val localConstructor: Constructor<TopicTabResponse.Data.Children> = this.constructorRef ?:
        TopicTabResponse.Data.Children::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      children,
      color,
      educatorCoveredTopic,
      hasCourses,
      level,
      title,
      totalSubItem,
      uid,
      parentTopology,
      mask0,
      null
    )
  }

  /**
   * Writes all nine names on every call, whatever the property values, in the same order as
   * options.
   */
  public override fun toJson(writer: JsonWriter, value: TopicTabResponse.Data.Children?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    nullableListOfNullableIntAdapter.toJson(writer, value.children)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("educator_covered_topic")
    nullableBooleanAdapter.toJson(writer, value.educatorCoveredTopic)
    writer.name("has_courses")
    nullableBooleanAdapter.toJson(writer, value.hasCourses)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value.level)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("total_subItem")
    nullableIntAdapter.toJson(writer, value.totalSubItem)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("parentTopology")
    nullableStringAdapter.toJson(writer, value.parentTopology)
    writer.endObject()
  }
}
