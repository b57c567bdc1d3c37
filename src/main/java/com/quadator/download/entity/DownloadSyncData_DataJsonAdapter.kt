/*
 * Converts DownloadSyncData.Data to and from a JSON object with six keys, each read through a
 * nullable adapter supplied by the Moshi instance. fromJson records which keys it saw in a
 * bitmask. When all six keys were present it builds the object directly. Otherwise it uses
 * Kotlin's defaults-taking constructor, so absent keys get their declared defaults. That
 * constructor is looked up by reflection once and cached, and toJson writes every key in a fixed
 * order.
 */
package com.quadator.download.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DownloadSyncData_DataJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadSyncData.Data>() {
  /**
   * Key order here fixes the indexes selectName returns, so it must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "name", "slug",
      "thumbnail_v1", "thumbnail", "uid")

  private val nullableAuthorAdapter: JsonAdapter<DownloadSyncData.Data.Author?> =
      moshi.adapter(DownloadSyncData.Data.Author::class.java, emptySet(), "author")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Cached on first use; concurrent callers may both look it up, but they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DownloadSyncData.Data>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DownloadSyncData.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): DownloadSyncData.Data {
    var author: DownloadSyncData.Data.Author? = null
    var name: String? = null
    var slug: String? = null
    var thumbnailV1: String? = null
    var thumbnail: String? = null
    var uid: String? = null
    // Starts with all bits set, and each key read clears its own bit, from bit 0 for author up to
    // 0x20 for uid. A key given as JSON null still clears its bit, so null is kept instead of the
    // default. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            author = nullableAuthorAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            slug = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            thumbnailV1 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            thumbnail = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low six bits cleared is -64, meaning every key appeared. If only uid was
    // missing, bit 0x20 stays set and mask0 is -32, taking the else path.
    if (mask0 == -64) {
      return DownloadSyncData.Data(
        author = author,
        name = name,
        slug = slug,
        thumbnailV1 = thumbnailV1,
        thumbnail = thumbnail,
        uid = uid,
      )
    } else {
      // The parameter list is the six properties followed by the Int mask and the marker type. Set
      // mask bits tell the constructor to use those parameters' defaults.
      val localConstructor: Constructor<DownloadSyncData.Data> = this.constructorRef ?:
          DownloadSyncData.Data::class.java.getDeclaredConstructor(DownloadSyncData.Data.Author::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        author,
        name,
        slug,
        thumbnailV1,
        thumbnail,
        uid,
        mask0,
        null
      )
    }
  }

  /**
   * Throws for a null value rather than writing JSON null; callers that need nulls wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DownloadSyncData.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("thumbnail_v1")
    nullableStringAdapter.toJson(writer, value_.thumbnailV1)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
