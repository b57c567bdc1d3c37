/*
 * Converts PlusSubscription to and from JSON for Moshi, passing each field to an adapter taken
 * once from the Moshi instance at construction. fromJson scans the object and keeps each
 * recognised value. For every field it sees, it clears one bit of mask0, from bit 0 for
 * subscription to bit 4 for take_feedback; unknown names are skipped. If all five bits were
 * cleared, the primary constructor is called. Otherwise the reflected synthetic constructor fills
 * the unread fields with their declared defaults. toJson writes all five names in declaration
 * order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlusSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlusSubscription>() {
  /**
   * The index of each name here is also the mask bit that fromJson clears for that field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription", "started_at",
      "expired_at", "time_remaining", "take_feedback")

  private val nullableNullableSubscriptionItemAdapter: JsonAdapter<SubscriptionItem?> =
      moshi.adapter(SubscriptionItem::class.java, emptySet(), "subscription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startedAt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timeRemaining")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "takeFeedback")

  @Volatile
  private var constructorRef: Constructor<PlusSubscription>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlusSubscription").append(')') }

  override fun fromJson(reader: JsonReader): PlusSubscription {
    var subscription: SubscriptionItem? = null
    var startedAt: String? = null
    var expiresAt: String? = null
    var timeRemaining: Long = 0L
    var takeFeedback: Boolean = false
    // Every parameter has a default, so all five low bits start set, meaning use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscription = nullableNullableSubscriptionItemAdapter.fromJson(reader)
          // An explicit JSON null also clears bit 0, so null is passed as a supplied value, which
          // equals the default anyway.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expiresAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Primitive fields reject a JSON null with a JsonDataException; only an absent key gives
          // the default 0.
          timeRemaining = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeRemaining",
              "time_remaining", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          takeFeedback = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("takeFeedback",
              "take_feedback", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared. Example: JSON with only subscription and
    // time_remaining gives -1 & ~1 & ~8 = 0xfffffff6, so startedAt, expiresAt and takeFeedback
    // take their defaults through the constructor below.
    return if (mask0 == 0xffffffe0.toInt()) {
      PlusSubscription(
          subscription = subscription,
          startedAt = startedAt,
          expiresAt = expiresAt,
          timeRemaining = timeRemaining,
          takeFeedback = takeFeedback
      )
    } else {
      // Looked up once and cached. The Int parameter receives mask0, and the last parameter is the
      // defaults marker, passed as null.
      val localConstructor: Constructor<PlusSubscription> = this.constructorRef ?:
          PlusSubscription::class.java.getDeclaredConstructor(SubscriptionItem::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          subscription,
          startedAt,
          expiresAt,
          timeRemaining,
          takeFeedback,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlusSubscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    nullableNullableSubscriptionItemAdapter.toJson(writer, value_.subscription)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("expired_at")
    nullableStringAdapter.toJson(writer, value_.expiresAt)
    writer.name("time_remaining")
    longAdapter.toJson(writer, value_.timeRemaining)
    writer.name("take_feedback")
    booleanAdapter.toJson(writer, value_.takeFeedback)
    writer.endObject()
  }
}
