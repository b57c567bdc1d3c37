/*
 * Converts TopicGroup to and from a six-key JSON object and hands the nested parent object to the
 * adapter Moshi supplies for TopicGroup.Parent. Reading matches keys by index and decodes each
 * value with a nullable adapter, clearing one mask bit per key seen. The mask then decides between
 * calling the constructor directly and a cached reflected constructor that applies defaults for
 * missing keys. Writing emits all six keys in the table's order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
  /**
   * Each index here matches a when branch below and the bit that branch clears, from bit 0 for
   * description to bit 5 for uid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name",
      "parent", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * This adapter is resolved once, when the adapter is built, so the Moshi instance passed in must
   * be able to supply an adapter for TopicGroup.Parent.
   */
  private val nullableParentAdapter: JsonAdapter<TopicGroup.Parent?> =
      moshi.adapter(TopicGroup.Parent::class.java, emptySet(), "parent")

  @Volatile
  private var constructorRef: Constructor<TopicGroup>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): TopicGroup {
    var description: String? = null
    var level: Int? = null
    var name: String? = null
    var parent: TopicGroup.Parent? = null
    var title: String? = null
    var uid: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
        }
        1 -> {
            level = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (2.inv())
        }
        2 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (4.inv())
        }
        3 -> {
            // The delegate consumes the whole nested parent object, so the reader sits at the next
            // key when the loop continues.
            parent = nullableParentAdapter.fromJson(reader)
            mask0 = mask0 and (8.inv())
        }
        4 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (16.inv())
        }
        5 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Keys that are not recognized are skipped together with their values, including any
          // nested structure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, meaning every key arrived; if the input omits
    // "parent" and "title", mask0 is -1 - 8 - 16 = -25, so the reflected path fills in their
    // defaults.
    if (mask0 == -64) {
      return TopicGroup(
          description = description,
          level = level,
          name = name,
          parent = parent,
          title = title,
          uid = uid
      )
    } else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        constructorRef = TopicGroup::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, TopicGroup.Parent::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(description, level, name, parent, title, uid, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
    // Writing a null TopicGroup fails at once; wrap this adapter with nullSafe() to allow null.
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
