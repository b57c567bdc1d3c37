/*
 * Converts MessageDetails to and from a JSON object with the keys header, quota_type and usages,
 * handing each value to a nullable adapter taken from the Moshi instance. fromJson collects the
 * values into locals and a bit mask that records which keys appeared. If every key appeared, it
 * calls the normal constructor; otherwise it calls a defaults constructor looked up by reflection
 * and cached in constructorRef. toJson writes all three keys in a fixed order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<MessageDetails>() {
  /**
   * The key order fixes the indices that selectName returns (0 header, 1 quota_type, 2 usages),
   * and the when branches in fromJson rely on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "quota_type",
      "usages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quotaType")

  private val nullableListOfUsageDetailAdapter: JsonAdapter<List<UsageDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UsageDetail::class.java),
      emptySet(), "usages")

  /**
   * Filled on the first partial object and reused after that; volatile lets other threads see the
   * stored constructor, and a thread that still sees null just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MessageDetails>? = null

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(MessageDetails): 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MessageDetails").append(')') }

  override fun fromJson(reader: JsonReader): MessageDetails {
    var result0: String? = null
    var result1: Int? = null
    var result2: List<UsageDetail>? = null
    // Starts with every bit set, and reading key n clears bit n, so a bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // header
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // quota_type
          result1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // usages
          result2 = nullableListOfUsageDetailAdapter.fromJson(reader)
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
    // Once all three keys are seen, the mask is 0xfffffff8. For example, JSON with only header
    // leaves 0xfffffffe, so the else branch runs and quotaType and usages take their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MessageDetails(
        header = result0,
        quotaType = result1,
        usages = result2
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<MessageDetails> = this.constructorRef ?:
          MessageDetails::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value, so a caller that must write null wraps this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: MessageDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.name("quota_type")
    nullableIntAdapter.toJson(writer, value.quotaType)
    writer.name("usages")
    nullableListOfUsageDetailAdapter.toJson(writer, value.usages)
    writer.endObject()
  }
}
