/*
 * Converts ReportProfileResponse to and from a JSON object. fromJson matches each name against a
 * fixed option table and reads it with a shared nullable adapter. It also records in a bit mask
 * which of the nine keys it saw. That mask picks between the plain constructor and a cached
 * constructor that fills in defaults. toJson writes all nine keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReportProfileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportProfileResponse>() {
        
  /**
   * Order matters because selectName returns the position in this list and the when branches in
   * fromJson depend on it; for example, index 4 is parent_uid, stored in rank.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "is_active",
      "link", "modified_at", "parent_uid", "subtext", "text", "uid", "value")

  /**
   * One instance serves all five String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "createdAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * Shared by rank and value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "rank")

  // Cached synthetic constructor that fills in defaults for absent fields.
  @Volatile
  private var constructorRef: Constructor<ReportProfileResponse>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReportProfileResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReportProfileResponse {
    var createdAt: String? = null
    var isActive: Boolean? = null
    var link: String? = null
    var modifiedAt: String? = null
    var rank: Int? = null
    var subtext: String? = null
    var text: String? = null
    var uid: String? = null
    var value: Int? = null

    // Starts with every bit set, and each key read clears its own bit, from bit 0 for created_at
    // to bit 8 for value, so a bit still set marks a property left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          modifiedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          subtext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, nested objects included, are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has the low nine bits cleared, meaning every key appeared, so no defaults are
    // needed.
    if (mask0 == 0xfffffe00.toInt()) {
      return ReportProfileResponse(
        createdAt = createdAt,
        isActive = isActive,
        link = link,
        modifiedAt = modifiedAt,
        rank = rank,
        subtext = subtext,
        text = text,
        uid = uid,
        value = value
      )
    } else {
      // The defaults constructor takes the nine values, the mask and a marker. It is looked up
      // once and cached; two racing threads may each look it up before one stores it.
      val localConstructor: Constructor<ReportProfileResponse> = this.constructorRef
          ?: ReportProfileResponse::class.java.getDeclaredConstructor(
              String::class.java,
              Boolean::class.javaObjectType,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Example: input with only uid and text clears bits 7 and 6, giving mask 0xffffff3f, so the
      // other seven properties take their defaults, all null.
      return localConstructor.newInstance(
          createdAt,
          isActive,
          link,
          modifiedAt,
          rank,
          subtext,
          text,
          uid,
          value,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ReportProfileResponse?) {
    if (value_ == null) {
      // A null object is rejected; nullSafe wrapping is needed to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("modified_at")
    nullableStringAdapter.toJson(writer, value_.modifiedAt)
    // rank goes back out under parent_uid, the key it was read from.
    writer.name("parent_uid")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("subtext")
    nullableStringAdapter.toJson(writer, value_.subtext)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
