/*
 * Converts MyDoubts to and from JSON with Moshi for the fields count, next, prev and results.
 * Reading fills local variables, marks the fields it saw in a bit mask, and passes both to the
 * Kotlin defaults constructor. That constructor is looked up by reflection once and cached in
 * constructorRef. Writing emits all four names in a fixed order through delegate adapters created
 * when this adapter is built.
 */
package com.quadator.consumption.entitiesModule.aadmodel.mydoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MyDoubtsJsonAdapter(moshi: Moshi) : JsonAdapter<MyDoubts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count",
        "next", "prev", "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * The adapter is built from a parameterized List of ResultDoubts type, so Moshi reads and writes
   * each list element with its ResultDoubts adapter.
   */
  private val nullableListOfResultDoubtsAdapter: JsonAdapter<List<ResultDoubts?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResultDoubts::class.java),
      emptySet(), "results")

  /**
   * Volatile, so a constructor stored by one thread is visible to other threads. Concurrent first
   * reads may each look it up, but they store equivalent values.
   */
  @Volatile
  private var constructorRef: Constructor<MyDoubts>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MyDoubts").append(')')
  }

  override fun fromJson(reader: JsonReader): MyDoubts {
    var count: Int? = null
    var next: String? = null
    var prev: String? = null
    var results: List<ResultDoubts?>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          prev = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          results = nullableListOfResultDoubtsAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well, however deeply it nests, leaves the reader at the next
          // name, so unknown keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MyDoubts> = this.constructorRef ?:
        MyDoubts::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask and null fill the defaults constructor's extra int and marker parameters,
    // and a set bit makes its field take the default. With only count and results present, mask is
    // 0xfffffff6, so next and prev stay null.
    return localConstructor.newInstance(
        count, 
        next, 
        prev, 
        results, 
        mask, 
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MyDoubts?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("prev")
    nullableStringAdapter.toJson(writer, value.prev)
    writer.name("results")
    nullableListOfResultDoubtsAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
