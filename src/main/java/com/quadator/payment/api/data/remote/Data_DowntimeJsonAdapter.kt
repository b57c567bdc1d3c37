/*
 * Reads and writes Data.Downtime, whose only key, "state", is an optional integer. When the key is
 * absent, decoding calls Kotlin's default-arguments constructor through reflection, cached in
 * constructorRef, so state gets its declared default rather than null.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Data_DowntimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data.Downtime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "state")

  @Volatile
  private var constructorRef: Constructor<Data.Downtime>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(Data.Downtime)"

  public override fun fromJson(reader: JsonReader): Data.Downtime {
    var state: Int? = null
    // Bits left set mark constructor parameters that take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          state = nullableIntAdapter.fromJson(reader)
          // Clearing bit 0 marks state as supplied. A JSON null still counts as supplied and
          // yields state = null rather than the default.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "state" was seen, mask0 is 0xFFFFFFFE and the named-argument call is enough. Otherwise
    // mask0 is still -1 and the reflective path below runs.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return Data.Downtime(
          state = state
      )
    }
    // The constructor is cached after the first lookup. Its parameters are the boxed Int, the int
    // mask and the marker type.
    @Suppress("UNCHECKED_CAST")
    val constructor = this.constructorRef ?: Data.Downtime::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Because bit 0 is set here, the constructor ignores the null passed for state and applies the
    // default instead.
    return constructor.newInstance(state, mask0, null)
  }

  /**
   * Always writes the "state" key. A null Downtime throws.
   */
  public override fun toJson(writer: JsonWriter, value_: Data.Downtime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
