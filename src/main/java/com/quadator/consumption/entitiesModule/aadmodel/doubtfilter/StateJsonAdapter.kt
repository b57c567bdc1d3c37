/*
 * Converts State to and from a JSON object with the keys default, uid and name. fromJson reads the
 * keys in any order, decodes each value and clears one mask bit for each key it sees. It then
 * builds State through a reflective constructor that is cached after first use. toJson writes the
 * keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfilter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class StateJsonAdapter(moshi: Moshi) : JsonAdapter<State>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default", "uid", "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

  /**
   * uid and name share this adapter because both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<State>? = null

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("State").append(')')
  }

  override fun fromJson(reader: JsonReader): State {
    var default: Boolean? = null
    var uid: String? = null
    var name: String? = null
    // Starting at -1 sets all three bits; for example, if uid and name are present, -1 and
    // 0xfffffffd and 0xfffffffb gives 0xfffffff9, which leaves only bit 0 set, so default takes
    // its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          default = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<State> = this.constructorRef ?:
        State::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments are the three properties, then the mask, then null for the marker parameter
    // that only tells this constructor's signature apart.
    return localConstructor.newInstance(
        default,
        uid,
        name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: State?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value.default)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
