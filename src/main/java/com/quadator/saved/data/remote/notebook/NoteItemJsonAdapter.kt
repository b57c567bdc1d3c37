/*
 * Converts NoteItem to and from JSON for Moshi. fromJson matches keys by their index in options
 * and records in a bitmask which defaultable constructor parameters appeared. It then calls the
 * primary constructor directly when all of them were present, or else the defaults constructor
 * through reflection, so that absent ones take their declared defaults. imageUrl is not a
 * constructor parameter, so it is assigned after construction only when its key was present.
 * toJson writes every property, imageUrl included.
 */
package com.quadator.saved.data.remote.notebook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoteItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteItem>() {
  /**
   * The position of each name here is the index selectName returns, and it matches the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "category", "ordering_id",
      "status", "created_at", "description", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  /**
   * Caches the reflective constructor; the field is volatile so a constructor stored by one thread
   * is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<NoteItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(")
      append("NoteItem")
      append(')')
    }

  override fun fromJson(reader: JsonReader): NoteItem {
    var category: Int? = null
    var orderingId: Int? = null
    var status: Int? = null
    var createdAt: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var ateSeven = false
    // Bits cleared for each constructor parameter that was present in the JSON
    var mask0 = -1
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A uid given as JSON null fails at once instead of reaching the constructor.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        1 -> {
          category = nullableIntAdapter.fromJson(reader)
          // Bit 0 belongs to uid, which has no default, so category clears bit 1 and each
          // following field clears the next bit up.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          orderingId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          // Tracks presence separately, so an explicit "imageUrl": null still overwrites the value
          // that init derived from description.
          ateSeven = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 means bits 1 to 5 are all cleared, so every defaultable parameter was present. If
    // status is missing, bit 3 stays set, the mask is 0xffffffc9, and the reflective path is
    // taken.
    if (mask0 == 0xffffffc1.toInt()) {
      val result = NoteItem(
          uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
          category = category,
          orderingId = orderingId,
          status = status,
          createdAt = createdAt,
          description = description
      )
      return result.apply {
        if (ateSeven) {
          this.imageUrl = imageUrl
        }
      }
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:  NoteItem::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java , Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          uid ?: throw Util.missingProperty("uid", "uid", reader),
          category,
          orderingId,
          status,
          createdAt,
          description,
          mask0,
          null
      ).apply {
        if (ateSeven) {
          this.imageUrl = imageUrl
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: NoteItem?) {
    // Null values are rejected here; nullable output needs the adapter wrapped with nullSafe().
    val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("category")
    nullableIntAdapter.toJson(writer, value.category)
    writer.name("ordering_id")
    nullableIntAdapter.toJson(writer, value.orderingId)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
