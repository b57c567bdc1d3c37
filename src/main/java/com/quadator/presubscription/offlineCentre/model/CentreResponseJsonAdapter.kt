/*
 * Maps a CentreResponse to and from a JSON object with the keys centre_uid, gmap_link and address.
 * All three are routed through one nullable-String adapter from the Moshi instance. Reading
 * tolerates missing or null keys, lets the last of any repeated key win, and skips other keys with
 * their values. Writing always emits all three keys in option order.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "EXTENSION_SHADOWED_BY_MEMBER", "ktlint")
public class CentreResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CentreResponse>() {
    /**
     * selectName indices 0, 1 and 2 follow this order. For example, the name gmap_link returns 1
     * and sets gMapLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("centre_uid", "gmap_link", "address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uid")

    /**
     * 36 = a 21-character prefix + 14 for CentreResponse + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CentreResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CentreResponse {
        var uid: String? = null
        var gMapLink: String? = null
        var address: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> gMapLink = nullableStringAdapter.fromJson(reader)
                2 -> address = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so both the name and its
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CentreResponse(
                uid = uid,
                gMapLink = gMapLink,
                address = address,
        )
    }

    override fun toJson(writer: JsonWriter, value: CentreResponse?) {
        if (value == null) {
            // A null value is refused here, so writing null needs a nullSafe wrapper around this
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centre_uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("gmap_link")
        nullableStringAdapter.toJson(writer, value.gMapLink)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
