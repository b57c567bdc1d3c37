/*
 * Reads and writes HowItWorksData as a JSON object with six keys, routing each value through a
 * shared nullable String, Boolean or Cta adapter. fromJson records the keys it has seen in a bit
 * mask. It calls the normal constructor only when all six appeared; otherwise it uses a cached
 * reflective constructor so omitted properties take their declared defaults. toJson emits all six
 * names in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.HowItWorksResponse.Cta
import com.quadator.discover.data.remote.HowItWorksResponse.HowItWorksData
import java.lang.reflect.Constructor

class HowItWorksResponse_HowItWorksDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HowItWorksData>() {

  /**
   * Capacity 55 is the exact length: 21 characters of the prefix, 33 of the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HowItWorksResponse.HowItWorksData").append(')') }


  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "subtext",
      "background_photo", "illustration_photo", "button_enabled", "cta")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::
      class.javaObjectType, emptySet(), "buttonEnabled")

  private val nullableCtaAdapter: JsonAdapter<Cta?> = moshi.adapter(Cta::class.java,
      emptySet(), "cta")

  /**
   * Looked up by reflection on first need and then reused; concurrent first calls may each do the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HowItWorksData>? = null

  override fun fromJson(reader: JsonReader): HowItWorksData {
    var header: String? = null
    var subtext: String? = null
    var backgroundUrl: String? = null
    var imageUrl: String? = null
    var buttonEnabled: Boolean? = null
    var cta: Cta? = null
    // One bit per property, cleared when the property is read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values; a repeated key is read again and
      // the later value wins.
      when (reader.selectName(options)) {
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed
          // through instead of being replaced by a default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          subtext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          backgroundUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          buttonEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          cta = nullableCtaAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        else -> continue
      }
    }
    reader.endObject()

    // Example: with only header and cta present, mask0 is -1 with 0x1 and 0x20 cleared, which
    // differs from 0x3f.inv(), so the else branch runs.
    if (mask0 == 0x3f.inv()) {
      return HowItWorksData(
          header = header,
          subtext = subtext,
          backgroundUrl = backgroundUrl,
          imageUrl = imageUrl,
          buttonEnabled = buttonEnabled,
          cta = cta
      )
    } else {
      // The Int parameter receives mask0, whose still-set bits (0x2, 0x4, 0x8, 0x10 in the example
      // above) mark parameters Kotlin fills from their defaults; the final marker argument is
      // passed as null.
      val localConstructor: Constructor<HowItWorksData> = this.constructorRef ?:
          HowItWorksData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Cta::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          header,
          subtext,
          backgroundUrl,
          imageUrl,
          buttonEnabled,
          cta,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HowItWorksData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("subtext")
    nullableStringAdapter.toJson(writer, value_.subtext)
    writer.name("background_photo")
    nullableStringAdapter.toJson(writer, value_.backgroundUrl)
    writer.name("illustration_photo")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("button_enabled")
    nullableBooleanAdapter.toJson(writer, value_.buttonEnabled)
    writer.name("cta")
    nullableCtaAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
