/*
 * Turns a JSON object with expires_in, access_token, refresh_token, is_registered and credits into
 * a LoginResponse, and writes one back out with the same five names. fromJson reads names in any
 * order through the options table and sends each value to the matching typed adapter. It also
 * records in a bit mask which of the two defaulted fields it saw. When both were seen it calls the
 * normal constructor. Otherwise it calls the Kotlin default-argument constructor, found by
 * reflection once and cached in constructorRef, and passes the mask so the absent fields get their
 * defaults.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * Cached reflective handle to the default-argument constructor. Any thread that sees null
     * looks it up and stores it, and every lookup yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    /**
     * Index order here must match the when branches in fromJson, from expires_in at 0 through
     * credits at 4. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expires_in", "access_token",
            "refresh_token", "is_registered", "credits")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "expiresIn")

    /**
     * Shared by access_token and refresh_token; the third argument only names the property in
     * Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isRegistered")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "credits")

    public override fun fromJson(reader: JsonReader): LoginResponse {
        var expiresIn: Long? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var isRegistered: Boolean = false
        var credits: Int = 0
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once. A repeated name overwrites the earlier
                // value.
                0 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                1 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                3 -> {
                    isRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRegistered", "is_registered", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    credits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credits", "credits", reader)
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
        // Only bits 3 and 4 can be cleared, so -1 with both cleared is -1 - 8 - 16 = -25. That
        // value means both is_registered and credits were read.
        if (mask0 == -25) {
            // All parameters with defaults are set, invoke the constructor directly.
            return LoginResponse(
                    expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                    accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                    refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                    isRegistered = isRegistered,
                    credits = credits
            )
        }
        // Some defaults are missing, use the synthetic constructor that applies them.
        val localConstructor: Constructor<LoginResponse> = this.constructorRef
                ?: LoginResponse::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
                        String::class.java, Boolean::class.java, Int::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // In the synthetic constructor a set mask bit makes the default replace the passed value,
        // so the placeholder false or 0 is discarded. For example, with only credits present the
        // mask is -1 - 16 = -17, bit 3 stays set, and isRegistered gets its default. The trailing
        // null fills the marker parameter. Required fields that are missing still throw
        // missingProperty.
        return localConstructor.newInstance(
                expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                isRegistered,
                credits,
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        // Null values are rejected; wrapping with nullSafe() lets null be written instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("is_registered")
        booleanAdapter.toJson(writer, value_.isRegistered)
        writer.name("credits")
        intAdapter.toJson(writer, value_.credits)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(LoginResponse)": 21 + 13 + 1.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }
}
