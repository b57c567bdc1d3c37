/*
 * Converts DeliveryStatusResponse to and from a JSON object. Adapters for strings and for the
 * package list are looked up once, when the adapter is constructed. During parsing, each name
 * found in the options table is routed to its field adapter, and any other name is skipped.
 * Missing keys leave their fields null. Writing emits summary, message and packages in that order.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryStatusResponse>() {
  /**
   * The selectName result is this list's position, so 0 is summary, 1 is message and 2 is
   * packages.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "message", "packages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "summary")

  /**
   * Builds the List<BookPackage> type at runtime. The element adapter is therefore fetched from
   * Moshi here, and construction fails if Moshi has none for BookPackage.
   */
  private val nullableListOfBookPackageAdapter: JsonAdapter<List<BookPackage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookPackage::class.java),
      emptySet(), "packages")

  override fun toString(): String = "GeneratedJsonAdapter(${"DeliveryStatusResponse"})"

  override fun fromJson(reader: JsonReader): DeliveryStatusResponse {
    var summary: String? = null
    var message: String? = null
    var packages: List<BookPackage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, since each branch just reassigns.
      when (reader.selectName(options)) {
        0 -> summary = this.nullableStringAdapter.fromJson(reader)
        1 -> message = this.nullableStringAdapter.fromJson(reader)
        2 -> packages = this.nullableListOfBookPackageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and the value lets unexpected fields pass without breaking the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryStatusResponse(
        summary = summary,
        message = message,
        packages = packages
    )
  }

  /**
   * A null response is rejected before anything is written, so the writer's state stays untouched.
   */
  override fun toJson(writer: JsonWriter, response: DeliveryStatusResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    this.nullableStringAdapter.toJson(writer, response.summary)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, response.message)
    writer.name("packages")
    this.nullableListOfBookPackageAdapter.toJson(writer, response.packages)
    writer.endObject()
  }
}
