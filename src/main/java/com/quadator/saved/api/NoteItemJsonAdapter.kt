/*
 * Converts NoteItem to and from JSON for Moshi, mapping the snake_case keys to Kotlin properties.
 * fromJson collects each recognized key into a local and records in a bit mask which constructor
 * arguments appeared. If every optional property was present it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor, which is found by reflection and cached.
 * imageUrl is applied after construction because it is a body property.
 */
package com.quadator.saved.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NoteItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteItem>() {
  /**
   * selectName returns the index of a name in this list, and those indexes drive the when
   * branches; unknown keys return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "category",
      "ordering_id", "status", "created_at", "description", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<NoteItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"NoteItem"})"

  override fun fromJson(reader: JsonReader): NoteItem {
    var uid: String? = null
    var category: Int? = null
    var orderingId: Int? = null
    var status: Int? = null
    var createdAt: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var imageUrlSet = false

    // All bits start set. The bit for constructor parameter i is cleared when that parameter is
    // read from JSON, and a bit left set means "use the default". uid at bit 0 is never cleared
    // because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // uid must be non-null when present; a JSON null throws here.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        1 -> {
          category = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          orderingId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          // imageUrlSet tells an absent key apart from an explicit null, so the value computed by
          // init is replaced only when the JSON had the key.
          imageUrlSet = true
        }
      }
    }
    reader.endObject()
    val result: NoteItem
    // Clearing bits 0x2 through 0x20 of -1 gives 0xffffffc1, which means all five optional
    // properties were present.
    if (mask0 == 0xffffffc1.toInt()) {
      result = NoteItem( uid = uid ?: throw Util.missingProperty("uid", "uid",
            reader), category = category, orderingId = orderingId, status = status, createdAt =
          createdAt, description = description)
    } else {
      // Some optional properties are absent: use the defaults constructor
      val localConstructor: Constructor<NoteItem> = this.constructorRef ?: run {
        val newConstructor = NoteItem::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = newConstructor
        newConstructor
      }

      // A missing uid fails on both paths. mask0 passes the unread properties so the constructor
      // fills in their defaults.
      result = localConstructor.newInstance(uid ?: throw Util.missingProperty("uid", "uid",
            reader), category, orderingId, status, createdAt, description, mask0, null);
    }

    if(imageUrlSet){
      result.imageUrl = imageUrl;
    }

    return result;
  }

  override fun toJson(writer: JsonWriter, value_: NoteItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("category")
    nullableIntAdapter.toJson(writer, value_.category)
    writer.name("ordering_id")
    nullableIntAdapter.toJson(writer, value_.orderingId)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
