/*
 * Converts JSON objects with the keys offering_details_api_url, offering_info, offering_type and
 * offering_uid to and from RecordedContentEntity.Offering. The offering_info value goes to the
 * OfferingInfo adapter from moshi, and that adapter hands its image on again. One read therefore
 * walks Offering, OfferingInfo and Image in nesting order. Absent keys are tracked in a bit mask
 * and fall back to constructor defaults. toJson writes the four keys in a fixed order and leaves
 * each value's encoding to the delegate adapters.
 */
package com.quadator.crashcourse.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Offering
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity.OfferingInfo
import java.lang.reflect.Constructor

class RecordedContentEntity_OfferingJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Offering>() {
    /**
     * The order sets both the selectName result and the mask bit of each key:
     * offering_details_api_url is 0 and offering_uid is 3.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of(
        "offering_details_api_url",
        "offering_info",
        "offering_type",
        "offering_uid"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "offeringDetailsApiUrl"
    )

    /**
     * Requesting the OfferingInfo type from moshi is what chains this adapter to the nested
     * adapters.
     */
    private val nullableOfferingInfoAdapter: JsonAdapter<OfferingInfo?> = moshi.adapter(
        OfferingInfo::class.java,
        emptySet(), "offeringInfo"
    )

    @Volatile
    private var constructorRef: Constructor<Offering>? = null

    /**
     * The capacity 52 is 21 prefix characters, 30 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RecordedContentEntity.Offering").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Offering {
        var offeringDetailsApiUrl: String? = null
        var offeringInfo: OfferingInfo? = null
        var offeringType: String? = null
        var offeringUid: String? = null
        // Starting at -1 marks every parameter absent until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    offeringDetailsApiUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    offeringInfo = nullableOfferingInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    offeringType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    offeringUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were cleared, so every key appeared, even with null values.
        // For example, a missing offering_type leaves 0xfffffff4 and takes the defaults path.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters have been used, return value.
            return Offering(
                offeringDetailsApiUrl = offeringDetailsApiUrl,
                offeringInfo = offeringInfo,
                offeringType = offeringType,
                offeringUid = offeringUid
            )
        } else {
            // The parameter list must match the defaults constructor exactly: four fields, the Int
            // mask, then the marker type.
            val localConstructor: Constructor<Offering> = constructorRef ?:
            Offering::class.java.getDeclaredConstructor(String::class.java, OfferingInfo::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply { constructorRef = this }
            localConstructor.newInstance(
                offeringDetailsApiUrl,
                offeringInfo,
                offeringType,
                offeringUid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Offering?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offering_details_api_url")
        nullableStringAdapter.toJson(writer, value.offeringDetailsApiUrl)
        writer.name("offering_info")
        // Nested values are written through the same delegate chain that reads them, so both
        // directions stay symmetric.
        nullableOfferingInfoAdapter.toJson(writer, value.offeringInfo)
        writer.name("offering_type")
        nullableStringAdapter.toJson(writer, value.offeringType)
        writer.name("offering_uid")
        nullableStringAdapter.toJson(writer, value.offeringUid)
        writer.endObject()
    }
}
