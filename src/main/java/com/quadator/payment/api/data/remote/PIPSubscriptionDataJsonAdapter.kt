/*
 * Converts a PIPSubscriptionData to and from a JSON object with the keys meta_info, part_payments,
 * subscription and offer_details, passing each value to a nested adapter taken from the Moshi
 * instance at construction. fromJson collects values in a loop driven by the options index and
 * records in a bit mask which defaulted parameters appeared. It then calls either the constructor
 * directly or a reflective defaults constructor cached in constructorRef. toJson writes the same
 * four keys in a fixed order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PIPSubscriptionDataJsonAdapter(moshi: Moshi) : JsonAdapter<PIPSubscriptionData>() {

  /**
   * The position of each name matters: selectName returns 0 to 3 in this order, and the branches
   * in fromJson depend on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta_info",
      "part_payments", "subscription", "offer_details")

  private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> =
      moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

  private val listOfPartPaymentDetailsAdapter:
      JsonAdapter<List<PIPSubscriptionData.PartPaymentDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PIPSubscriptionData.PartPaymentDetails::class.java), emptySet(), "partPayments")

  private val nullableSubscriptionAdapter: JsonAdapter<PIPSubscriptionData.Subscription?> =
      moshi.adapter(PIPSubscriptionData.Subscription::class.java, emptySet(),
      "subscription")

  private val nullableOfferDetailsAdapter: JsonAdapter<PIPSubscriptionData.OfferDetails?> =
      moshi.adapter(PIPSubscriptionData.OfferDetails::class.java, emptySet(),
      "offerDetails")

  /**
   * Holds the constructor after the first reflective lookup, so later decodes skip
   * getDeclaredConstructor; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PIPSubscriptionData>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PIPSubscriptionData").append(')') }

  override fun fromJson(reader: JsonReader): PIPSubscriptionData {
    var metaInfo: MetaInfo? = null
    var partPayments: List<PIPSubscriptionData.PartPaymentDetails>? = null
    var subscription: PIPSubscriptionData.Subscription? = null
    var offerDetails: PIPSubscriptionData.OfferDetails? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metaInfo = nullableMetaInfoAdapter.fromJson(reader)
          // Bit 0 tracks metaInfo and bit 3 tracks offerDetails; subscription and partPayments
          // have no bit, so their presence never changes which construction path runs.
          mask0 = mask0 and (1 shl 0).inv()
        }
        // A JSON null here throws unexpectedNull, while an absent key is only caught after the
        // loop by missingProperty.
        1 -> partPayments =
            listOfPartPaymentDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partPayments", "part_payments", reader)
        2 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
        3 -> {
          offerDetails = nullableOfferDetailsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both meta_info and offer_details present, mask0 is -1 with bits 0 and 3
    // cleared, which is -10 and matches; with only meta_info it is -2, so the defaults path runs.
    if (mask0 == ((1 shl 0) or (1 shl 3)).inv()) {
      // All parameters with defaults were read, so the constructor can be called directly.
      return PIPSubscriptionData(
          metaInfo = metaInfo,
          partPayments = partPayments ?: throw Util.missingProperty("partPayments", "part_payments",
              reader),
          subscription = subscription,
          offerDetails = offerDetails
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<PIPSubscriptionData> = this.constructorRef
        ?: PIPSubscriptionData::class.java.getDeclaredConstructor(MetaInfo::class.java,
            List::class.java, PIPSubscriptionData.Subscription::class.java,
            PIPSubscriptionData.OfferDetails::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The int argument is the mask that tells the constructor which arguments to replace with
    // defaults, and the final null fills the marker parameter.
    return localConstructor.newInstance(
        metaInfo,
        partPayments ?: throw Util.missingProperty("partPayments", "part_payments", reader),
        subscription,
        offerDetails,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta_info")
    // Every key name is written, but a null value from a nullable adapter is dropped together with
    // its name unless the writer has serializeNulls enabled.
    nullableMetaInfoAdapter.toJson(writer, value_.metaInfo)
    writer.name("part_payments")
    listOfPartPaymentDetailsAdapter.toJson(writer, value_.partPayments)
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("offer_details")
    nullableOfferDetailsAdapter.toJson(writer, value_.offerDetails)
    writer.endObject()
  }
}
