/*
 * Converts IntercomDigestModel to and from a JSON object with one known key, access_token. Reading
 * tracks present parameters in a bitmask, so an absent key falls back to the data class default.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [IntercomDigestModel].
 */
class IntercomDigestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntercomDigestModel>() {
    /**
     * Index 0 in this table is the access_token case matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "digest")

    @Volatile
    private var constructorRef: Constructor<IntercomDigestModel>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("IntercomDigestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): IntercomDigestModel {
        var digest: String? = null
        // All bits set means no field seen yet; bit 0 stands for digest.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    digest = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the value read is null, so an explicit JSON null
                    // still counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields read: call the constructor directly, otherwise use the defaults constructor
        return if (mask0 == 0xfffffffe.toInt()) {
            IntercomDigestModel(digest)
        } else {
            // The reflective constructor lookup is cached in the volatile field after its first
            // use.
            val localConstructorRef = constructorRef
                ?: IntercomDigestModel::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With the key absent, mask0 stays -1 and this constructor fills digest from its
            // declared default.
            localConstructorRef.newInstance(digest, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IntercomDigestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.digest)
        writer.endObject()
    }
}
