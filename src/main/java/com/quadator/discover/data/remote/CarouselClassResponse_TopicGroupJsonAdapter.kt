/*
 * Converts between JSON objects and CarouselClassResponse.TopicGroup, handing the nested "parent"
 * object to Moshi's adapter for CarouselClassResponse.Parent. fromJson clears one mask bit for
 * each of the six keys it reads. It then calls the plain constructor when all six were present, or
 * a cached default-argument constructor when any were absent. toJson emits every key in the same
 * fixed order as the options.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CarouselClassResponse_TopicGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarouselClassResponse.TopicGroup>() {
  /**
   * Position n selects branch n in fromJson and the bit 1 shl n that it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name",
      "parent", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * Nested parent objects are parsed by this adapter, so a JSON null gives a null parent rather
   * than an error.
   */
  private val nullableParentAdapter: JsonAdapter<CarouselClassResponse.Parent?> =
      moshi.adapter(CarouselClassResponse.Parent::class.java, emptySet(), "parent")

  @Volatile
  private var constructorRef: Constructor<CarouselClassResponse.TopicGroup>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CarouselClassResponse.TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): CarouselClassResponse.TopicGroup {
    var description: String? = null
    var level: Int? = null
    var name: String? = null
    var parent: CarouselClassResponse.Parent? = null
    var title: String? = null
    var uid: String? = null
    // All bits start set, and a cleared bit marks a key that was present, even if its value was
    // null. A repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          level = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          parent = this.nullableParentAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
        }
        -1 -> {
          // An unmatched name is left unconsumed by selectName, so both the name and its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits were cleared, so every key was read and the values go
    // straight to the primary constructor.
    return if (mask0 == 0xffffffc0.toInt()) {
      CarouselClassResponse.TopicGroup(
        description = description,
        level = level,
        name = name,
        parent = parent,
        title = title,
        uid = uid
      )
    } else {
      // Looked up on first need and reused after that. The trailing Int receives mask0, so
      // declared defaults apply where bits are still set. For example, if only "title" was read,
      // the mask is 0xffffffef and the other five properties use their defaults.
      val localConstructor: Constructor<CarouselClassResponse.TopicGroup> =
          this.constructorRef ?: CarouselClassResponse.TopicGroup::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          CarouselClassResponse.Parent::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
        description,
        level,
        name,
        parent,
        title,
        uid,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; the caller must wrap the adapter with
   * nullSafe to allow null.
   */
  override fun toJson(writer: JsonWriter, value: CarouselClassResponse.TopicGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value.description)
    writer.name("level")
    this.nullableIntAdapter.toJson(writer, value.level)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("parent")
    this.nullableParentAdapter.toJson(writer, value.parent)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
