/*
 * Reads and writes Image as a JSON object with Moshi. Each of the six fields is serialized through
 * the nested adapter built for its type. When parsing, a bitmask records which fields that have
 * defaults were present. If all of them were present, the normal constructor is called. Otherwise
 * a reflective defaults-aware constructor fills in the missing ones.
 */
package com.quadator.livementorship.api.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  /**
   * Key order here fixes the indexes that selectName returns: 0 is id and 5 is length.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "progressValue",
      "isUploaded", "uri", "length")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUploaded")

  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
      "uri")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "length")

  /**
   * The defaults-aware constructor is looked up lazily and cached. Concurrent first calls may each
   * perform the lookup, and whichever result is stored last is reused.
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
    // All bits start set, meaning "use default". Bits 2 to 5 stand for progressValue, isUploaded,
    // uri and length, and each is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id throws here, while an absent id only fails later at construction.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          progressValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressValue",
              "progressValue", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          isUploaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUploaded",
              "isUploaded", reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          uri = nullableUriAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          length = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC3 is the mask with bits 2 to 5 all cleared, so every defaulted field was present. A
    // missing url simply stays null because it has no default.
    if (mask0 == 0xFFFFFFC3.toInt()) {
      return Image(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url,
        progressValue = progressValue,
        isUploaded = isUploaded,
        uri = uri,
        length = length
      )
    }
    // Example: JSON with only id and url leaves bits 2 to 5 set, so the constructor applies
    // defaults 0, false, null and null.
    val localConstructor = constructorRef ?:
        Image::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Uri::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The mask tells the constructor which arguments to ignore in favour of their defaults, and
    // the trailing null fills the marker parameter.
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
   * Every field is written on each call, always in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("progressValue")
    intAdapter.toJson(writer, value_.progressValue)
    writer.name("isUploaded")
    booleanAdapter.toJson(writer, value_.isUploaded)
    writer.name("uri")
    nullableUriAdapter.toJson(writer, value_.uri)
    writer.name("length")
    nullableLongAdapter.toJson(writer, value_.length)
    writer.endObject()
  }
}
