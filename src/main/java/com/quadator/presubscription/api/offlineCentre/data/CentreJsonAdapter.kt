/*
 * Converts Centre to and from JSON objects with Moshi. fromJson matches each key against a fixed
 * list of names and clears one bit in an int mask for each defaulted parameter it finds. It then
 * calls the constructor directly if every defaulted parameter was present. Otherwise it calls
 * Kotlin's synthetic defaults constructor with that mask. displayName is not a constructor
 * parameter, so it is assigned after construction. toJson writes every property, displayName
 * included, under the same names fromJson reads.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi [JsonAdapter] for data class [Centre].
 */
public class CentreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Centre>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city", "icon_url", "name",
      "nameResId", "subTitleResId", "state", "uid", "status", "isOtherPlaceholder", "tags",
      "centre_type", "displayName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "nameResId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOtherPlaceholder")

  private val nullableListOfOfflineCentreTagAdapter: JsonAdapter<List<OfflineCentreTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfflineCentreTag::class.java),
      emptySet(), "tags")

  /**
   * Caches the reflective lookup of the defaults constructor so it runs once rather than on every
   * fromJson call. Volatile makes a value stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Centre>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Centre").append(')') }

  override fun fromJson(reader: JsonReader): Centre {
    var city: String? = null
    var iconUrl: String? = null
    var name: String? = null
    var nameResId: Int? = null
    var subTitleResId: Int? = null
    var state: String? = null
    var uid: String? = null
    var status: String? = null
    // Starts as false, but an explicit JSON null for this key throws rather than leaving it null.
    var isOtherPlaceholder: Boolean? = false
    var tags: List<OfflineCentreTag>? = null
    var centreType: String? = null
    var displayName: String? = null
    // Tells an absent displayName key apart from one present with a null value. Only a present key
    // overwrites the value derived from name.
    var displayNameSet: Boolean = false
    // Every bit starts set. Bit i stands for constructor parameter i and is cleared when that key
    // is read. Bit 6 (uid) is never cleared because uid has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          city = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, for city.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nameResId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subTitleResId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // uid has no default value, so it has no mask bit to clear
          uid = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // Util.unexpectedNull raises an exception naming the property, so a null here never
          // reaches the !! below.
          isOtherPlaceholder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOtherPlaceholder", "isOtherPlaceholder", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          tags = nullableListOfOfflineCentreTagAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          centreType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          displayNameSet = true
        }
      }
    }
    reader.endObject()
    // 0xfffff840 has bits 0 to 10 cleared except bit 6 (0x40), which means all ten defaulted
    // parameters were present. For example, JSON with only uid and city leaves the mask at
    // 0xfffffffe, so the reflective path runs.
    val localResult = if (mask0 == 0xfffff840.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Centre(
          city = city,
          iconUrl = iconUrl,
          name = name,
          nameResId = nameResId,
          subTitleResId = subTitleResId,
          state = state,
          uid = uid,
          status = status,
          isOtherPlaceholder = isOtherPlaceholder!!,
          tags = tags,
          centreType = centreType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Centre::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The synthetic constructor uses the default for each parameter whose mask bit is still set
      // and ignores the value passed in that slot. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          city,
          iconUrl,
          name,
          nameResId,
          subTitleResId,
          state,
          uid,
          status,
          isOtherPlaceholder,
          tags,
          centreType,
          mask0,
          null
      )
    }
    // When the key is absent, displayName keeps the value the constructor gave it, which is name.
    if (displayNameSet) {
      localResult.displayName = displayName
    }
    return localResult
  }

  /**
   * Keys are written in a fixed order whatever the input order was. displayName is written as
   * well, so a toJson then fromJson round trip keeps it even when it differs from name.
   */
  override fun toJson(writer: JsonWriter, value_: Centre?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nameResId")
    nullableIntAdapter.toJson(writer, value_.nameResId)
    writer.name("subTitleResId")
    nullableIntAdapter.toJson(writer, value_.subTitleResId)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("isOtherPlaceholder")
    booleanAdapter.toJson(writer, value_.isOtherPlaceholder)
    writer.name("tags")
    nullableListOfOfflineCentreTagAdapter.toJson(writer, value_.tags)
    writer.name("centre_type")
    nullableStringAdapter.toJson(writer, value_.centreType)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }
}
