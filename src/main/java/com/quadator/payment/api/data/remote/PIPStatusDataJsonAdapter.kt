/*
 * Reads and writes PIPStatusData as a JSON object with the keys goal_uid and clash_details,
 * passing each value to an adapter taken from the Moshi instance. fromJson records in a bit mask
 * which keys appeared. When both appeared it calls the plain constructor; otherwise it uses a
 * reflected constructor that fills the missing ones with their declared defaults. toJson always
 * writes both keys in the same order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PIPStatusDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PIPStatusData>() {
  /**
   * The position in this list is the index selectName returns, so it must match the branches of
   * the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "clash_details")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goalUid")

  private val nullableClashDetailsAdapter: JsonAdapter<PIPStatusData.ClashDetails?> =
      moshi.adapter(PIPStatusData.ClashDetails::class.java, emptySet(), "clashDetails")

  @Volatile
  private var constructorRef: Constructor<PIPStatusData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PIPStatusData").append(')') }

  override fun fromJson(reader: JsonReader): PIPStatusData {
    reader.beginObject()
    var goalUid: String? = null
    var clashDetails: PIPStatusData.ClashDetails? = null
    // Starts with every bit set; goal_uid clears bit 0 and clash_details clears bit 1, so a bit
    // left set marks a parameter left to its default. A repeated key clears the same bit again,
    // and its last value wins.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          clashDetails = nullableClashDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. An explicit JSON null still counts as present, so
    // {"goal_uid":null,"clash_details":null} takes this branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return PIPStatusData(
          goalUid = goalUid,
          clashDetails = clashDetails
      )
    } else {
      // With only goal_uid present the mask is 0xfffffffe; bit 1 stays set, so this constructor
      // gives clashDetails its default. The constructor is found once and cached in
      // constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          PIPStatusData::class.java.getDeclaredConstructor(String::class.java,
              PIPStatusData.ClashDetails::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          goalUid,
          clashDetails,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties still go through the nullable adapters, so whether their keys appear depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PIPStatusData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("clash_details")
    nullableClashDetailsAdapter.toJson(writer, value_.clashDetails)
    writer.endObject()
  }
}
