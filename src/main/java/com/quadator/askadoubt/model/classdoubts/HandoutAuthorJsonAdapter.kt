/*
 * Converts HandoutAuthor to and from a JSON object whose only recognised key is
 * educator_referral_code, and skips any other key. fromJson tracks in a bitmask whether that key
 * was seen. It then chooses between the direct constructor and a cached reflective call to the
 * Kotlin default-argument constructor. toJson writes the same key back.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HandoutAuthorJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HandoutAuthor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("educator_referral_code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "educatorReferralCode")

    @Volatile
    private var constructorRef: Constructor<HandoutAuthor>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("HandoutAuthor").append(')')
            }

    override fun fromJson(reader: JsonReader): HandoutAuthor {
        var educatorReferralCode: String? = null
        // If the key is absent, mask0 stays -1. The default-argument constructor then receives bit
        // 0 set and uses the default null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    educatorReferralCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return HandoutAuthor(educatorReferralCode)
        } else {
            // Looked up once and cached in constructorRef. Its signature is the property type,
            // followed by the int mask and the marker class.
            val localConstructor = constructorRef ?: HandoutAuthor::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(educatorReferralCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HandoutAuthor?) {
        // A null value is rejected, so callers that need nulls must wrap this adapter with
        // nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("educator_referral_code")
        nullableStringAdapter.toJson(writer, value_.educatorReferralCode)
        writer.endObject()
    }
}
