/*
 * Reads and writes the auto_game_play object of a compete result as
 * CompeteResultResponse.AutoGamePlay, whose three properties are nullable integers handled by one
 * shared Int adapter. fromJson records in a bitmask which of the three keys appeared. It builds
 * through the primary constructor when all three did; otherwise it uses a cached reflective
 * default-argument constructor, so absent keys take their declared defaults.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteResultResponse_AutoGamePlayJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompeteResultResponse.AutoGamePlay>() {

  /**
   * Indexes 0–2 here are the case labels and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exit_game_flow",
      "auto_start_game_timer",
      "game_start_buffer_time")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "exitGameFlow")

  @Volatile
  private var constructorRef: Constructor<CompeteResultResponse.AutoGamePlay>? = null

  /**
   * 56 is the exact length of the built string: 21 + 34 + 1.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse.AutoGamePlay").append(')') }

  override fun fromJson(reader: JsonReader): CompeteResultResponse.AutoGamePlay {
    var mask0 = -1
    reader.beginObject()
    var exitGameFlow: Int? = null
    var autoStartGameTimer: Int? = null
    var gameStartBufferTime: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key and its entire value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          exitGameFlow = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          autoStartGameTimer = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          gameStartBufferTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0–2 are all cleared. JSON with only exit_game_flow leaves 0xfffffffe,
    // so the other two properties fall back to their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      CompeteResultResponse.AutoGamePlay(
          exitGameFlow = exitGameFlow,
          autoStartGameTimer = autoStartGameTimer,
          gameStartBufferTime = gameStartBufferTime
      )
    } else {
      // Requests the synthetic constructor taking three Integers, the int mask and a marker, which
      // is passed as null. It is looked up once and stored in constructorRef.
      val localConstructor: Constructor<CompeteResultResponse.AutoGamePlay> =
          this.constructorRef ?:
          CompeteResultResponse.AutoGamePlay::class.java.getDeclaredConstructor(
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(exitGameFlow,
          autoStartGameTimer,
          gameStartBufferTime,
          mask0,
          null)
    }
  }

  /**
   * Writes the three keys in options order, and throws when the object itself is null.
   */
  override fun toJson(writer: JsonWriter, play: CompeteResultResponse.AutoGamePlay?) {
    if (play == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exit_game_flow")
    nullableIntAdapter.toJson(writer, play.exitGameFlow)
    writer.name("auto_start_game_timer")
    nullableIntAdapter.toJson(writer, play.autoStartGameTimer)
    writer.name("game_start_buffer_time")
    nullableIntAdapter.toJson(writer, play.gameStartBufferTime)
    writer.endObject()
  }
}
