/*
 * Reads and writes Batches as a JSON object with "batches", a list of BatchData, and
 * "batches_count", an Int. The list adapter is resolved from Moshi for the parameterized List
 * type, so each element passes through whatever adapter Moshi has for BatchData. The read order is
 * selectName, the field adapter, and then clearing the field's mask bit.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchesJsonAdapter(moshi: Moshi) : JsonAdapter<Batches>() {

  private val options = JsonReader.Options.of("batches", "batches_count")

  /**
   * Built from List and BatchData so Moshi resolves an adapter for the element type rather than
   * for a raw list.
   */
  private val nullableListOfBatchDataAdapter =
      moshi.adapter<List<BatchData>?>(Types.newParameterizedType(List::class.java,
      BatchData::class.java), emptySet(), "batches")

  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "batchesCount")

  /**
   * Cached after the first lookup. Concurrent first calls may each look it up, but they find the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Batches>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Batches").append(')') }

  override fun fromJson(reader: JsonReader): Batches {
    reader.beginObject()
    var batches: List<BatchData>? = null
    var batchesCount: Int? = null
    // Bit 0 tracks "batches" and bit 1 tracks "batches_count", and both start set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          batches = nullableListOfBatchDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          batchesCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, mask0 is 0xfffffffc and the plain constructor is used. If only
    // "batches" arrives, it is 0xfffffffe and batchesCount takes its default of null.
    return if (mask0 == 0xfffffffc.toInt()) {
      Batches(
          batches = batches,
          batchesCount = batchesCount
      )
    } else {
      val localConstructor: Constructor<Batches> = this.constructorRef ?:
          Batches::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          batches,
          batchesCount,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null model, so callers wanting null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Batches?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batches")
    nullableListOfBatchDataAdapter.toJson(writer, value_.batches)
    writer.name("batches_count")
    nullableIntAdapter.toJson(writer, value_.batchesCount)
    writer.endObject()
  }
}
