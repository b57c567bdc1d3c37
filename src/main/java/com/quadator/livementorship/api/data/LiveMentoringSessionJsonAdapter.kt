/*
 * Converts LiveMentoringSession to and from JSON with Moshi. The constructor fetches one
 * sub-adapter per value type from the Moshi instance, and fromJson and toJson reuse each for every
 * property of that type. fromJson collects fields into local nullable variables and tracks which
 * defaulted properties were seen in a bit mask. It then calls either the primary constructor or a
 * cached reflective defaults constructor. toJson writes all eleven properties under fixed names.
 */
package com.quadator.livementorship.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.livementorship.api.data.remote.response.Educator
import java.lang.reflect.Constructor

class LiveMentoringSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveMentoringSession>() {
  /**
   * The position of each name is the index selectName returns, so the order here must stay in step
   * with the branches 0 to 10 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "contentType", "video",
      "isRecorded", "educator", "sessionCreditsUsed", "totalSessionCredits", "is_k12_goal",
      "goalUid", "verticalType", "sessionType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Boxed Int type so JSON null decodes to null; this one adapter serves contentType,
   * sessionCreditsUsed, totalSessionCredits, verticalType and sessionType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "video")

  /**
   * Primitive Boolean adapter, so fromJson has to treat a null result for isRecorded as an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRecorded")

  private val nullableEducatorAdapter: JsonAdapter<Educator?> = moshi.adapter(Educator::class.java,
      emptySet(), "educator")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_k12_goal")

  @Volatile
  private var constructorRef: Constructor<LiveMentoringSession>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LiveMentoringSession").append(')')
    }

  /**
   * Reads keys in any order; a key appearing twice keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): LiveMentoringSession {
    var uid: String? = null
    var contentType: Int? = null
    var video: String? = null
    var isRecorded: Boolean? = null
    var educator: Educator? = null
    var sessionCreditsUsed: Int? = null
    var totalSessionCredits: Int? = null
    var is_k12_goal: Boolean? = null
    var goalUid: String? = null
    var verticalType: Int? = null
    var sessionType: Int? = null
    // Starts with every bit set; a set bit at position 8, 9 or 10 tells the defaults constructor
    // to use the default for goalUid, verticalType or sessionType.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null uid fails here with unexpectedNull; a missing uid fails later with
          // missingProperty.
          uid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("uid", "uid", reader)
        }
        1 -> {
          contentType = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          video = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          isRecorded = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isRecorded", "isRecorded", reader)
        }
        4 -> {
          educator = nullableEducatorAdapter.fromJson(reader)
        }
        5 -> {
          sessionCreditsUsed = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          totalSessionCredits = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          is_k12_goal = nullableBooleanAdapter.fromJson(reader)
        }
        8 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          // Clears bit 8 whenever the key is present, even with a JSON null, so the explicit value
          // is passed rather than the default.
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          verticalType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          sessionType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra server fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The target is all bits set except 8, 9 and 10, which is true only when all three defaulted
    // keys were present. Example: only goalUid and verticalType present leaves bit 10 set, so
    // mask0 differs from the target and the reflective path lets sessionType default.
    if (mask0 == 0x00000100.inv() and 0x00000200.inv() and 0x00000400.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LiveMentoringSession(
          uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
          isRecorded = isRecorded ?: throw Util.missingProperty("isRecorded", "isRecorded",
              reader),
          contentType = contentType,
          video = video,
          educator = educator,
          sessionCreditsUsed = sessionCreditsUsed,
          totalSessionCredits = totalSessionCredits,
          is_k12_goal = is_k12_goal,
          goalUid = goalUid,
          verticalType = verticalType,
          sessionType = sessionType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LiveMentoringSession::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          Educator::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and the null marker fill the two trailing parameters that Kotlin's synthetic
      // defaults constructor expects after the eleven properties.
      return localConstructor.newInstance(
          uid ?: throw Util.missingProperty("uid", "uid", reader),
          contentType,
          video,
          isRecorded ?: throw Util.missingProperty("isRecorded", "isRecorded", reader),
          educator,
          sessionCreditsUsed,
          totalSessionCredits,
          is_k12_goal,
          goalUid,
          verticalType,
          sessionType,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; wrapping the adapter with nullSafe() is
   * the way to allow null.
   */
  override fun toJson(writer: JsonWriter, value: LiveMentoringSession?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, but whether null values actually appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("contentType")
    nullableIntAdapter.toJson(writer, value.contentType)
    writer.name("video")
    nullableStringAdapter.toJson(writer, value.video)
    writer.name("isRecorded")
    booleanAdapter.toJson(writer, value.isRecorded)
    writer.name("educator")
    nullableEducatorAdapter.toJson(writer, value.educator)
    writer.name("sessionCreditsUsed")
    nullableIntAdapter.toJson(writer, value.sessionCreditsUsed)
    writer.name("totalSessionCredits")
    nullableIntAdapter.toJson(writer, value.totalSessionCredits)
    writer.name("is_k12_goal")
    nullableBooleanAdapter.toJson(writer, value.is_k12_goal)
    writer.name("goalUid")
    nullableStringAdapter.toJson(writer, value.goalUid)
    writer.name("verticalType")
    nullableIntAdapter.toJson(writer, value.verticalType)
    writer.name("sessionType")
    nullableIntAdapter.toJson(writer, value.sessionType)
    writer.endObject()
  }
}
