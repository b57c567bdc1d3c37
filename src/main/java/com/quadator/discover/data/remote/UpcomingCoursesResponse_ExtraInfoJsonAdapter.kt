/*
 * Converts JSON objects with "block_header" and "show_get_subscription_label" to and from
 * UpcomingCoursesResponse.ExtraInfo, using a nullable string adapter and a nullable boolean
 * adapter from the given Moshi instance. fromJson tracks seen keys in a bit mask to decide whether
 * a cached reflective constructor must fill in defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcomingCoursesResponse_ExtraInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpcomingCoursesResponse.ExtraInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("block_header",
      "show_get_subscription_label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockHeader")

  /**
   * Boolean::class.javaObjectType requests the boxed type, so JSON null can be read and written
   * for the label flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showGetSubscriptionLabel")

  @Volatile
  private var constructorRef: Constructor<UpcomingCoursesResponse.ExtraInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpcomingCoursesResponse.ExtraInfo)"

  override fun fromJson(reader: JsonReader): UpcomingCoursesResponse.ExtraInfo {
    reader.beginObject()

    // Bit 1 tracks "block_header" and bit 2 tracks "show_get_subscription_label". Reading either
    // key clears its bit even when the value is null.
    var mask = -1
    var blockHeader: String? = null
    var showGetSubscriptionLabel: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockHeader = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          showGetSubscriptionLabel = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared, so both values come from the JSON.
    return if (mask == -4) {
      UpcomingCoursesResponse.ExtraInfo(
          blockHeader = blockHeader,
          showGetSubscriptionLabel = showGetSubscriptionLabel
      )
    } else {
      // A missing key leaves its bit set for the defaults constructor. For example, with only
      // "block_header" present the mask is -1 and ~1 = -2, so showGetSubscriptionLabel takes its
      // declared default.
      val localConstructor: Constructor<UpcomingCoursesResponse.ExtraInfo> = this.constructorRef ?:
          UpcomingCoursesResponse.ExtraInfo::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          blockHeader,
          showGetSubscriptionLabel,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpcomingCoursesResponse.ExtraInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value_.blockHeader)
    writer.name("show_get_subscription_label")
    nullableBooleanAdapter.toJson(writer, value_.showGetSubscriptionLabel)
    writer.endObject()
  }
}
