/*
 * Converts the JSON object holding practice_block and how_it_works to and from
 * FeatureRecommendationResponse, delegating each value to its own Moshi adapter. fromJson collects
 * the list and the nested card into locals and clears one bit of mask0 per key seen. It then calls
 * the plain constructor when both keys appeared, or otherwise a cached reflective constructor that
 * applies defaults for the absent ones. toJson writes both keys in a fixed order and throws on a
 * null value.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.FeatureRecommendationResponse.FeatureRecommendationItem
import java.lang.reflect.Constructor

public class FeatureRecommendationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureRecommendationResponse>() {
  /**
   * The index selectName returns comes from this order: 0 maps to the recommendation list and 1 to
   * the how-it-works card.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("practice_block", "how_it_works")

  /**
   * The parameterized List<FeatureRecommendationItem> type lets Moshi build a list adapter that
   * delegates each element to the item's own adapter; the last argument only names the property.
   */
  private val listOfFeatureRecommendationItemAdapter: JsonAdapter<List<FeatureRecommendationItem?>>
      = moshi.adapter<List<FeatureRecommendationItem?>>(Types.newParameterizedType(List::class.java,
      FeatureRecommendationItem::class.java), emptySet(), "featureRecommendedData")

  /**
   * Handles the nested how_it_works object by handing the whole value to the
   * HowItWorksCardResponse adapter.
   */
  private val howItWorksCardResponseAdapter: JsonAdapter<HowItWorksCardResponse> =
      moshi.adapter<HowItWorksCardResponse>(HowItWorksCardResponse::class.java, emptySet(),
      "howItWorks")

  @Volatile
  private var constructorRef: Constructor<FeatureRecommendationResponse>? = null

  /**
   * The capacity 51 matches the result: 21 prefix characters, 29 for the type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FeatureRecommendationResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): FeatureRecommendationResponse {
    var featureRecommendedData: List<FeatureRecommendationItem?>? = null
    var howItWorks: HowItWorksCardResponse? = null
    // Bit 0 tracks practice_block and bit 1 tracks how_it_works; each starts set, meaning not yet
    // seen.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          featureRecommendedData = listOfFeatureRecommendationItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          howItWorks = howItWorksCardResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown value together with any nested content, keeping the reader
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value matches only when both bits 0 and 1 are cleared. For example, a body with just
    // how_it_works leaves 0xfffffffe AND 0xfffffffd applied to -1 only for bit 1, giving
    // 0xfffffffd, so the reflective path supplies the list's default. On the direct path, the list
    // is cast to non-null element type without inspecting its elements.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeatureRecommendationResponse(
          featureRecommendedData = featureRecommendedData as List<FeatureRecommendationItem>?,
          howItWorks = howItWorks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (slow path)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeatureRecommendationResponse> =
          this.constructorRef ?: FeatureRecommendationResponse::class.java.getDeclaredConstructor(List::class.java, HowItWorksCardResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Arguments follow the constructor's declared parameter order; mask0 marks the parameters to
      // default and null fills the marker slot.
      return localConstructor.newInstance(
          featureRecommendedData,
          howItWorks,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FeatureRecommendationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes both keys on every call, the list first and the card second, matching the options
    // order.
    writer.beginObject()
    writer.name("practice_block")
    listOfFeatureRecommendationItemAdapter.toJson(writer, value.featureRecommendedData)
    writer.name("how_it_works")
    howItWorksCardResponseAdapter.toJson(writer, value.howItWorks)
    writer.endObject()
  }
}
