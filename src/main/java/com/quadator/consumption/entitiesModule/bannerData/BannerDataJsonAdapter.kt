/*
 * Converts JSON objects to and from BannerData without reflecting over its fields. fromJson walks
 * the object's keys and passes the banner_data value to the Data adapter supplied by the Moshi
 * instance. It skips every other key and records in a bit mask whether banner_data appeared. That
 * mask chooses between the plain constructor and a defaults constructor, which is found by
 * reflection once and then cached. toJson writes the banner_data name for every non-null value and
 * throws on a null one.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<BannerData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("banner_data")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "bannerData")

  @Volatile
  private var constructorRef: Constructor<BannerData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BannerData").append(')') }

  override fun fromJson(reader: JsonReader): BannerData {
    var bannerData: Data? = null
    // Every bit starts set, and clearing bit 0 marks banner_data as read, so -1 and ~1 gives -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            bannerData = nullableDataAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv() }
        -1 -> {
           // Unknown name, skip it
            reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor, else let the synthetic one apply defaults
    return if (mask0 == -2) {
       BannerData(
          bannerData = bannerData
      )
    } else {
      // When banner_data is missing the mask stays -1, and the synthetic constructor, given that
      // mask, applies the null default. The constructor lookup happens on first need and is kept
      // in constructorRef for later calls.
      val localConstructor = this.constructorRef ?:
          BannerData::class.java.getDeclaredConstructor(Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      localConstructor.newInstance(
          bannerData, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
 
    writer.beginObject()
    writer.name("banner_data")
    nullableDataAdapter.toJson(writer, value_.bannerData)
    writer.endObject()
  }
}
