/*
 * Converts CommunityAssociationRequest to and from JSON with Moshi. Both properties are nullable
 * and neither declares a default, so no mask or reflective constructor is needed. A missing key
 * simply leaves its property null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CommunityAssociationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityAssociationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "educator_uid")

  /**
   * A single nullable string adapter serves both fields, since they share the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goalUid")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CommunityAssociationRequest").append(')') }

  override fun fromJson(reader: JsonReader): CommunityAssociationRequest {
    var goalUid: String? = null
    var educatorUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> goalUid = nullableStringAdapter.fromJson(reader)
        1 -> educatorUid = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CommunityAssociationRequest(
        goalUid = goalUid,
        educatorUid = educatorUid
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunityAssociationRequest?) {
    // A null value is rejected here; callers that need to write null must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("educator_uid")
    nullableStringAdapter.toJson(writer, value_.educatorUid)
    writer.endObject()
  }
}
