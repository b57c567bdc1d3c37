/*
 * Converts Feature to and from JSON objects with Moshi, passing each value to one of three
 * nullable adapters for strings, booleans and ints. fromJson reads keys in any order into locals
 * and clears one bit of mask0 for each defaulted property it reads. It then calls the plain
 * constructor if every defaulted key was present, and otherwise calls Kotlin's synthetic defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the keys in
 * declaration order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class FeatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Feature>() {
  /**
   * Key order here fixes the indices selectName returns in fromJson, so 0 is "type" and 10 is
   * "is_openhouse_enabled"; reordering means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "description",
      "has_preferences_set", "is_new", "tag", "is_ask_a_doubt_enabled",
      "is_doubts_browse_enabled", "version", "is_onboarding_done", "is_openhouse_enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPreferencesSet")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  /**
   * Capacity 29 matches the text exactly: 21 characters of "GeneratedJsonAdapter(", 7 of "Feature"
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Feature").append(')') }

  public override fun fromJson(reader: JsonReader): Feature {
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var hasPreferencesSet: Boolean? = null
    var isNew: Boolean? = null
    var tag: String? = null
    var isAadEnabled: Boolean? = null
    var isDoubtBrowseEnabled: Boolean? = null
    var version: Int? = null
    var isOnboardingDone: Boolean? = null
    var isOpenHouseEnabled: Boolean? = null
    // Starts with every bit set; bit n stands for constructor parameter n and is cleared once its
    // key is read, and only bits 3 to 10 belong to defaulted parameters.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> {
          hasPreferencesSet = nullableBooleanAdapter.fromJson(reader)
          // Bit 3 (0x8) is cleared even for an explicit JSON null, so a null here stays null
          // rather than falling back to the default false.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isNew = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isAadEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isDoubtBrowseEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          version = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isOnboardingDone = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isOpenHouseEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff807 is -1 with bits 3 to 10 cleared, so all eight defaulted keys were read. Example:
    // JSON with only "tag" and "version" clears bits 5 and 8, giving 0xfffffedf, so the reflective
    // branch runs and the still-set bits make hasPreferencesSet and isNew default to false.
    return if (mask0 == 0xfffff807.toInt()) {
      // All parameters with defaults are provided, invoke the primary constructor
      // directly.
      Feature(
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
      // Reflectively invoke the synthetic defaults constructor, passing the mask
      // of parameters that were not provided.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Feature> = this.constructorRef ?:
          Feature::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments are the eleven values, then mask0 naming which parameters to default, then a
      // null marker; values at still-set bits are replaced by the declared defaults.
      localConstructor.newInstance(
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

  /**
   * A null Feature throws, so callers wrap with nullSafe() to allow one; whether null-valued pairs
   * appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Feature?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("has_preferences_set")
    nullableBooleanAdapter.toJson(writer, value_.hasPreferencesSet)
    writer.name("is_new")
    nullableBooleanAdapter.toJson(writer, value_.isNew)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("is_ask_a_doubt_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isAadEnabled)
    writer.name("is_doubts_browse_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isDoubtBrowseEnabled)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.name("is_onboarding_done")
    nullableBooleanAdapter.toJson(writer, value_.isOnboardingDone)
    writer.name("is_openhouse_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isOpenHouseEnabled)
    writer.endObject()
  }

  /**
   * Holds the reflectively found constructor so later reads skip the lookup; racing first calls
   * may each look it up and store an equal constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<Feature>? = null
}
