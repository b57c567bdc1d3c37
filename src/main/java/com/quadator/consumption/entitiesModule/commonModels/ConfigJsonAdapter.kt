/*
 * Converts Config to and from a JSON object with the keys ENABLED_GOALS and
 * IS_ENABLED_FOR_ALL_GOALS, passing each value to an adapter taken from the supplied Moshi
 * instance. fromJson accepts the keys in any order and records in a bit mask which ones appeared.
 * It then builds Config through the primary constructor, or, if a key was absent, through the
 * reflective default-argument constructor cached in constructorRef. toJson always writes both keys
 * in the same order.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Config>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("ENABLED_GOALS",
          "IS_ENABLED_FOR_ALL_GOALS")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "enabledGoals")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabledForAllGoals")

  /**
   * Looked up by reflection on the first incomplete object and reused afterwards; volatile makes
   * the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Config>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Config").append(')')
  }

  override fun fromJson(reader: JsonReader): Config {
      var enabledGoals: List<String>? = null
      var isEnabledForAllGoals: Boolean? = null
      // Every bit starts set. ENABLED_GOALS clears bit 0 and IS_ENABLED_FOR_ALL_GOALS clears bit
      // 1, so a bit still set marks a parameter left to its default. An explicit JSON null still
      // clears its bit.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 ->
                  {
                      enabledGoals = nullableListOfNullableStringAdapter.fromJson(reader)
                      mask0 = mask0 and (1.inv())
                  }
              1 ->
                  {
                      isEnabledForAllGoals = nullableBooleanAdapter.fromJson(reader)
                      mask0 = mask0 and (2.inv())
                  }
              -1 ->
                  {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                  }
          }
      }
      reader.endObject()
      // Both keys were seen: -1 with bits 0 and 1 cleared is 0xfffffffc, so the values read, nulls
      // included, go straight to the constructor.
      if (mask0 == 0xfffffffc.toInt()) {
           @Suppress("UNCHECKED_CAST")
          return Config(
              enabledGoals,
              isEnabledForAllGoals
          )
      } else {
          // With only ENABLED_GOALS present the mask is -2. The synthetic constructor takes that
          // mask plus a marker argument and uses the declared default for isEnabledForAllGoals.
          val localConstructor: Constructor<Config> = this.constructorRef ?:
              Config::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
          return localConstructor.newInstance(enabledGoals,
              isEnabledForAllGoals,
              mask0,
              null)
      }
  }

  override fun toJson(writer: JsonWriter, value: Config?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("ENABLED_GOALS")
      nullableListOfNullableStringAdapter.toJson(writer, value.enabledGoals)
      writer.name("IS_ENABLED_FOR_ALL_GOALS")
      nullableBooleanAdapter.toJson(writer, value.isEnabledForAllGoals)
      writer.endObject()
  }
}
