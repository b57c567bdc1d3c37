/*
 * Turns the JSON object of a user check reply into a UserCheckResponse and back, using nine
 * snake_case keys and writing them in the same order they are listed for reading. fromJson gathers
 * each value into a local variable and records in an Int bitmask which of the properties that have
 * defaults were seen. It then builds the result with the primary constructor or with Kotlin's
 * synthetic defaults constructor, which it finds by reflection once and caches in constructorRef.
 * toJson needs none of this state and writes every property.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ADAPTER FOR MOSHI CODEGEN
 */
class UserCheckResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCheckResponse>() {

    /**
     * Each key's position in this list is the index selectName returns in fromJson, so reordering
     * the list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "is_registered",
            "success_code",
            "is_phone_verified",
            "is_email_verified",
            "has_state",
            "login_method",
            "phone",
            "is_partial_user"
        )

    /**
     * Shared by message, successCode and loginMethod; although typed String?, a JSON null read
     * through it is turned into an unexpectedNull error for those three properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * One adapter serves all five Boolean properties, and a JSON null for any of them is rejected
     * the same way.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isRegistered"
        )

    /**
     * Kept apart from stringAdapter because phone is the only property whose JSON null is stored
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    @Volatile
    private var constructorRef: Constructor<UserCheckResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserCheckResponse)"

    override fun fromJson(reader: JsonReader): UserCheckResponse {
        // Required properties start as null so that a missing key can be caught after the loop.
        // The defaulted Booleans start at false, but the defaults constructor ignores that value
        // whenever the key's mask bit is still set.
        var message: String? = null
        var isRegistered: Boolean = false
        var successCode: String? = null
        var isPhoneVerified: Boolean = false
        var isEmailVerified: Boolean = false
        var hasState: Boolean = false
        var loginMethod: String? = null
        var phone: String? = null
        var isPartialUser: Boolean = false
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a repeated key
            // runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
                1 -> {
                    isRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRegistered",
                        "is_registered",
                        reader
                    )
                    // Bit n matches constructor parameter n, here the second one. A bit that stays
                    // set tells the defaults constructor to ignore that argument and use the
                    // declared default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    successCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "successCode",
                        "success_code",
                        reader
                    )
                }
                3 -> {
                    isPhoneVerified =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isPhoneVerified",
                            "is_phone_verified",
                            reader
                        )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    isEmailVerified =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isEmailVerified",
                            "is_email_verified",
                            reader
                        )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    hasState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasState",
                        "has_state",
                        reader
                    )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    loginMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loginMethod",
                        "login_method",
                        reader
                    )
                }
                7 -> {
                    // A JSON null is accepted here and still clears bit 7, so an explicit null
                    // replaces phone's default.
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    isPartialUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPartialUser",
                        "is_partial_user",
                        reader
                    )
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties with defaults were present: use the primary constructor.
        if (mask == -443) {
            // Only bits 1, 3, 4, 5, 7 and 8 are ever cleared, and 2+8+16+32+128+256 is 442. So -1
            // with those bits cleared is -443, which means every defaulted key appeared; a missing
            // required key still throws missingProperty here.
            return UserCheckResponse(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                isRegistered = isRegistered,
                successCode = successCode ?: throw Util.missingProperty(
                    "successCode",
                    "success_code",
                    reader
                ),
                isPhoneVerified = isPhoneVerified,
                isEmailVerified = isEmailVerified,
                hasState = hasState,
                loginMethod = loginMethod ?: throw Util.missingProperty(
                    "loginMethod",
                    "login_method",
                    reader
                ),
                phone = phone,
                isPartialUser = isPartialUser
            )
        }

        // Otherwise use the synthetic defaults constructor so the class's default values apply.
        val localConstructor: Constructor<UserCheckResponse> = this.constructorRef
            ?: UserCheckResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed as the trailing Int and null fills the marker parameter. For example,
        // a body without phone leaves 0x80 set, so phone gets its default, while a missing message
        // throws before this call.
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            isRegistered,
            successCode ?: throw Util.missingProperty("successCode", "success_code", reader),
            isPhoneVerified,
            isEmailVerified,
            hasState,
            loginMethod ?: throw Util.missingProperty("loginMethod", "login_method", reader),
            phone,
            isPartialUser,
            mask,
            null
        )
    }

    /**
     * Writes every property in the same key order as options and hands phone to
     * nullableStringAdapter even when it is null; a null value_ itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: UserCheckResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("is_registered")
        booleanAdapter.toJson(writer, value_.isRegistered)
        writer.name("success_code")
        stringAdapter.toJson(writer, value_.successCode)
        writer.name("is_phone_verified")
        booleanAdapter.toJson(writer, value_.isPhoneVerified)
        writer.name("is_email_verified")
        booleanAdapter.toJson(writer, value_.isEmailVerified)
        writer.name("has_state")
        booleanAdapter.toJson(writer, value_.hasState)
        writer.name("login_method")
        stringAdapter.toJson(writer, value_.loginMethod)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("is_partial_user")
        booleanAdapter.toJson(writer, value_.isPartialUser)
        writer.endObject()
    }
}
