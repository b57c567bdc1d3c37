/*
 * Reads and writes ReportProfileResponse as a JSON object with Moshi. fromJson walks the object's
 * names and decodes each one through one of three shared nullable adapters. It also records in a
 * bitmask which properties it saw. It then calls the plain constructor when all nine appeared, or
 * the cached Kotlin default-argument constructor otherwise. toJson writes the same nine names in a
 * fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
            "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
            "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IMPLICIT_CAST_TO_ANY", "RemoveRedundantBackticks",
            "LocalVariableName")
public class ReportProfileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportProfileResponse>() {

  /**
   * Each name's position here is the case number selectName returns in fromJson and the bit it
   * clears in mask0, so the order must match the when branches; position 4, parent_uid, is read
   * into and written from rank.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at",
      "is_active",
      "link",
      "modified_at",
      "parent_uid",
      "subtext",
      "text",
      "uid",
      "value")

  /**
   * One String adapter serves all five string properties, just as the Int adapter below serves
   * both rank and value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "createdAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

  /**
   * The capacity 43 is the exact length: 21 characters of prefix, 21 of class name and 1
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReportProfileResponse").append(')') }

  /**
   * Filled on the first partial object; if two threads race, each looks up the same constructor
   * and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<ReportProfileResponse>? = null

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
    // All bits start set, and each property read clears its bit even when the value read is null,
    // so a bit still set means that name was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          modifiedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          subtext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nine properties clear bits 0 to 8, which leaves 0xfffffe00 only when every name was read. If
    // only created_at and uid arrived, bits 1 to 6 and 8 stay set, the test fails and the branch
    // below runs.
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
        value = value,
      )
    } else {
      // The extra Int parameter receives mask0, whose set bits make Kotlin substitute each missing
      // property's default, and the marker slot receives null.
      val localConstructor: Constructor<ReportProfileResponse> = this.constructorRef ?:
          ReportProfileResponse::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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

  /**
   * A null object throws instead of being written. Null properties still go through their
   * adapters, and whether they appear in the output depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value: ReportProfileResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("modified_at")
    nullableStringAdapter.toJson(writer, value.modifiedAt)
    writer.name("parent_uid")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("subtext")
    nullableStringAdapter.toJson(writer, value.subtext)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
