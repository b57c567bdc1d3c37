/*
 * Converts JSON objects to and from StaticFeatureResponse.Item with Moshi. fromJson matches each
 * key against a fixed option list and decodes its value through a shared nullable Boolean, String
 * or Int adapter. For every key it sees, it clears one bit of mask0. When all seven keys were
 * present, the Item constructor is called directly. Otherwise the Kotlin default-arguments
 * constructor is looked up by reflection once, cached in constructorRef and called with the mask,
 * so absent keys take their defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class StaticFeatureResponse_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<StaticFeatureResponse.Item>() {
  /**
   * Key order here fixes the index that selectName returns, so branches 0 to 6 in fromJson must
   * follow the same order. A new key needs both an entry here and a branch that clears the next
   * mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_preferences_set",
      "is_ask_a_doubt_enabled", "is_doubts_browse_enabled", "is_fab_doubts_enabled", "name", "type",
      "version")

  /**
   * One adapter serves all four Boolean fields, and javaObjectType requests the boxed type so a
   * JSON null is read as null rather than rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPreferencesSet")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<StaticFeatureResponse.Item>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StaticFeatureResponse.Item").append(')') }

  override fun fromJson(reader: JsonReader): StaticFeatureResponse.Item {
    var hasPreferencesSet: Boolean? = null
    var isAskADoubtEnabled: Boolean? = null
    var isDoubtsBrowseEnabled: Boolean? = null
    var isFabDoubtsEnabled: Boolean? = null
    var name: String? = null
    var type: String? = null
    var version: Int? = null
    // Starts as all ones, and bit n is cleared when the key at option index n is read, so any bit
    // still set marks an absent parameter. For example, JSON holding only name and version clears
    // bits 4 and 6 and leaves the other five set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasPreferencesSet = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isAskADoubtEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isDoubtsBrowseEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isFabDoubtsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          version = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its whole value, including any nested object
          // or array, so extra fields do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with its low seven bits cleared, which happens only when each of the seven
    // keys appeared. A repeated key clears the same bit again and keeps its last value.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StaticFeatureResponse.Item(
          hasPreferencesSet = hasPreferencesSet,
          isAskADoubtEnabled = isAskADoubtEnabled,
          isDoubtsBrowseEnabled = isDoubtsBrowseEnabled,
          isFabDoubtsEnabled = isFabDoubtsEnabled,
          name = name,
          type = type,
          version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StaticFeatureResponse.Item> =
          this.constructorRef ?:
              StaticFeatureResponse.Item::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored so that later calls reuse this constructor instead of repeating the reflective
          // lookup.
          this.constructorRef = it
        }
      // Arguments follow the parameter list looked up above: the seven values, then mask0, whose
      // set bits make the constructor use those parameters' defaults, then null for the marker
      // parameter.
      return localConstructor.newInstance(hasPreferencesSet, isAskADoubtEnabled,
          isDoubtsBrowseEnabled, isFabDoubtsEnabled, name, type, version, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StaticFeatureResponse.Item?) {
    if (value_ == null) {
      // A null Item is rejected here; wrapping the adapter with nullSafe() handles null before
      // this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All seven keys are written every time, in option order, including fields that are null.
    writer.beginObject()
    writer.name("has_preferences_set")
    nullableBooleanAdapter.toJson(writer, value_.hasPreferencesSet)

    writer.name("is_ask_a_doubt_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isAskADoubtEnabled)

    writer.name("is_doubts_browse_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isDoubtsBrowseEnabled)

    writer.name("is_fab_doubts_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isFabDoubtsEnabled)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("version")
    nullableIntAdapter.toJson(writer, value_.version)

    writer.endObject()
  }
}
