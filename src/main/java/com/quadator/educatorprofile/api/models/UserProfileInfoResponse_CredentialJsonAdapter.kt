/*
 * Converts a Credential to and from a JSON object holding an integer type and a value array whose
 * elements go through the adapter Moshi supplies for Credential.Value. A bit mask tracks whether
 * each of the two keys appeared. With both present the regular constructor runs; otherwise a
 * cached reflective default-argument constructor fills in the missing one.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserProfileInfoResponse_CredentialJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileInfoResponse.Credential>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for a List
   * of Credential.Value rather than a raw List.
   */
  private val nullableListOfNullableValueAdapter: JsonAdapter<List<UserProfileInfoResponse.Credential.Value>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UserProfileInfoResponse.Credential.Value::class.java), emptySet(), "value")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up and store it, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<UserProfileInfoResponse.Credential>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.Credential").append(')') }

  override fun fromJson(reader: JsonReader): UserProfileInfoResponse.Credential {
    var type: Int? = null
    var value: List<UserProfileInfoResponse.Credential.Value>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
          // type
              type = nullableIntAdapter.fromJson(reader)
              mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
          // value
              value = nullableListOfNullableValueAdapter.fromJson(reader)
              mask = mask and 0xfffffffd.toInt()
          }
          -1 -> {
          // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc; {"type":2} alone leaves 0xfffffffe, so value takes its
    // declared default.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters present, invoke the constructor.
      return UserProfileInfoResponse.Credential(
          type,
          value
      )
    }
    val localConstructor: Constructor<UserProfileInfoResponse.Credential> = this.constructorRef ?:
        UserProfileInfoResponse.Credential::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Some parameters are absent, invoke the default constructor.
    return localConstructor.newInstance(
        type,
        value,
        mask,
        null
    )
  }

  /**
   * Both keys are written on every call, type before value; a null list is passed to the nullable
   * list adapter rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value: UserProfileInfoResponse.Credential?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableListOfNullableValueAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
