/*
 * Reads and writes Data.Bank as a JSON object with eight snake_case keys, using Moshi-supplied
 * adapters for each value. Decoding gathers recognised keys into locals, skips unknown ones and
 * calls the Bank constructor directly. There is no default-argument handling, so any absent key
 * simply becomes null. Encoding writes all eight keys in a fixed order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Data_BankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data.Bank>() {
  /**
   * The index selectName returns from this list is the branch number in fromJson, so the list
   * order and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta_info", "data",
      "payment_method", "image", "description", "grayscale_image_url", "payment_method_type",
      "downtime")

  private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> = moshi.adapter(MetaInfo::class.java,
      emptySet(), "metaInfo")

  /**
   * A bank's "data" array is decoded by Moshi's Data adapter, which can decode "banks" through
   * this adapter in turn. Nesting can therefore alternate between the two types.
   */
  private val nullableListOfDataAdapter: JsonAdapter<List<Data>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethod")

  private val nullableDowntimeAdapter: JsonAdapter<Data.Downtime?> = moshi.adapter(Data.Downtime::class.java, emptySet(), "downtime")

  public override fun toString(): String = "GeneratedJsonAdapter(Data.Bank)"

  /**
   * When a key repeats, the last value wins. An explicit JSON null and a missing key both yield
   * null here.
   */
  public override fun fromJson(reader: JsonReader): Data.Bank {
    var metaInfo: MetaInfo? = null
    var data: List<Data>? = null
    var paymentMethod: String? = null
    var image: String? = null
    var description: String? = null
    var grayscaleImageUrl: String? = null
    var paymentMethodType: String? = null
    var downtime: Data.Downtime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metaInfo = nullableMetaInfoAdapter.fromJson(reader)
        1 -> data = nullableListOfDataAdapter.fromJson(reader)
        2 -> paymentMethod = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> grayscaleImageUrl = nullableStringAdapter.fromJson(reader)
        6 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
        7 -> downtime = nullableDowntimeAdapter.fromJson(reader)
        -1 -> {
          // An unknown key and its value, however deeply nested, are read and discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data.Bank(metaInfo, data, paymentMethod, image, description, grayscaleImageUrl,
        paymentMethodType, downtime)
  }

  /**
   * A null bank throws rather than writing JSON null. Null fields inside a bank go to the
   * per-field adapters, and the writer's serializeNulls setting decides whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: Data.Bank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta_info")
    nullableMetaInfoAdapter.toJson(writer, value_.metaInfo)
    writer.name("data")
    nullableListOfDataAdapter.toJson(writer, value_.data)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("grayscale_image_url")
    nullableStringAdapter.toJson(writer, value_.grayscaleImageUrl)
    writer.name("payment_method_type")
    nullableStringAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("downtime")
    nullableDowntimeAdapter.toJson(writer, value_.downtime)
    writer.endObject()
  }
}
