/*
 * Reads and writes PIPStatusData.ClashDetails as a JSON object with the keys meta_info, type and
 * uid. Strings go through one shared adapter, and meta_info through the MetaInfoClashDetails
 * adapter, which in turn asks Moshi for this one. A clash therefore nests inside meta_info, and
 * reading recurses as deep as the JSON goes. As in the other adapters, a bit mask tracks which
 * keys were read and chooses between the plain constructor and the defaults-filling one.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PIPStatusData_ClashDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PIPStatusData.ClashDetails>() {
  /**
   * Index order here must match the when branches below: 0 is meta_info, 1 is type, 2 is uid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta_info", "type", "uid")

  private val nullableMetaInfoClashDetailsAdapter:
      JsonAdapter<PIPStatusData.ClashDetails.MetaInfoClashDetails?> =
      moshi.adapter(PIPStatusData.ClashDetails.MetaInfoClashDetails::class.java, emptySet(),
          "metaInfo")

  /**
   * One adapter serves both type and uid, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<PIPStatusData.ClashDetails>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PIPStatusData.ClashDetails").append(')') }

  override fun fromJson(reader: JsonReader): PIPStatusData.ClashDetails {
    reader.beginObject()
    var metaInfo: PIPStatusData.ClashDetails.MetaInfoClashDetails? = null
    var type: String? = null
    var uid: String? = null
    // Bits 0, 1 and 2 stand for meta_info, type and uid; each is cleared when its key is read,
    // even if the value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metaInfo = nullableMetaInfoClashDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys present clears bits 0 to 2, leaving 0xfffffff8.
    if (mask0 == 0xfffffff8.toInt()) {
      return PIPStatusData.ClashDetails(
          metaInfo = metaInfo,
          type = type,
          uid = uid
      )
    } else {
      // For example, JSON with only type and uid leaves the mask at 0xfffffff9. Bit 0 stays set,
      // so metaInfo takes its default. The reflected constructor is cached after the first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          PIPStatusData.ClashDetails::class.java.getDeclaredConstructor(
              PIPStatusData.ClashDetails.MetaInfoClashDetails::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          metaInfo,
          type,
          uid,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all three keys in a fixed order, delegating nested metaInfo to its adapter and so
   * recursing into any inner clash.
   */
  override fun toJson(writer: JsonWriter, value_: PIPStatusData.ClashDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta_info")
    nullableMetaInfoClashDetailsAdapter.toJson(writer, value_.metaInfo)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
