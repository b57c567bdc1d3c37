/*
 * Converts between JSON and StoreListingPageResponse.Card.Centre, an object of ten nullable
 * strings and one nested CentreBanner. fromJson records in an integer bitmask which of the eleven
 * keys actually appeared and then picks a construction path. It uses the plain constructor when
 * every key was present, or a reflective call to the class's default-argument constructor so that
 * absent properties take their declared defaults. That constructor is looked up once and cached in
 * constructorRef, and toJson writes all eleven keys in option order.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreListingPageResponse_Card_CentreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreListingPageResponse.Card.Centre>() {
  /**
   * A name's position in this list is both the index selectName returns and the bit number cleared
   * in mask0, so reordering or inserting a name must be matched in fromJson's branches and in the
   * constructor argument order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batchText", "batchesStartPrice",
      "classSubText", "classText", "ctaLabel", "ctaLink", "goalUID", "learnerEnrolledCount",
      "learnerEnrolledText", "title", "banners")

  /**
   * This one String adapter is shared by all ten string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "batchText")

  private val nullableCentreBannerAdapter: JsonAdapter<
      StoreListingPageResponse.Card.Centre.CentreBanner?> = moshi.adapter(
      StoreListingPageResponse.Card.Centre.CentreBanner::class.java, emptySet(), "banners")

  @Volatile
  private var constructorRef: Constructor<StoreListingPageResponse.Card.Centre>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.Centre").append(')') }

  override fun fromJson(reader: JsonReader): StoreListingPageResponse.Card.Centre {
    var batchText: String? = null
    var batchesStartPrice: String? = null
    var classSubText: String? = null
    var classText: String? = null
    var ctaLabel: String? = null
    var ctaLink: String? = null
    var goalUID: String? = null
    var learnerEnrolledCount: String? = null
    var learnerEnrolledText: String? = null
    var title: String? = null
    var banners: StoreListingPageResponse.Card.Centre.CentreBanner? = null
    // Each cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          batchText = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept
          // rather than replaced by the property's default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          batchesStartPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          classSubText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          classText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          ctaLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          ctaLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          goalUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          learnerEnrolledCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          learnerEnrolledText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          banners = nullableCentreBannerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven fields were present: no defaults needed.
    if (mask0 == -2048) {
      // Clearing bits 0 through 10 turns -1 into -2048. If only "title" and "banners" arrived,
      // bits 9 and 10 are cleared and mask0 is -1 - 512 - 1024 = -1537, so the reflective path
      // runs instead.
      return StoreListingPageResponse.Card.Centre(
          batchText = batchText,
          batchesStartPrice = batchesStartPrice,
          classSubText = classSubText,
          classText = classText,
          ctaLabel = ctaLabel,
          ctaLink = ctaLink,
          goalUID = goalUID,
          learnerEnrolledCount = learnerEnrolledCount,
          learnerEnrolledText = learnerEnrolledText,
          title = title,
          banners = banners
      )
    }
    // Otherwise use the synthetic defaults constructor so missing fields get their default values.
    val localConstructor: Constructor<StoreListingPageResponse.Card.Centre> =
        this.constructorRef ?: StoreListingPageResponse.Card.Centre::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java,
        StoreListingPageResponse.Card.Centre.CentreBanner::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Argument order mirrors getDeclaredConstructor: the eleven values, then mask0, whose
    // still-set bits (0 to 8 in the example above) tell the constructor which arguments to replace
    // with defaults, then null for the marker parameter.
    return localConstructor.newInstance(
        batchText,
        batchesStartPrice,
        classSubText,
        classText,
        ctaLabel,
        ctaLink,
        goalUID,
        learnerEnrolledCount,
        learnerEnrolledText,
        title,
        banners,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreListingPageResponse.Card.Centre?) {
    // A null Centre is refused, and callers that need JSON null go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key is written even for null properties, and whether a null pair appears in the output
    // is up to the writer's serializeNulls setting.
    writer.name("batchText")
    nullableStringAdapter.toJson(writer, value.batchText)
    writer.name("batchesStartPrice")
    nullableStringAdapter.toJson(writer, value.batchesStartPrice)
    writer.name("classSubText")
    nullableStringAdapter.toJson(writer, value.classSubText)
    writer.name("classText")
    nullableStringAdapter.toJson(writer, value.classText)
    writer.name("ctaLabel")
    nullableStringAdapter.toJson(writer, value.ctaLabel)
    writer.name("ctaLink")
    nullableStringAdapter.toJson(writer, value.ctaLink)
    writer.name("goalUID")
    nullableStringAdapter.toJson(writer, value.goalUID)
    writer.name("learnerEnrolledCount")
    nullableStringAdapter.toJson(writer, value.learnerEnrolledCount)
    writer.name("learnerEnrolledText")
    nullableStringAdapter.toJson(writer, value.learnerEnrolledText)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("banners")
    nullableCentreBannerAdapter.toJson(writer, value.banners)
    writer.endObject()
  }
}
