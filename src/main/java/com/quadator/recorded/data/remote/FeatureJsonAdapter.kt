/*
 * Converts Feature objects to and from JSON objects by hand, matching each key against a fixed
 * name list and handing value decoding to Moshi's adapters for nullable String, Boolean and Int.
 * While reading, fromJson records in a bitmask which defaulted properties were present. It then
 * calls the plain constructor when all of them were present, or else the Kotlin default-arguments
 * constructor, which is found once by reflection and cached, so absent keys keep the data class
 * defaults. toJson writes all eleven keys in a fixed order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {
  /**
   * The index order here must match the branch numbers in fromJson; selectName returns the
   * position of the matched key, or -1 when there is no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "description",
      "has_preferences_set", "is_new", "tag", "is_ask_a_doubt_enabled",
      "is_doubts_browse_enabled", "version", "is_onboarding_done", "is_openhouse_enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasPreferencesSet")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  /**
   * Cached reflective constructor; it is volatile so a lookup made by one thread is seen by
   * others, and a concurrent first call only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Feature>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Feature)"

  override fun fromJson(reader: JsonReader): Feature {
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var hasPreferencesSet: Boolean? = null
    var isNew: Boolean? = null
    var tag: String? = null
    var isAadEnabled: Boolean? = null
    var isDoubtBrowseEnabled: Boolean? = null
    var version: Int? = null
    var isOnboardingDone : Boolean? =null
    var isOpenHouseEnabled : Boolean? =null
    // Starts with every bit set; bit n is cleared when the parameter at position n is read, so
    // only bits 3 to 10, the defaulted parameters, ever change.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> {
          hasPreferencesSet = nullableBooleanAdapter.fromJson(reader)
          // A key present with an explicit JSON null still clears its bit, so null overrides the
          // default: "is_new": null gives isNew = null rather than false.
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          isNew = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          isAadEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          isDoubtBrowseEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          version = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          isOnboardingDone = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          isOpenHouseEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0  and 1024.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff807 has every bit set except bits 3 to 10, which means every defaulted key appeared.
    // Example: JSON with only "type" and "is_new" leaves mask at 0xffffffef, so the reflective
    // path runs.
    if (mask0 == 0xfffff807.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Feature(
          type = type,
          name = name,
          description = description,
          hasPreferencesSet = hasPreferencesSet,
          isNew = isNew,
          tag = tag,
          isAadEnabled = isAadEnabled,
          isDoubtBrowseEnabled = isDoubtBrowseEnabled,
          version = version,
          isOnboardingDone = isOnboardingDone,
          isOpenHouseEnabled = isOpenHouseEnabled
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default arguments)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
      Feature::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Set mask bits tell the synthetic constructor to use the default. In the example above,
      // hasPreferencesSet becomes false, tag becomes an empty string and the rest become null; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type,
          name,
          description,
          hasPreferencesSet,
          isNew,
          tag,
          isAadEnabled,
          isDoubtBrowseEnabled,
          version,
          isOnboardingDone,
          isOpenHouseEnabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Feature?) {
    if (value == null) {
      // Rejects a null value rather than writing JSON null; wrapping this adapter with nullSafe()
      // is how nulls get handled.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("has_preferences_set")
    nullableBooleanAdapter.toJson(writer, value.hasPreferencesSet)
    writer.name("is_new")
    nullableBooleanAdapter.toJson(writer, value.isNew)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("is_ask_a_doubt_enabled")
    nullableBooleanAdapter.toJson(writer, value.isAadEnabled)
    writer.name("is_doubts_browse_enabled")
    nullableBooleanAdapter.toJson(writer, value.isDoubtBrowseEnabled)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value.version)
    writer.name("is_onboarding_done")
    nullableBooleanAdapter.toJson(writer,value.isOnboardingDone)
    writer.name("is_openhouse_enabled")
    nullableBooleanAdapter.toJson(writer,value.isOpenHouseEnabled)
    writer.endObject()
  }
}
