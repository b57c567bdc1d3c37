/*
 * Converts CentresVisitResponse to and from JSON with Moshi. fromJson loops over the object's keys
 * and maps each through a four-entry options table to a branch. It decodes the three strings with
 * one nullable-string adapter and the card list with a List<Offering> adapter. Unmatched keys are
 * skipped, and missing ones stay null. toJson writes the four keys in the order they are declared.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.presubscription.api.offlineCentre.data.Offering

/**
 * A [JsonAdapter] for [CentresVisitResponse].
 *
 * @see com.quadator.discover.data.remote.CentresVisitResponse
 */
public class CentresVisitResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CentresVisitResponse>() {
  /**
   * Indexes 0 to 3 are the branch numbers in fromJson, so adding or reordering a name needs the
   * when block changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "visitCardProperties",
      "ctaText", "footerText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Built from the parameterized List<Offering> type, so each element is decoded by whatever
   * adapter this Moshi instance has for Offering.
   */
  private val nullableListOfNullableOfferingAdapter:
      JsonAdapter<List<Offering>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Offering::class.java), emptySet(), "visitCardProperties")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CentresVisitResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CentresVisitResponse {
    var title: String? = null
    var visitCardProperties: List<Offering>? = null
    var ctaText: String? = null
    var footerText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"title":"A","extra":1,"title":"B"}, "extra" gets -1 and is skipped, and
      // title ends up as "B".
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> visitCardProperties = nullableListOfNullableOfferingAdapter.fromJson(reader)
        2 -> ctaText = nullableStringAdapter.fromJson(reader)
        3 -> footerText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CentresVisitResponse(
        title = title,
        visitCardProperties = visitCardProperties,
        ctaText = ctaText,
        footerText = footerText
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CentresVisitResponse?) {
    // Null values are rejected here. Callers that want null written must wrap this adapter with
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    // The list goes through its own adapter, while the three string keys share
    // nullableStringAdapter.
    writer.name("visitCardProperties")
    nullableListOfNullableOfferingAdapter.toJson(writer, value_.visitCardProperties)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("footerText")
    nullableStringAdapter.toJson(writer, value_.footerText)
    writer.endObject()
  }
}
