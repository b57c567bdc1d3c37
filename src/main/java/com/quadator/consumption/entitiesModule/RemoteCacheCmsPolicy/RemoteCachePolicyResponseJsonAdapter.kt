/*
 * Converts RemoteCachePolicyResponse to and from JSON with Moshi. The single experimentValue
 * object is handed to the adapter Moshi supplies for RemoteCachePolicyData. Other keys are skipped
 * on read, and a missing key leaves experimentValue null.
 */
package com.quadator.consumption.entitiesModule.RemoteCacheCmsPolicy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteCachePolicyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteCachePolicyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("experimentValue")

  /**
   * The nested adapter is looked up once, when this adapter is created, and reused for every read
   * and write.
   */
  private val nullableRemoteCachePolicyDataAdapter: JsonAdapter<RemoteCachePolicyData?> =
      moshi.adapter(RemoteCachePolicyData::class.java, emptySet(), "experimentValue")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("RemoteCachePolicyResponse").append(')') }

  override fun fromJson(reader: JsonReader): RemoteCachePolicyResponse {
    var experimentValue: RemoteCachePolicyData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for experimentValue and -1 for any other name, which is then skipped
      // together with its whole value.
      when (reader.selectName(options)) {
        0 -> experimentValue = nullableRemoteCachePolicyDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteCachePolicyResponse(
        experimentValue = experimentValue
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteCachePolicyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experimentValue")
    nullableRemoteCachePolicyDataAdapter.toJson(writer, value.experimentValue)
    writer.endObject()
  }
}
