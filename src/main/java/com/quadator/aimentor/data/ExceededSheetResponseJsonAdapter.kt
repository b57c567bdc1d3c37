/*
 * Converts ExceededSheetResponse to and from JSON with Moshi, handing each of the four keys to its
 * own child adapter, all obtained once from the Moshi instance. fromJson reads keys in any order
 * into locals and records in a bit mask whether durationLimit and quotaType appeared. It then
 * builds the object either with the plain constructor or, when either of those keys is absent,
 * with a cached reflective constructor that applies Kotlin defaults. toJson writes all four keys
 * in a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExceededSheetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExceededSheetResponse>() {
  /**
   * selectName returns the position of the matched key in this list, and the when branches in
   * fromJson use it as 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "isLimitExceeded",
      "durationLimit", "quotaType")

  private val nullableDailyLimitSheetDataAdapter: JsonAdapter<DailyLimitSheetData?> = moshi.adapter(DailyLimitSheetData::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLimitExceeded")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "durationLimit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quotaType")

  @Volatile
  private var constructorRef: Constructor<ExceededSheetResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ExceededSheetResponse").append(')') }

  override fun fromJson(reader: JsonReader): ExceededSheetResponse {
    var data: DailyLimitSheetData? = null
    var isLimitExceeded: kotlin.Boolean? = null
    var durationLimit: String? = null
    var quotaType: Int? = null
    // Every bit starts set; clearing bit 2 or bit 3 records that durationLimit or quotaType was
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = this.nullableDailyLimitSheetDataAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null throws at once, because the property is a non-null Boolean; an
          // absent key is caught only after the loop.
          isLimitExceeded = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLimitExceeded", "isLimitExceeded", reader)
        }
        2 -> {
          durationLimit = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          quotaType = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 has every bit set except bits 2 and 3, so this path runs only when both
    // durationLimit and quotaType were present.
    if (mask0 == 0xfffffff3.toInt()) {
      return ExceededSheetResponse(data, isLimitExceeded ?: throw Util.missingProperty("isLimitExceeded", "isLimitExceeded", reader), durationLimit,
          quotaType)
    }
    // Example: if quotaType is absent, the mask stays 0xfffffff7, and bit 3 still being set tells
    // the defaults constructor to use the declared default for quotaType.
    val localConstructor: Constructor<ExceededSheetResponse> = this.constructorRef ?:
        ExceededSheetResponse::class.java.getDeclaredConstructor(DailyLimitSheetData::class.java,
        kotlin.Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        data,
        isLimitExceeded ?: throw Util.missingProperty("isLimitExceeded", "isLimitExceeded", reader),
        durationLimit,
        quotaType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, response: ExceededSheetResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableDailyLimitSheetDataAdapter.toJson(writer, response.data)
    writer.name("isLimitExceeded")
    this.booleanAdapter.toJson(writer, response.isLimitExceeded)
    writer.name("durationLimit")
    this.nullableStringAdapter.toJson(writer, response.durationLimit)
    writer.name("quotaType")
    this.nullableIntAdapter.toJson(writer, response.quotaType)
    writer.endObject()
  }
}
