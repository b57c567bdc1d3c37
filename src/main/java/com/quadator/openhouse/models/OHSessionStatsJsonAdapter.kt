/*
 * Converts OHSessionStats to and from JSON, reading the live_count key into count. Each key found
 * clears one bit in a mask. With all three keys present the normal constructor runs. Otherwise a
 * cached reflective lookup of Kotlin's defaults constructor supplies the declared defaults for the
 * missing ones.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class OHSessionStatsJsonAdapter(moshi: Moshi) : JsonAdapter<OHSessionStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "live_count", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Shared by count and status, since both are non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<OHSessionStats>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OHSessionStats)"

  override fun fromJson(reader: JsonReader): OHSessionStats {
    var uid: String? = null
    var count: Int? = 0
    var status: Int? = 0
    // Bits 1, 2 and 4 stand for uid, count and status, and all start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          count = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("count", "live_count", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          status = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"uid":"x","live_count":5} clears bits 1 and 2, giving 0xfffffffc, so status gets
    // its default of 0 through the constructor below.
    reader.endObject()
    // All three fields were present, so no defaults are needed.
    if (mask0 == 0xfffffff8.toInt()) {
      return OHSessionStats(
        uid = uid!!,
        count = count!!,
        status = status!!
      )
    } else {
      val localConstructor: Constructor<OHSessionStats> = this.constructorRef ?:
          OHSessionStats::class.java.getDeclaredConstructor(String::class.java,
          Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // uid can still be null here when its key was absent. Its set mask bit makes the constructor
      // ignore that null and use the default.
      return localConstructor.newInstance(uid, count, status, mask0, null)
    }
  }

  /**
   * Writes all three keys, with count under live_count, to match what fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: OHSessionStats?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)

    writer.name("live_count")
    intAdapter.toJson(writer, value.count)

    writer.name("status")
    intAdapter.toJson(writer, value.status)

    writer.endObject()
  }
}
