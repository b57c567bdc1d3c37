/*
 * Converts FeaturedList to and from JSON objects with Moshi. fromJson matches each key against
 * options, reads the value with one of three shared adapters and clears that key's bit in a mask.
 * At the end the mask chooses between two paths: the plain constructor when all eighteen keys
 * appeared, or a cached reflective constructor that lets Kotlin fill the declared defaults for the
 * missing ones. toJson writes the same eighteen keys back in options order. The options list, the
 * when branches, the bit values, the mask constant, the constructor signature and toJson must all
 * be changed together.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeaturedListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedList>() {
  /**
   * A name's position in this list is the index selectName returns, and it also fixes that field's
   * mask bit as 1 shl index; reordering the list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "created_at",
      "description", "language", "type", "language_display", "name", "color", "privacy",
      "privacy_display", "url", "slug", "courses_count", "is_featured", "is_saved", "course_exists",
      "save_count", "thumbnail_url")

  /**
   * One adapter per value type serves every field of that type; the name passed here does not bind
   * it to the uid field alone.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "language")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFeatured")

  /**
   * Filled on the first object that misses a key and then reused. It is volatile so other threads
   * see the stored reference; two first calls that race may each look it up, and the later one
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FeaturedList>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeaturedList").append(')') }

  /**
   * Throws when a number or boolean key holds JSON null, while string keys accept null.
   */
  public override fun fromJson(reader: JsonReader): FeaturedList {
    var uid: String? = null
    var createdAt: String? = null
    var description: String? = null
    // These primitive starting values reach the constructor only when their key is missing, and in
    // that case the mask tells the constructor to ignore them.
    var language: Int? = 0
    var type: Int? = 0
    var languageDisplay: String? = null
    var name: String? = null
    var color: String? = null
    var privacy: Int? = 0
    var privacyDisplay: String? = null
    var url: String? = null
    var slug: String? = null
    var coursesCount: Int? = 0
    var isFeatured: Boolean? = false
    var isSaved: Boolean? = false
    var courseExists: Boolean? = false
    var saveCount: Int? = 0
    var thumbnailUrl: String? = null
    // All bits start set, and any bit still set at the end marks a key that was never seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and clearing the same bit a second time
      // changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          language = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          languageDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          privacy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacy",
              "privacy", reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          privacyDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          coursesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coursesCount",
              "courses_count", reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured",
              "is_featured", reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved",
              "is_saved", reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          courseExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseExists",
              "course_exists", reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          saveCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saveCount",
              "save_count", reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -262144 is -1 with the low 18 bits cleared, which means every key was read. Example: when
    // color is absent, bit 128 stays set, mask0 is -262016, and the reflective branch runs.
    if (mask0 == -262144) {
      // None of the !! can fail here, because every primitive local was assigned from a read that
      // had already rejected null.
      return FeaturedList(
        uid,
        createdAt,
        description,
        language!!,
        type!!,
        languageDisplay,
        name,
        color,
        privacy!!,
        privacyDisplay,
        url,
        slug,
        coursesCount!!,
        isFeatured!!,
        isSaved!!,
        courseExists!!,
        saveCount!!,
        thumbnailUrl
      )
    } else {
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<FeaturedList> = if (localConstructorRef == null) {
        // Looks up the constructor Kotlin provides for default arguments, which takes the 18 field
        // types, then an Int mask and then a DefaultConstructorMarker.
        val newConstructor = FeaturedList::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructorRef
      }
      // Each parameter whose mask bit is still set takes the class's declared default, and the
      // trailing null fills the marker slot.
      return constructor.newInstance(
        uid,
        createdAt,
        description,
        language,
        type,
        languageDisplay,
        name,
        color,
        privacy,
        privacyDisplay,
        url,
        slug,
        coursesCount,
        isFeatured,
        isSaved,
        courseExists,
        saveCount,
        thumbnailUrl,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all eighteen keys on every call in options order, so an object that is decoded and
   * encoded again carries every key even when the input omitted some.
   */
  public override fun toJson(writer: JsonWriter, `value`: FeaturedList?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, `value`.uid)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, `value`.createdAt)
    writer.name("description")
    nullableStringAdapter.toJson(writer, `value`.description)
    writer.name("language")
    intAdapter.toJson(writer, `value`.language)
    writer.name("type")
    intAdapter.toJson(writer, `value`.type)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, `value`.languageDisplay)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("color")
    nullableStringAdapter.toJson(writer, `value`.color)
    writer.name("privacy")
    intAdapter.toJson(writer, `value`.privacy)
    writer.name("privacy_display")
    nullableStringAdapter.toJson(writer, `value`.privacyDisplay)
    writer.name("url")
    nullableStringAdapter.toJson(writer, `value`.url)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, `value`.slug)
    writer.name("courses_count")
    intAdapter.toJson(writer, `value`.coursesCount)
    writer.name("is_featured")
    booleanAdapter.toJson(writer, `value`.isFeatured)
    writer.name("is_saved")
    booleanAdapter.toJson(writer, `value`.isSaved)
    writer.name("course_exists")
    booleanAdapter.toJson(writer, `value`.courseExists)
    writer.name("save_count")
    intAdapter.toJson(writer, `value`.saveCount)
    writer.name("thumbnail_url")
    nullableStringAdapter.toJson(writer, `value`.thumbnailUrl)
    writer.endObject()
  }
}
