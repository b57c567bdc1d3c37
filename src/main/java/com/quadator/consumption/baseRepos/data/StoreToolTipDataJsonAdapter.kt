/*
 * Converts StoreToolTipData to and from a JSON object with five keys, each read or written through
 * a Moshi adapter for its nullable type. fromJson records in a bit mask which keys were present.
 * It then builds the object directly, or through a cached reflective constructor that gives absent
 * fields their defaults. toJson always writes all five keys, null values included.
 */
package com.quadator.consumption.baseRepos.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.baseRepos.data.StoreToolTipData.AppBenefit
import java.lang.reflect.Constructor

class StoreToolTipDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreToolTipData>() {
  /**
   * Names match by position: selectName returns 0 for show through 4 for timestamp, and the when
   * branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show", "heading", "subHeading",
      "appBenefits", "timestamp")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "show")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "heading")

  private val nullableListOfAppBenefitAdapter:
      JsonAdapter<List<AppBenefit>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AppBenefit::class.java), emptySet(), "appBenefits")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<StoreToolTipData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StoreToolTipData").append(')')
  }

  override fun fromJson(reader: JsonReader): StoreToolTipData {
    var show: Boolean? = null
    var heading: String? = null
    var subHeading: String? = null
    var appBenefits: List<AppBenefit>? = null
    var timestamp: Long? = null
    // Starts with every bit set; reading key i clears bit i even when its value is JSON null, so
    // an explicit null replaces the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          show = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          subHeading = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          appBenefits = nullableListOfAppBenefitAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown keys are skipped with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits clear, meaning every key was read. With only show and
    // timestamp present, mask is 0xffffffee, leaving the heading, subHeading and appBenefits bits
    // set.
    if (mask == 0xffffffe0.toInt()) {
      return StoreToolTipData(
        show = show,
        heading = heading,
        subHeading = subHeading,
        appBenefits = appBenefits,
        timestamp = timestamp
      )
    } else {
      // The extra Int and marker parameters match Kotlin's default-argument constructor; the mask
      // tells it which fields take defaults, and the trailing null fills the marker slot.
      val localConstructor = this.constructorRef ?:
          StoreToolTipData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
       }
      return localConstructor.newInstance(
          show,
          heading,
          subHeading,
          appBenefits,
          timestamp,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StoreToolTipData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show")
    nullableBooleanAdapter.toJson(writer, value.show)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value.heading)
    writer.name("subHeading")
    nullableStringAdapter.toJson(writer, value.subHeading)
    writer.name("appBenefits")
    nullableListOfAppBenefitAdapter.toJson(writer, value.appBenefits)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
