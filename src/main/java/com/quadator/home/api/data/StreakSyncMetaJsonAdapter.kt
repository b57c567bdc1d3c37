/*
 * Moshi adapter for StreakSyncMeta that keeps the constructor defaults for missing keys. fromJson
 * tracks the keys it has seen in mask0. It then calls the plain constructor if all three keys
 * appeared, or else a reflective defaults constructor cached in constructorRef. toJson writes all
 * three keys.
 */
package com.quadator.home.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class StreakSyncMetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreakSyncMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delay",
      "goal_uid",
      "receivedTs")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "delay")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "goalUid")

  /**
   * Volatile, so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StreakSyncMeta>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StreakSyncMeta").append(')')
  }

  public override fun fromJson(reader: JsonReader): StreakSyncMeta {
    var delay: Long? = 0L
    var goalUid: String? = null
    var receivedTs: Long? = 0L
    reader.beginObject()
    // Starts with every bit set. Each key that is read clears its bit (delay bit 0, goalUid bit 1,
    // receivedTs bit 2), so a bit still set means the default is used.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          delay = longAdapter.fromJson(reader)
          // A present key holding JSON null throws, unlike a missing key, which falls back to 0L.
          if (delay == null) {
            throw Util.unexpectedNull("delay", "delay", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          receivedTs = longAdapter.fromJson(reader)
          if (receivedTs == null) {
            throw Util.unexpectedNull("receivedTs", "receivedTs", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties were present, so no defaults are needed.
    if (mask0 == 0xfffffff8.toInt()) {
      return StreakSyncMeta(
          delay = delay!!,
          goalUid = goalUid,
          receivedTs = receivedTs!!
      )
    }
    val localConstructor = this.constructorRef ?:
        StreakSyncMeta::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
        Long::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // With only goal_uid given, mask0 is 0xfffffffd, so bits 0 and 2 tell the constructor to use
    // its defaults for delay and receivedTs. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        delay,
        goalUid,
        receivedTs,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StreakSyncMeta?) {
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
