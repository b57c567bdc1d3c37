/*
 * Reads and writes PackDetails as a JSON object with four keys, all parsed by one shared nullable
 * ProfilePlanDetails adapter. fromJson walks the object once, stores each recognised value and
 * clears that key's bit in a mask, and skips unknown keys. The mask then chooses between the plain
 * constructor and a cached reflective defaults constructor. toJson writes all four keys in a fixed
 * order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PackDetails>() {
  /**
   * The index order 0 to 3 must match the when branches in fromJson and the mask bit each branch
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_details",
      "talktime_details", "class_summary_request_details", "class_summary_access_details")

  /**
   * One adapter serves all four fields because they share a type; the field name passed to it
   * names only messageDetails.
   */
  private val nullableProfilePlanDetailsAdapter: JsonAdapter<ProfilePlanDetails?> =
      moshi.adapter(ProfilePlanDetails::class.java, emptySet(), "messageDetails")

  @Volatile
  private var constructorRef: Constructor<PackDetails>? = null

  /**
   * The capacity of 33 is the length of GeneratedJsonAdapter(PackDetails): 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PackDetails").append(')') }

  override fun fromJson(reader: JsonReader): PackDetails {
    var result0: ProfilePlanDetails? = null
    var result1: ProfilePlanDetails? = null
    var result2: ProfilePlanDetails? = null
    var result3: ProfilePlanDetails? = null
    // Bit n is cleared when key n is read, even when its value is an explicit JSON null, so that
    // field gets null instead of its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // message_details
          result0 = nullableProfilePlanDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // talktime_details
          result1 = nullableProfilePlanDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // class_summary_request_details
          result2 = nullableProfilePlanDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // class_summary_access_details
          result3 = nullableProfilePlanDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff0 means bits 0 to 3 are all cleared, so all four keys appeared. If only
    // message_details and talktime_details came, the mask is 0xfffffffc and the other two fields
    // take their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PackDetails(
        messageDetails = result0,
        talktimeDetails = result1,
        classSummaryRequestDetails = result2,
        classSummaryAccessDetails = result3
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<PackDetails> = this.constructorRef ?:
          PackDetails::class.java.getDeclaredConstructor(ProfilePlanDetails::class.java,
          ProfilePlanDetails::class.java, ProfilePlanDetails::class.java,
          ProfilePlanDetails::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the defaults constructor which parameters to default, and the trailing null
      // fills its marker parameter.
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; callers that need to write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PackDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_details")
    nullableProfilePlanDetailsAdapter.toJson(writer, value.messageDetails)
    writer.name("talktime_details")
    nullableProfilePlanDetailsAdapter.toJson(writer, value.talktimeDetails)
    writer.name("class_summary_request_details")
    nullableProfilePlanDetailsAdapter.toJson(writer, value.classSummaryRequestDetails)
    writer.name("class_summary_access_details")
    nullableProfilePlanDetailsAdapter.toJson(writer, value.classSummaryAccessDetails)
    writer.endObject()
  }
}
