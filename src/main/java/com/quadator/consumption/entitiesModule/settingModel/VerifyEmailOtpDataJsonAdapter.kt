/*
 * Converts VerifyEmailOtpData to and from a JSON object with the keys otp, country_code, password
 * and email, all read and written through one nullable String adapter. fromJson records in a bit
 * mask which keys appeared. It then uses either the plain constructor or a cached reflective
 * constructor that applies Kotlin parameter defaults. toJson always writes the four keys in a
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyEmailOtpDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyEmailOtpData>() {
    /**
     * selectName returns this index order, so it must match the when branches in fromJson and the
     * bit that each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("otp", "country_code", 
        "password", "email")

    /**
     * A single adapter is reused for all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "otp")

    @Volatile
    private var constructorRef: Constructor<VerifyEmailOtpData>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VerifyEmailOtpData").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyEmailOtpData {
        var otp: String? = null
        var countryCode: String? = null
        var password: String? = null
        var email: String? = null
        // The mask starts with every bit set, and each key found clears its bit (otp bit 0,
        // country_code 1, password 2, email 3). A bit still set later means "use the parameter
        // default". A key whose value is JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    otp = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffff7).toInt()
                }
            }
        }
        reader.endObject()
        // When all four keys are seen, only the upper bits remain, so every value is passed
        // directly. For example, if only otp and email are present, the mask is 0xfffffff6, and
        // countryCode and password fall back to their defaults in the branch below.
        if (mask == 0xfffffff0.toInt()) {
            return VerifyEmailOtpData(
                otp = otp,
                countryCode = countryCode,
                password = password,
                email = email
            )
        } else {
            val localConstructor: Constructor<VerifyEmailOtpData>? = constructorRef
            return (localConstructor ?: VerifyEmailOtpData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }).newInstance(
                    otp,
                    countryCode,
                    password,
                    email,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VerifyEmailOtpData?) {
        if (value == null) {
            // A null object is rejected here, so callers must wrap the adapter with nullSafe() to
            // write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp")
        nullableStringAdapter.toJson(writer, value.otp)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
