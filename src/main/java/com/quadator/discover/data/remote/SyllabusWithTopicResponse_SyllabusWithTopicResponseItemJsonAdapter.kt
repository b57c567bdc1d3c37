/*
 * Converts SyllabusWithTopicResponseItem to and from a JSON object with the keys data, extra_info
 * and type. Each value goes to a field adapter obtained from Moshi, so the list elements and
 * ExtraInfo are parsed by whatever adapters Moshi supplies for those types. fromJson tracks the
 * keys it has seen in a bit mask to choose between the plain constructor and a cached reflective
 * defaults constructor. toJson writes all three keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.SyllabusWithTopicResponse.ExtraInfo
import com.quadator.discover.data.remote.SyllabusWithTopicResponse.SyllabusWithTopicData
import com.quadator.discover.data.remote.SyllabusWithTopicResponse.SyllabusWithTopicResponseItem
import java.lang.reflect.Constructor

public class SyllabusWithTopicResponse_SyllabusWithTopicResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusWithTopicResponse.SyllabusWithTopicResponseItem>() {
  /**
   * Index 0 is data, 1 is extra_info and 2 is type, and the when branches and mask bits below
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_info", "type")

  /**
   * Built from a parameterized List type, so Moshi returns a collection adapter that handles each
   * element with its SyllabusWithTopicData adapter.
   */
  private val nullableListOfNullableSyllabusWithTopicDataAdapter: JsonAdapter<List<SyllabusWithTopicData?>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusWithTopicData::class.java),
      emptySet(), "syllabusWithTopicDataList")

  private val nullableExtraInfoAdapter: JsonAdapter<ExtraInfo?> = moshi.adapter(ExtraInfo::class.java,
      emptySet(), "extraInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("SyllabusWithTopicResponse.SyllabusWithTopicResponseItem").append(')')
    }

  @Volatile
  private var constructorRef: Constructor<SyllabusWithTopicResponseItem>? = null


  public override fun fromJson(reader: JsonReader): SyllabusWithTopicResponseItem? {
    var syllabusWithTopicDataList: List<SyllabusWithTopicData?>? = null
    var extraInfo: ExtraInfo? = null
    var type: String? = null
    // Bits 0, 1 and 2 stand for data, extra_info and type, and each bit is cleared when its key is
    // read.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // data
          syllabusWithTopicDataList =
              nullableListOfNullableSyllabusWithTopicDataAdapter.fromJson(reader)
          `mask0` = `mask0` and (0x00000001).inv()
        }
        1 -> {
          // extra_info
          extraInfo = nullableExtraInfoAdapter.fromJson(reader)
          `mask0` = `mask0` and (0x00000002).inv()
        }
        2 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and (0x00000004).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared, so all three keys were present. If type is
    // missing, bit 2 stays set, the mask is 0xfffffffc, and the defaults constructor supplies
    // type.
    return if (`mask0` == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SyllabusWithTopicResponseItem(
          syllabusWithTopicDataList = syllabusWithTopicDataList as List<SyllabusWithTopicResponse.SyllabusWithTopicData>?,
          extraInfo = extraInfo,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SyllabusWithTopicResponseItem> = this.constructorRef ?:
          SyllabusWithTopicResponseItem::class.java.getDeclaredConstructor(List::class.java,
          ExtraInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          syllabusWithTopicDataList,
          extraInfo,
          type,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyllabusWithTopicResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableSyllabusWithTopicDataAdapter.toJson(writer,
        value_.syllabusWithTopicDataList)

    writer.name("extra_info")
    nullableExtraInfoAdapter.toJson(writer, value_.extraInfo)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
