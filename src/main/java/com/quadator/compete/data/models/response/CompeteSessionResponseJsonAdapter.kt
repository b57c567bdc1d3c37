/*
 * Converts JSON objects to and from CompeteSessionResponse through Moshi. fromJson reads eight
 * snake_case keys into local nullable variables and clears one bit of a mask for each key it sees.
 * If every key was present, it calls the constructor directly. Otherwise it fetches the defaults
 * constructor by reflection once, caches it in constructorRef, and passes the mask so absent
 * parameters take their declared defaults. toJson writes the same eight keys in a fixed order,
 * handing each value to an adapter obtained from the Moshi instance when this adapter is built.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CompeteSessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompeteSessionResponse>() {
  @Volatile
  private var constructorRef: Constructor<CompeteSessionResponse>? = null

  /**
   * The position of each name here is the value selectName returns, so the order must match the
   * when branches in fromJson. Key n corresponds to mask bit 1 shl n, for example "quiz_status" is
   * index 4 and bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_question_epoch_timeout",
      "question_start_timestamp", "current_question_uid", "players", "quiz_status", "rank",
      "winner_user_uid", "rematch")

  /**
   * Serves both Long fields, the epoch timeout and the question start timestamp.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currentQuestionEpochTimeout")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currentQuestionUid")

  private val nullablePlayersAdapter: JsonAdapter<CompeteSessionResponse.Players?> =
      moshi.adapter(CompeteSessionResponse.Players::class.java, emptySet(), "players")

  /**
   * Serves both Int fields, quizStatus and rank.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quizStatus")

  private val nullableCompeteRematchResponseAdapter:
      JsonAdapter<CompeteRematchResponse?> =
      moshi.adapter(CompeteRematchResponse::class.java, emptySet(), "rematch")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CompeteSessionResponse").append(')') }

  override fun fromJson(reader: JsonReader): CompeteSessionResponse {
    reader.beginObject()
    // Each bit cleared marks a parameter that was present in the JSON
    var mask0 = -1
    // Every local starts as null. A key whose JSON value is null also leaves its local null, but
    // it still clears its bit, so the explicit null is passed rather than the default.
    var currentQuestionEpochTimeout: Long? = null
    var currentQuestionStartEpoch: Long? = null
    var currentQuestionUid: String? = null
    var players: CompeteSessionResponse.Players? = null
    var quizStatus: Int? = null
    var rank: Int? = null
    var winnerUserUid: String? = null
    var rematch: CompeteRematchResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentQuestionEpochTimeout = nullableLongAdapter.fromJson(reader)
          // Index 0 clears bit 0, so the mask goes from -1 (0xFFFFFFFF) to 0xFFFFFFFE. A repeated
          // key overwrites the value and clears the same bit again.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          currentQuestionStartEpoch = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          currentQuestionUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          players = nullablePlayersAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          quizStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          winnerUserUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          rematch = nullableCompeteRematchResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards both the unrecognised name and its entire value, including any nested object
          // or array, so the loop can carry on with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means the low eight bits are all clear, which happens only when all eight keys
    // were seen, in any order. For example, if "rematch" is missing the mask stays 0xffffff80 and
    // control falls through to the reflective path.
    if (mask0 == 0xffffff00.toInt()) {
      return CompeteSessionResponse(
          currentQuestionEpochTimeout = currentQuestionEpochTimeout,
          currentQuestionStartEpoch = currentQuestionStartEpoch,
          currentQuestionUid = currentQuestionUid,
          players = players,
          quizStatus = quizStatus,
          rank = rank,
          winnerUserUid = winnerUserUid,
          rematch = rematch,
      )
    }
    // Reflectively invoke the synthetic defaults constructor for the missing parameters
    val localConstructor: Constructor<CompeteSessionResponse> = this.constructorRef
        ?: CompeteSessionResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, CompeteSessionResponse.Players::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        CompeteRematchResponse::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passes the eight values, then the mask, then null for the marker parameter. Each bit still
    // set in the mask makes the synthetic constructor ignore that argument and use the property's
    // default.
    return localConstructor.newInstance(
        currentQuestionEpochTimeout,
        currentQuestionStartEpoch,
        currentQuestionUid,
        players,
        quizStatus,
        rank,
        winnerUserUid,
        rematch,
        mask0,
        null,
    )
  }

  /**
   * Always writes all eight names in the same order as options. Null properties are handed to the
   * nullable adapters like any other value.
   */
  override fun toJson(writer: JsonWriter, response: CompeteSessionResponse?) {
    // A null top-level value is rejected instead of being written as JSON null. Callers that need
    // null support must wrap this adapter with nullSafe().
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_question_epoch_timeout")
    nullableLongAdapter.toJson(writer, response.currentQuestionEpochTimeout)
    writer.name("question_start_timestamp")
    nullableLongAdapter.toJson(writer, response.currentQuestionStartEpoch)
    writer.name("current_question_uid")
    nullableStringAdapter.toJson(writer, response.currentQuestionUid)
    writer.name("players")
    nullablePlayersAdapter.toJson(writer, response.players)
    writer.name("quiz_status")
    nullableIntAdapter.toJson(writer, response.quizStatus)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, response.rank)
    writer.name("winner_user_uid")
    nullableStringAdapter.toJson(writer, response.winnerUserUid)
    writer.name("rematch")
    nullableCompeteRematchResponseAdapter.toJson(writer, response.rematch)
    writer.endObject()
  }
}
