/*
 * Converts Image objects to and from JSON objects with the keys id, url, progressValue,
 * isUploaded, uri and length, passing each value to an adapter obtained from the Moshi instance.
 * Reading records in a bit mask which defaulted properties appeared, then hands the mask to
 * Image's synthetic defaults constructor, which is looked up by reflection and cached. Writing
 * emits all six keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "progressValue",
      "isUploaded", "uri", "length")

  /**
   * Shared by id and progressValue, which are both non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUploaded")

  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
      "uri")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "length")

  /**
   * Filled on the first fromJson call; concurrent first calls may each look it up and store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
  }

  override fun fromJson(reader: JsonReader): Image {
    var id: Int? = null
    var url: String? = null
    var progressValue: Int = 0
    var isUploaded: Boolean = false
    var uri: Uri? = null
    var length: Long? = null
    // Set bits tell the synthetic constructor which parameters take their default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here; a missing id is caught later, when the constructor
          // arguments are built.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)

        }
        2 -> {
          progressValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressValue",
              "progressValue", reader)

          // Clearing bit 2 (value 4) marks progressValue as supplied; id and url use bits 0 and 1,
          // have no defaults and keep them set. Example: if only id and progressValue are present,
          // mask0 is 0xfffffffb, so isUploaded, uri and length take their defaults.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isUploaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUploaded",
              "isUploaded", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          uri = nullableUriAdapter.fromJson(reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          length = nullableLongAdapter.fromJson(reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The six property types are followed by the mask Int and the marker type that the defaults
      // constructor expects.
      localConstructor = Image::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Uri::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          url,
          progressValue,
          isUploaded,
          uri,
          length,
          mask0,
          null
    )
  }

  /**
   * A null value throws; an adapter wrapped with nullSafe writes null instead.
   */
  override fun toJson(writer: JsonWriter, value: Image?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("progressValue")
    intAdapter.toJson(writer, value.progressValue)
    writer.name("isUploaded")
    booleanAdapter.toJson(writer, value.isUploaded)
    writer.name("uri")
    nullableUriAdapter.toJson(writer, value.uri)
    writer.name("length")
    nullableLongAdapter.toJson(writer, value.length)
    writer.endObject()
  }
}
