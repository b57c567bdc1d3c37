/*
 * Converts UserPaymentsData to and from a JSON object with Moshi, using a nullable Int adapter and
 * a nullable Boolean adapter that are resolved once in the constructor. Reading walks the object's
 * keys and fills two locals before building the data class, so a missing key leaves its property
 * null. Writing always emits both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.userPaymentRedirectionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GeneratedJsonAdapter(UserPaymentsData)
 * ```
 */
class UserPaymentsDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserPaymentsData>() {
  /**
   * The position of each key in this list is the index selectName returns, and it must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CHECKOUT_MWEB_REDIRECTION",
      "show_store_tab", )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "checkoutWebRedirection")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showStoreTab")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserPaymentsData").append(')')
  }

  override fun fromJson(reader: JsonReader): UserPaymentsData = reader.run {
      beginObject()
      var checkoutWebRedirection: Int? = null
      var showStoreTab: Boolean? = null
      while (hasNext()) {
          // Unknown keys are skipped along with their whole value, so extra fields never fail
          // parsing. A repeated known key keeps its last value.
          when (selectName(options)) {
              0 -> checkoutWebRedirection = nullableIntAdapter.fromJson(reader)
              1 -> showStoreTab = nullableBooleanAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  skipName()
                  skipValue()
              }
          }
      }
      endObject()
      UserPaymentsData(
          checkoutWebRedirection = checkoutWebRedirection,
          showStoreTab = showStoreTab
      )
  }

  override fun toJson(writer: JsonWriter, value: UserPaymentsData?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.run {
          beginObject()
          name("CHECKOUT_MWEB_REDIRECTION")
          nullableIntAdapter.toJson(this, value.checkoutWebRedirection)
          name("show_store_tab")
          nullableBooleanAdapter.toJson(this, value.showStoreTab)
          endObject()
      }
  }
}
