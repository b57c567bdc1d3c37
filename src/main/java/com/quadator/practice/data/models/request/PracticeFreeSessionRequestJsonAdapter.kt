/*
 * Reads and writes PracticeFreeSessionRequest as a JSON object with a single uid key. fromJson
 * records in a bit mask whether uid appeared. If it did, it builds the object directly. If it did
 * not, it uses the data class's defaults constructor, which is looked up once and cached.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PracticeFreeSessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeFreeSessionRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<PracticeFreeSessionRequest>? = null

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("PracticeFreeSessionRequest")
                .append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PracticeFreeSessionRequest {
        var uid: String? = null
        // All bits start set, and bit 0 is cleared once uid is read. A present uid therefore
        // leaves -2, and an absent one leaves -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (mask0 == -2) {
            return PracticeFreeSessionRequest(
                uid
            )
        } else {
            // This path handles a missing uid. The constructor takes the field, an int mask and a
            // marker, and it applies the default for each set bit, so with mask -1 uid gets null.
            val localConstructor: Constructor<PracticeFreeSessionRequest> = this.constructorRef ?:
            PracticeFreeSessionRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                uid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PracticeFreeSessionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
