/*
 * Converts AchievementStories.RankersCard to and from JSON. fromJson reads the four string keys
 * and records in a bit mask which ones were present. If all four appeared, it calls the primary
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor through reflection, so
 * absent keys take their declared defaults. That constructor is looked up once and cached in a
 * volatile field shared by later calls, and toJson writes all four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.achievementStories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchievementStories_RankersCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<AchievementStories.RankersCard>() {
  /**
   * Index order matches both the when branches in fromJson and the mask bit that each branch
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "app_image",
      "web_image", "mweb_image")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. Concurrent first
   * calls may each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<AchievementStories.RankersCard>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AchievementStories.RankersCard").append(')')
    }

  override fun fromJson(reader: JsonReader): AchievementStories.RankersCard {
    var type: String? = null
    var appImage: String? = null
    var webImage: String? = null
    var mwebImage: String? = null
    // Starts with every bit set. Reading a key clears its bit: bit 0 for type, 1 for app_image, 2
    // for web_image and 3 for mweb_image. A bit still set tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          appImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          webImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          mwebImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are read, bits 0–3 are cleared and the mask equals this value. If only
    // type is read, the mask stays 0xfffffffe, so bits 1–3 are still set and those three
    // parameters fall back to their defaults.
    if (mask0 == (0xfffffff0).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AchievementStories.RankersCard(
          type = type,
          appImage = appImage,
          webImage = webImage,
          mwebImage = mwebImage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor = this.constructorRef ?:
          AchievementStories.RankersCard::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask selects which arguments are replaced by defaults. The trailing null fills the
      // marker parameter that exists only to give the synthetic constructor a distinct signature.
      return localConstructor.newInstance(
          type,
          appImage,
          webImage,
          mwebImage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AchievementStories.RankersCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("app_image")
    nullableStringAdapter.toJson(writer, value.appImage)
    writer.name("web_image")
    nullableStringAdapter.toJson(writer, value.webImage)
    writer.name("mweb_image")
    nullableStringAdapter.toJson(writer, value.mwebImage)
    writer.endObject()
  }
}
