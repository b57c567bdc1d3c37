/*
 * Converts Duration to and from a JSON object with the keys unit, value, session_debit_count and
 * default. fromJson walks the object once and matches each name against a fixed options table.
 * Each value is decoded with a delegate adapter for its type. It then builds the instance through
 * Duration's synthetic defaults constructor, passing a bit mask that marks which defaulted
 * parameters were supplied. toJson writes all four keys in declaration order.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DurationJsonAdapter(moshi: Moshi) : JsonAdapter<Duration>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Duration").append(')')
  }

  /**
   * The position of each name here is the index that the branches in fromJson match on, so
   * reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "value",
      "session_debit_count", "default")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sessionDebitCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "default")

  /**
   * The constructor is cached after the first lookup and marked volatile so other threads see it;
   * two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Duration>? = null

  public override fun fromJson(reader: JsonReader): Duration {
    var unit: String? = null
    var value_: Int? = null
    var sessionDebitCount: Int? = null
    var default: Boolean? = null
    // With all bits set, every defaulted parameter takes its default. Only bit 3, the zero-based
    // fourth parameter, is cleared, and only when the default key appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // unit and value are required. An explicit JSON null throws here, while an absent key
        // throws later, when the instance is constructed.
        0 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
            reader)
        2 -> sessionDebitCount = nullableIntAdapter.fromJson(reader)
        3 -> {
          default = nullableBooleanAdapter.fromJson(reader)
          // Clear bit 3 so the constructor keeps the read "default" value
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<Duration> = this.constructorRef ?:
        Duration::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask and marker arguments select the defaults-aware constructor. For example,
    // without a default key the mask stays -1, so default becomes false instead of null.
    return localConstructor.newInstance(
        unit ?: throw Util.missingProperty("unit", "unit", reader),
        value_ ?: throw Util.missingProperty("value_", "value", reader),
        sessionDebitCount,
        default,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: Duration?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("value")
    intAdapter.toJson(writer, value.value)
    writer.name("session_debit_count")
    nullableIntAdapter.toJson(writer, value.sessionDebitCount)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value.default)
    writer.endObject()
  }
}
