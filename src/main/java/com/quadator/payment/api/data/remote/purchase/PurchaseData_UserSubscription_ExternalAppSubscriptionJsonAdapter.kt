/*
 * Converts PurchaseData.UserSubscription.ExternalAppSubscription to and from JSON with four
 * snake_case keys. While reading, a bit mask records which keys were present, so absent properties
 * get the class's own default values instead of null. When all four keys appear, the normal
 * constructor is called. Otherwise a reflective constructor that takes the mask is looked up once,
 * cached in constructorRef and reused.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PurchaseData_UserSubscription_ExternalAppSubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseData.UserSubscription.ExternalAppSubscription>() {
  /**
   * Volatile so that a constructor cached by one thread is seen by others. Two threads may both
   * look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PurchaseData.UserSubscription.ExternalAppSubscription>? =
      null

  private val options: JsonReader.Options = JsonReader.Options.of("activation_url", "state",
      "external_app", "activation_message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activationUrl")

  private val nullableExternalAppAdapter:
      JsonAdapter<PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp?> =
      moshi.adapter(PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp::class.java,
      emptySet(), "externalApp")

  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("PurchaseData.UserSubscription.ExternalAppSubscription")
      .append(')') }

  public override
      fun fromJson(reader: JsonReader): PurchaseData.UserSubscription.ExternalAppSubscription {
    // A cleared bit marks a property read from the JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    var activationUrl: String? = null
    var state: String? = null
    var externalApp: PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp? = null
    var activationMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activationUrl = nullableStringAdapter.fromJson(reader)
          // Bit 0 belongs to activation_url, and bits 1, 2 and 3 follow for the next three keys in
          // options.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          externalApp = nullableExternalAppAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          activationMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all four low bits of -1 gives -16. Only then is every argument known, so the plain
    // constructor is enough.
    if (mask0 == -16) {
      return PurchaseData.UserSubscription.ExternalAppSubscription(
          activationUrl = activationUrl,
          state = state,
          externalApp = externalApp,
          activationMessage = activationMessage
      )
    }
    // The signature looked up is the four properties plus an int mask and the marker type, the
    // form Kotlin emits for constructors with default arguments.
    val localConstructor: Constructor<PurchaseData.UserSubscription.ExternalAppSubscription> =
        this.constructorRef
        ?: PurchaseData.UserSubscription.ExternalAppSubscription::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: if only state was read, mask0 is -1 with bit 1 cleared, which is -3. Bits 0, 2 and
    // 3 stay set, so those three properties take their defaults, and the marker argument is null.
    return localConstructor.newInstance(activationUrl, state, externalApp, activationMessage,
        mask0, null)
  }

  public override fun
      toJson(writer: JsonWriter, subscription: PurchaseData.UserSubscription.ExternalAppSubscription?) {
    // Null values are refused, so nullSafe is needed to write null.
    if (subscription == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_url")
    nullableStringAdapter.toJson(writer, subscription.activationUrl)
    writer.name("state")
    nullableStringAdapter.toJson(writer, subscription.state)
    writer.name("external_app")
    nullableExternalAppAdapter.toJson(writer, subscription.externalApp)
    writer.name("activation_message")
    nullableStringAdapter.toJson(writer, subscription.activationMessage)
    writer.endObject()
  }
}
