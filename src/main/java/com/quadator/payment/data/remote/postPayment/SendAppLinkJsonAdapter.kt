/*
 * Reads and writes SendAppLink as JSON with Moshi. fromJson passes each known key to a per-type
 * adapter and uses a bitmask to record whether the two defaulted fields were present. If both were
 * present it calls the constructor directly; otherwise a cached reflective constructor lets Kotlin
 * fill in the defaults. toJson writes all four keys in a fixed order.
 */
package com.quadator.payment.data.remote.postPayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendAppLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendAppLink>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "country_code",
        "registered_user", "send_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "registeredUser")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "sendType")

    @Volatile
    private var constructorRef: Constructor<SendAppLink>? = null

    override fun fromJson(reader: JsonReader): SendAppLink {
        // These values are kept only if their keys are read; otherwise the mask bit stays set and
        // the constructor uses true and 1 instead.
        var registeredUser: Boolean = false
        var sendType: Int = 0

        // All bits start set. Clearing bit 2 or bit 3 marks registeredUser or sendType, the third
        // and fourth constructor parameters, as read from JSON.
        var mask = -1

        reader.beginObject()

        var phone: String? = null
        var countryCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = nullableStringAdapter.fromJson(reader)
                1 -> countryCode = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    registeredUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registeredUser", "registered_user", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    sendType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendType", "send_type", reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Clearing 0x4 and 0x8 from -1 gives 0xFFFFFFF3 only when both keys were present. For
        // {"phone":"1"} the mask stays -1, so the reflective path runs.
        return if (mask == 0xFFFFFFF3.toInt()) {
            // All parameters
            SendAppLink(phone, countryCode, registeredUser, sendType)
        } else {
            // Reflection call
            val localConstructor = constructorRef
                ?: SendAppLink::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // For each bit still set, the constructor that handles default arguments substitutes
            // the default value; the trailing null fills its marker parameter.
            localConstructor.newInstance(phone, countryCode, registeredUser, sendType, mask, null)
        }
    }

    /**
     * Every key is written, including null fields; whether nulls reach the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SendAppLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("registered_user")
        booleanAdapter.toJson(writer, value.registeredUser)
        writer.name("send_type")
        intAdapter.toJson(writer, value.sendType)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SendAppLink").append(')')
    }
}
