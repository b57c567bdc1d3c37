/*
 * Converts between JSON objects and CarouselClassResponse.Properties with Moshi, mapping ten
 * snake_case keys to properties through one shared adapter per value type. fromJson clears one
 * mask bit for each key it reads. It then calls the plain constructor when every key appeared, or
 * a cached reflective constructor that fills Kotlin defaults for the missing keys. toJson writes
 * all ten keys back in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CarouselClassResponse_PropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarouselClassResponse.Properties>() {
  /**
   * Index n here selects branch n in fromJson and the bit 1 shl n that the branch clears, so
   * reordering these names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration",
      "live_at", "name", "permalink", "post_thumbnail", "relative_link", "slug", "state", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "liveAt")

  /**
   * post_thumbnail has no fixed type here, so its value comes back as whatever general value
   * Moshi's Any adapter builds.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "postThumbnail")

  @Volatile
  private var constructorRef: Constructor<CarouselClassResponse.Properties>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CarouselClassResponse.Properties").append(')') }

  override fun fromJson(reader: JsonReader): CarouselClassResponse.Properties {
    var attendance: Int? = null
    var duration: Int? = null
    var liveAt: String? = null
    var name: String? = null
    var permalink: String? = null
    var postThumbnail: Any? = null
    var relativeLink: String? = null
    var slug: String? = null
    var state: Int? = null
    var uid: String? = null
    // All bits start set, and each recognised key clears its own bit. A set bit therefore means
    // the key was absent. An explicit JSON null still clears the bit, so null replaces the
    // default. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          attendance = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          duration = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          liveAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          permalink = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          postThumbnail = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
        }
        6 -> {
          relativeLink = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000040.inv()
        }
        7 -> {
          slug = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000080.inv()
        }
        8 -> {
          state = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000100.inv()
        }
        9 -> {
          uid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000200.inv()
        }
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so the name and then its
          // value must both be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, which means all ten keys were present and no
    // defaults are needed.
    return if (mask0 == 0xfffffc00.toInt()) {
      CarouselClassResponse.Properties(
        attendance = attendance,
        duration = duration,
        liveAt = liveAt,
        name = name,
        permalink = permalink,
        postThumbnail = postThumbnail,
        relativeLink = relativeLink,
        slug = slug,
        state = state,
        uid = uid
      )
    } else {
      // This is Kotlin's default-argument constructor, which takes the ten values, the mask and a
      // marker. For a body with only "name" and "uid", the mask is 0xfffffdf7, and the other eight
      // properties take their declared defaults.
      val localConstructor: Constructor<CarouselClassResponse.Properties> =
          this.constructorRef ?: CarouselClassResponse.Properties::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Any::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
        attendance,
        duration,
        liveAt,
        name,
        permalink,
        postThumbnail,
        relativeLink,
        slug,
        state,
        uid,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; null properties are handed to the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value: CarouselClassResponse.Properties?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attendance")
    this.nullableIntAdapter.toJson(writer, value.attendance)
    writer.name("duration")
    this.nullableIntAdapter.toJson(writer, value.duration)
    writer.name("live_at")
    this.nullableStringAdapter.toJson(writer, value.liveAt)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("permalink")
    this.nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("post_thumbnail")
    this.nullableAnyAdapter.toJson(writer, value.postThumbnail)
    writer.name("relative_link")
    this.nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("slug")
    this.nullableStringAdapter.toJson(writer, value.slug)
    writer.name("state")
    this.nullableIntAdapter.toJson(writer, value.state)
    writer.name("uid")
    this.nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
