/*
 * Converts UserCheckResponse to and from JSON with Moshi. fromJson reads the object one key at a
 * time, matches each name against a fixed options table and hands the value to one of four shared
 * child adapters, then builds the data class. toJson writes all eleven keys back in a fixed order.
 * Only is_registered is enforced: if it is missing the adapter raises missingProperty, and if it
 * is null it raises unexpectedNull. The other keys simply stay null when absent.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserCheckResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCheckResponse>() {

    /**
     * The positions in this list are the indices that selectName returns, so they must match the
     * when branches in fromJson (is_registered is 0, has_password_set is 10). Reordering one
     * without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_registered", "is_phone_verified", "is_email_verified", "has_state",
        "login_method", "phone", "message", "has_name", "has_email", "auth_backends",
        "has_password_set"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "isRegistered"
    )

    /**
     * Built on the boxed Boolean type and shared by all six optional boolean keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isPhoneVerified"
    )

    /**
     * Shared by login_method, phone and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.javaObjectType,
        emptySet(), "loginMethod"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "authBackends"
        )

    /**
     * The capacity of 39 equals the final text length: 21 characters of prefix, 17 of the class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserCheckResponse").append(')')
    }

    /**
     * Each local starts as null, so an is_registered key that never appears can be detected after
     * the loop. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): UserCheckResponse {
        var isRegistered: Boolean? = null
        var isPhoneVerified: Boolean? = null
        var isEmailVerified: Boolean? = null
        var hasState: Boolean? = null
        var loginMethod: String? = null
        var phone: String? = null
        var message: String? = null
        var hasName: Boolean? = null
        var hasEmail: Boolean? = null
        var authBackends: List<String>? = null
        var hasPasswordSet: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"is_registered":true,"extra":1}, selectName returns 0 for the first
            // key and -1 for extra. The name and value of extra are skipped, which yields
            // isRegistered true and every other field null.
            when (reader.selectName(options)) {
                // Only is_registered rejects a null value, and the error names both the Kotlin
                // property and the JSON key.
                0 -> isRegistered = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isRegistered",
                        "is_registered", reader
                    )
                1 -> isPhoneVerified = nullableBooleanAdapter.fromJson(reader)
                2 -> isEmailVerified = nullableBooleanAdapter.fromJson(reader)
                3 -> hasState = nullableBooleanAdapter.fromJson(reader)
                4 -> loginMethod = nullableStringAdapter.fromJson(reader)
                5 -> phone = nullableStringAdapter.fromJson(reader)
                6 -> message = nullableStringAdapter.fromJson(reader)
                7 -> hasName = nullableBooleanAdapter.fromJson(reader)
                8 -> hasEmail = nullableBooleanAdapter.fromJson(reader)
                9 -> authBackends = nullableListOfStringAdapter.fromJson(reader)
                10 -> hasPasswordSet = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null isRegistered at this point means the key never appeared, which is reported as
        // missingProperty. The optional fields pass through as they were read.
        return UserCheckResponse(
            isRegistered
                ?: throw Util.missingProperty("isRegistered", "is_registered", reader),
            isPhoneVerified, isEmailVerified, hasState, loginMethod, phone, message, hasName,
            hasEmail, authBackends, hasPasswordSet
        )
    }

    override fun toJson(writer: JsonWriter, value: UserCheckResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_registered")
        this.booleanAdapter.toJson(writer, value.isRegistered)

        writer.name("is_phone_verified")
        nullableBooleanAdapter.toJson(writer, value.isPhoneVerified)

        writer.name("is_email_verified")
        nullableBooleanAdapter.toJson(writer, value.isEmailVerified)

        writer.name("has_state")
        nullableBooleanAdapter.toJson(writer, value.hasState)

        writer.name("login_method")
        nullableStringAdapter.toJson(writer, value.loginMethod)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("has_name")
        nullableBooleanAdapter.toJson(writer, value.hasName)

        writer.name("has_email")
        nullableBooleanAdapter.toJson(writer, value.hasEmail)

        writer.name("auth_backends")
        nullableListOfStringAdapter.toJson(writer, value.authBackends)

        writer.name("has_password_set")
        nullableBooleanAdapter.toJson(writer, value.hasPasswordSet)
        writer.endObject()
    }
}
