/*
 * Converts ReferralLeadPostData to and from a JSON object keyed referee_name, referee_phone_no and
 * goal_uid. Reading matches keys against a fixed options table, sends every value through one
 * shared String adapter and skips unknown keys, and all three fields are required. Writing emits
 * the three keys in a fixed order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralLeadPostDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralLeadPostData>() {
  /**
   * Capacity 42 fits the result exactly: 21 characters of GeneratedJsonAdapter(, 20 of
   * ReferralLeadPostData and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReferralLeadPostData").append(')')
  }

  /**
   * The position of each name here is the index selectName returns, so it must match the branches
   * 0, 1 and 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referee_name",
      "referee_phone_no", "goal_uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refereeName")

  public override fun fromJson(reader: JsonReader): ReferralLeadPostData {
    var refereeName: String? = null
    var refereePhoneNo: String? = null
    var goalUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws here, while a key that never appears is caught after the
        // loop instead.
        0 -> refereeName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refereeName", "referee_name", reader)
        1 -> refereePhoneNo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refereePhoneNo", "referee_phone_no", reader)
        2 -> goalUid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalUid", "goal_uid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the loop would try to read it as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralLeadPostData(
        refereeName = refereeName ?: throw Util.missingProperty("refereeName", "referee_name", reader),
        refereePhoneNo = refereePhoneNo ?: throw Util.missingProperty("refereePhoneNo", "referee_phone_no", reader),
        goalUid = goalUid ?: throw Util.missingProperty("goalUid", "goal_uid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReferralLeadPostData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referee_name")
    this.stringAdapter.toJson(writer, value_.refereeName)
    writer.name("referee_phone_no")
    this.stringAdapter.toJson(writer, value_.refereePhoneNo)
    writer.name("goal_uid")
    this.stringAdapter.toJson(writer, value_.goalUid)
    writer.endObject()
  }
}
