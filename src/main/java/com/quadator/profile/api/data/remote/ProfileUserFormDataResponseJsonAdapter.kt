/*
 * Converts ProfileUserFormDataResponse to and from a JSON object with keys "show" and "data",
 * passing each value to an adapter obtained from the Moshi instance. Reading walks the object once
 * and records in a bitmask which keys appeared. If both appeared it calls the primary constructor;
 * otherwise it uses a default-argument constructor found by reflection. Writing emits both keys in
 * a fixed order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileUserFormDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileUserFormDataResponse>() {
    /**
     * Index order matches the when branches in fromJson: "show" is 0 and "data" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show", "data")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "show")
    private val nullableDataAdapter: JsonAdapter<ProfileUserFormDataResponse.Data?> =
        moshi.adapter(ProfileUserFormDataResponse.Data::class.java, emptySet(), "data")
    /**
     * Set on the first read that misses a key. Volatile makes the stored reference visible across
     * threads, and concurrent first reads may each look it up and store an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileUserFormDataResponse>? = null

    override fun fromJson(reader: JsonReader): ProfileUserFormDataResponse {
        var show: Boolean? = null
        var data: ProfileUserFormDataResponse.Data? = null
        // All bits start set, and each key found clears its bit, so a bit still set means that
        // property takes its default. An explicit JSON null also clears the bit and yields null
        // rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    show = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 and 1 are both cleared; {"show":true} leaves mask0 at -2 and takes
        // the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProfileUserFormDataResponse(
                show = show,
                data = data
            )
        } else {
            val localConstructor: Constructor<ProfileUserFormDataResponse> = this.constructorRef ?:
            ProfileUserFormDataResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                ProfileUserFormDataResponse.Data::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                show,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileUserFormDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show")
        nullableBooleanAdapter.toJson(writer, value.show)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ProfileUserFormDataResponse").append(')')
    }
}
