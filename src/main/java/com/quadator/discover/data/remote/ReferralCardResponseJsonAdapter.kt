/*
 * Converts ReferralCardResponse to and from a JSON object with five snake_case keys, passing each
 * value to an adapter that is fetched once from the Moshi instance at construction. fromJson reads
 * the keys in any order into locals and records in a bit mask which defaulted parameters it saw.
 * It then builds the object with the plain constructor when all four masked keys appeared, and
 * otherwise with the reflected defaults constructor, which it caches. toJson writes all five keys
 * in one fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralCardResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must stay
   * in step with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_details",
      "laptop_eligibility_referrals", "referral_counts", "user_type", "rewards")

  private val nullableCardDetailsAdapter: JsonAdapter<ReferralCardResponse.CardDetails?> =
      moshi.adapter(ReferralCardResponse.CardDetails::class.java, emptySet(), "cardDetails")

  private val nullableLaptopEligibilityReferralsAdapter:
      JsonAdapter<ReferralCardResponse.LaptopEligibilityReferrals?> =
      moshi.adapter(ReferralCardResponse.LaptopEligibilityReferrals::class.java, emptySet(),
          "laptopEligibilityReferrals")

  /**
   * The boxed Integer type lets a JSON null for referral_counts decode to null instead of failing
   * as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "referralCounts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userType")

  /**
   * Built as a parameterized List of Reward, so each element is decoded by the adapter Moshi
   * supplies for Reward.
   */
  private val nullableListOfNullableRewardAdapter:
      JsonAdapter<List<ReferralCardResponse.Reward?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ReferralCardResponse.Reward::class.java), emptySet(), "rewards")

  /**
   * Filled on the first input that lacks a defaulted key. Volatile lets other threads see the
   * cached constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReferralCardResponse>? = null

  /**
   * The capacity 42 is exactly the length of the resulting text: 22 characters for the prefix and
   * parenthesis plus 20 for the type name.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReferralCardResponse").append(')') }

  /**
   * Throws if the next token is not an object. A repeated key overwrites the earlier value and
   * clears the same bit again. A key whose value is JSON null still counts as present.
   */
  override fun fromJson(reader: JsonReader): ReferralCardResponse {
    var cardDetails: ReferralCardResponse.CardDetails? = null
    var laptopEligibilityReferrals: ReferralCardResponse.LaptopEligibilityReferrals? = null
    var referralCounts: Int? = null
    var userType: String? = null
    var rewards: List<ReferralCardResponse.Reward?>? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardDetails = nullableCardDetailsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          laptopEligibilityReferrals = nullableLaptopEligibilityReferralsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          referralCounts = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        // user_type is stored without clearing a mask bit, so whether it appears never changes
        // which constructor path is taken.
        3 -> userType = nullableStringAdapter.fromJson(reader)
        4 -> {
          rewards = nullableListOfNullableRewardAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -24 is -1 with bits 0, 1, 2 and 4 cleared (1+2+4+16 = 23), which means all four masked keys
    // were seen. For example, a body with only user_type and rewards leaves mask0 at -17, so
    // construction goes down the reflective path.
    if (mask0 == -24) {
      return ReferralCardResponse(
          cardDetails = cardDetails,
          laptopEligibilityReferrals = laptopEligibilityReferrals,
          referralCounts = referralCounts,
          userType = userType,
          rewards = rewards
      )
    }
    // Some defaulted values are missing, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<ReferralCardResponse> = this.constructorRef
        ?: ReferralCardResponse::class.java.getDeclaredConstructor(
            ReferralCardResponse.CardDetails::class.java,
            ReferralCardResponse.LaptopEligibilityReferrals::class.java,
            Int::class.javaObjectType, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Set bits in mask0 tell the defaults constructor which parameters take their declared
    // defaults. The trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        cardDetails,
        laptopEligibilityReferrals,
        referralCounts,
        userType,
        rewards,
        mask0,
        null
    )
  }

  /**
   * Every key is written in the options order. Whether a null field shows up as null or is dropped
   * follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ReferralCardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_details")
    nullableCardDetailsAdapter.toJson(writer, value.cardDetails)
    writer.name("laptop_eligibility_referrals")
    nullableLaptopEligibilityReferralsAdapter.toJson(writer, value.laptopEligibilityReferrals)
    writer.name("referral_counts")
    nullableIntAdapter.toJson(writer, value.referralCounts)
    writer.name("user_type")
    nullableStringAdapter.toJson(writer, value.userType)
    writer.name("rewards")
    nullableListOfNullableRewardAdapter.toJson(writer, value.rewards)
    writer.endObject()
  }
}
