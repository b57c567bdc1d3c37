/*
 * Converts GetAppLinkModel to and from a JSON object with four required fields. fromJson matches
 * each known name by its index in options and decodes it with the matching shared adapter into a
 * nullable local. It skips unknown names. After the object ends, it builds the model and throws if
 * any field never appeared. toJson writes the four fields in declaration order.
 */
package com.quadator.consumption.entitiesModule.getParentAppLink

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "GeneratedCodeFormatting",
  "ktlint:standard:annotation",
  "ktlint:standard:max-line-length",
  "ktlint:standard:trailing-comma-on-call-site",
  "ktlint:standard:trailing-comma-on-declaration-site",
)
public class GetAppLinkModelJsonAdapter(moshi: Moshi) : JsonAdapter<GetAppLinkModel>() {
  /**
   * The index order must match the when branches in fromJson: 0 phone, 1 country_code, 2
   * registered_user, 3 send_type.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("phone",
      "country_code",
      "registered_user",
      "send_type")

  /**
   * One string adapter serves both phone and country_code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "registered_user")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "send_type")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetAppLinkModel").append(')') }

  public override fun fromJson(reader: JsonReader): GetAppLinkModel {
    // Each local stays null until its name is seen, and that null is how a missing field is
    // detected after the loop.
    var phone: String? = null
    var country_code: String? = null
    var registered_user: Boolean? = null
    var send_type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, which is a different error from the
        // missingProperty thrown for an absent name.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> country_code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("country_code", "country_code", reader)
        2 -> registered_user = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("registered_user", "registered_user", reader)
        3 -> send_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("send_type",
            "send_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so {"phone":"1","country_code":"44"} fails on
    // registered_user, the first absent field.
    return GetAppLinkModel(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        country_code = country_code ?: throw Util.missingProperty("country_code", "country_code",
            reader),
        registered_user = registered_user ?: throw Util.missingProperty("registered_user",
            "registered_user", reader),
        send_type = send_type ?: throw Util.missingProperty("send_type", "send_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetAppLinkModel?) {
    // Null models are rejected; wrap the adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.country_code)
    writer.name("registered_user")
    booleanAdapter.toJson(writer, value_.registered_user)
    writer.name("send_type")
    intAdapter.toJson(writer, value_.send_type)
    writer.endObject()
  }
}
