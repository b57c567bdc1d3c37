/*
 * Serialises BundleAddOn to JSON and back, delegating each of its three nested objects to an
 * adapter from Moshi. fromJson records in a bit mask which keys were present. It calls the
 * ordinary constructor when all three appeared, or otherwise Kotlin's default-argument
 * constructor, found by reflection and cached, so absent properties take their declared defaults.
 * toJson writes the three keys in a fixed order.
 */
package com.quadator.checkout.data.remote.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import java.lang.reflect.Constructor

class BundleAddOnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundleAddOn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referral", "goal", "subscription")

  private val nullableReferralAdapter: JsonAdapter<Referral?> = moshi.adapter(Referral::class.java, emptySet(), "referral")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(), "goal")

  private val nullableSubscriptionDataAdapter: JsonAdapter<SubscriptionData?> = moshi.adapter(SubscriptionData::class.java,
      emptySet(), "subscription")

  @Volatile
  private var constructorRef: Constructor<BundleAddOn>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BundleAddOn").append(')')
    }

  override fun fromJson(reader: JsonReader): BundleAddOn {
    var referral: Referral? = null
    var goal: Goal? = null
    var subscription: SubscriptionData? = null
    // All bits start set; bits 0, 1 and 2 are cleared when referral, goal and subscription are
    // read, so a set bit marks a property still needing its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          referral = this.nullableReferralAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          goal = this.nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          subscription = this.nullableSubscriptionDataAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 has only the low three bits clear, meaning every key was present. With only "goal"
    // present the mask is -1 and not 2, i.e. -3, so bits 0 and 2 remain set and the else branch
    // runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return BundleAddOn(
          referral = referral,
          goal = goal,
          subscription = subscription
      )
    } else {
      // Concurrent first calls may each look the constructor up; whichever store lands last is
      // kept, and the field is volatile so other threads see it.
      val localConstructor = this.constructorRef ?: BundleAddOn::class.java.getDeclaredConstructor(Referral::class.java,
          Goal::class.java, SubscriptionData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          referral,
          goal,
          subscription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BundleAddOn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referral")
    this.nullableReferralAdapter.toJson(writer, value_.referral)
    writer.name("goal")
    this.nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("subscription")
    this.nullableSubscriptionDataAdapter.toJson(writer, value_.subscription)
    writer.endObject()
  }
}
