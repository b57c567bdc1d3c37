/*
 * Converts between JSON and CompeteRematchResponse for the keys rematch_quiz_uid, expiry_time and
 * users_ready. fromJson matches keys by index against options and passes each value to a nullable
 * adapter. It also marks each key's presence in a three-bit mask. That mask decides whether to
 * call the constructor directly or a reflected constructor that fills in defaults. users_ready is
 * handled by whatever adapter Moshi supplies for UsersReady, and toJson writes all three keys in a
 * fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CompeteRematchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompeteRematchResponse>() {
    /**
     * The position of each name here is the case number in fromJson, so these names must stay in
     * step with those branches.
     */
    private val options = JsonReader.Options.of(
        "rematch_quiz_uid",
        "expiry_time",
        "users_ready",
    )
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "rematchQuizUid")
    private val nullableLongAdapter =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "expiryTime")
    private val nullableUsersReadyAdapter =
        moshi.adapter<CompeteRematchResponse.UsersReady?>(
            CompeteRematchResponse.UsersReady::class.java,
            emptySet(),
            "usersReady",
        )

    @Volatile
    private var constructorRef: Constructor<CompeteRematchResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CompeteRematchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CompeteRematchResponse {
        var rematchQuizUid: String? = null
        var expiryTime: Long? = null
        var usersReady: CompeteRematchResponse.UsersReady? = null
        // Starts with every bit set. Bit 0x1 is cleared for rematch_quiz_uid, 0x2 for expiry_time
        // and 0x4 for users_ready, even when the value is null.
        var bitCache = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rematchQuizUid = nullableStringAdapter.fromJson(reader)
                    bitCache = bitCache and 0x1.inv()
                }
                1 -> {
                    expiryTime = nullableLongAdapter.fromJson(reader)
                    bitCache = bitCache and 0x2.inv()
                }
                2 -> {
                    usersReady = nullableUsersReadyAdapter.fromJson(reader)
                    bitCache = bitCache and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with three bits cleared, meaning all keys were present. If only expiry_time
        // arrives, the mask is -1 & ~0x2 = -3, so the else branch runs and the other two
        // properties take their null defaults.
        if (bitCache == -8) {
            return CompeteRematchResponse(
                rematchQuizUid = rematchQuizUid,
                expiryTime = expiryTime,
                usersReady = usersReady,
            )
        } else {
            // The parameter list matches the default-argument constructor: three properties, the
            // int mask and a marker. The set bits of bitCache mark the absent parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompeteRematchResponse> = this.constructorRef ?: (
                    CompeteRematchResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaObjectType,
                        CompeteRematchResponse.UsersReady::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
                    )
            return localConstructor.newInstance(
                rematchQuizUid,
                expiryTime,
                usersReady,
                bitCache,
                null,
            )
        }
    }

    /**
     * Null values are rejected; wrap the adapter in nullSafe() to write them.
     */
    override fun toJson(writer: JsonWriter, value_: CompeteRematchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rematch_quiz_uid")
        nullableStringAdapter.toJson(writer, value_.rematchQuizUid)
        writer.name("expiry_time")
        nullableLongAdapter.toJson(writer, value_.expiryTime)
        writer.name("users_ready")
        nullableUsersReadyAdapter.toJson(writer, value_.usersReady)
        writer.endObject()
    }
}
