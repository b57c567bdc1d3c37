/*
 * Moshi adapter between PlannerSyncMeta and the JSON keys delay, goal_uid and receivedTs. fromJson
 * tracks which keys it has seen in a three-bit mask and rejects null for either Long field. It
 * then picks the primary or the default-arguments constructor based on that mask.
 */
package com.quadator.planner.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlannerSyncMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlannerSyncMeta>() {
  /**
   * Positions 0, 1 and 2 drive the when branches; receivedTs keeps its Kotlin name as its JSON
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delay", "goal_uid", "receivedTs")

  /**
   * One adapter is shared by delay and receivedTs.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "delay")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goalUid")

  @Volatile
  private var constructorRef: Constructor<PlannerSyncMeta>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PlannerSyncMeta").append(')')
  }

  override fun fromJson(reader: JsonReader): PlannerSyncMeta {
    // These placeholders match the class defaults. When a key is missing, its set mask bit makes
    // the constructor ignore the placeholder value.
    var delay: Long? = 0L
    var goalUid: String? = null
    var receivedTs: Long? = 0L
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null delay throws through Util.unexpectedNull instead of falling back to 0.
          delay = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "delay",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          receivedTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivedTs",
              "receivedTs", reader)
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
    // Only when all three low bits are cleared, meaning every key was present, does the primary
    // constructor receive the values directly.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PlannerSyncMeta(
        delay = delay!!,
        goalUid = goalUid,
        receivedTs = receivedTs!!
      )
    }
    // For example, {"delay":5} clears only bit 0, leaving 0xfffffffe. Bits 1 and 2 stay set, so
    // goalUid becomes null and receivedTs becomes 0.
    val localConstructor: Constructor<PlannerSyncMeta> =
        this.constructorRef ?:
        PlannerSyncMeta::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        delay,
        goalUid,
        receivedTs,
        mask0,
        null
    )
  }

  /**
   * Writes all three fields in declaration order; a null value throws.
   */
  override fun toJson(writer: JsonWriter, value_: PlannerSyncMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delay")
    longAdapter.toJson(writer, value_.delay)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("receivedTs")
    longAdapter.toJson(writer, value_.receivedTs)
    writer.endObject()
  }
}
