/*
 * Reads and writes LiveDoubtDropReason as a JSON object with the keys reason_uid, goal_uid and
 * description. fromJson tracks which keys it actually saw in a bit mask. If all three appear, it
 * calls the plain constructor. Otherwise it calls a reflected constructor that takes the mask and
 * fills the missing fields from their Kotlin defaults. toJson always writes the three keys in that
 * same order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveDoubtDropReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveDoubtDropReason>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("reason_uid", "goal_uid", "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "reasonUid")

  @Volatile
  private var constructorRef: Constructor<LiveDoubtDropReason>? = null

  override fun fromJson(reader: JsonReader): LiveDoubtDropReason {
    var reasonUid: String? = null
    var goalUid: String? = null
    var description: String? = null
    // Each read property clears its bit; unread ones keep their default via the synthetic constructor
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed along with their values, so extra server fields never break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          reasonUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }

    reader.endObject()

    // -8 means bits 0 to 2 are all cleared, that is, every key was present. If only reason_uid and
    // description arrive, mask0 is -1 & ~1 & ~4 = -6, and this check fails.
    if (mask0 == -8) {
      return LiveDoubtDropReason(
        reasonUid,
        goalUid,
        description
      )
    } else {
      val localConstructor: Constructor<LiveDoubtDropReason> = this.constructorRef ?:
        LiveDoubtDropReason::class.java.getDeclaredConstructor(
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // A bit still set in mask0 tells the constructor to use that parameter's default instead of
      // the passed null. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        reasonUid,
        goalUid,
        description,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, reason: LiveDoubtDropReason?) {
    // A null value is rejected here rather than written; callers must wrap the adapter with
    // nullSafe() for that.
    if (reason == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason_uid")
    nullableStringAdapter.toJson(writer, reason.reasonUid)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, reason.goalUid)
    writer.name("description")
    nullableStringAdapter.toJson(writer, reason.description)
    writer.endObject()
  }

  /**
   * 41 is exactly the length of the resulting text, 21 characters of prefix plus 19 of the class
   * name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("LiveDoubtDropReason").append(')')
  }
}
