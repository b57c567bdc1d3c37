/*
 * Converts Language to and from a JSON object with the keys default, id and name. fromJson reads
 * the keys in any order, decodes each value with the adapter for its type and records which keys
 * appeared in a bit mask. It then builds the instance through a reflective constructor that takes
 * that mask and is cached after the first lookup. toJson writes the three keys back in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfilter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
  /**
   * Index order (default 0, id 1, name 2) must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "id", "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Filled on the first fromJson call; concurrent first calls only repeat the lookup and store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Language>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Language").append(')')
  }

  override fun fromJson(reader: JsonReader): Language {
    var default: Boolean? = null
    var id: Int? = null
    var name: String? = null
    // All bits set means every parameter takes its default, and each key found clears its bit; for
    // example, if only id is present, the mask ends at 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          default = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Language> = this.constructorRef ?:
        Language::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with declared defaults; a key sent
    // as JSON null still clears its bit, so the null is kept as given.
    return localConstructor.newInstance(
        default,
        id,
        name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Language?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value.default)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
