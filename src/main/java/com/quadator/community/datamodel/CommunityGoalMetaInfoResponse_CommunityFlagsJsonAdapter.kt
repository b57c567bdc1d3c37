/*
 * Reads and writes the nested flags object of CommunityGoalMetaInfoResponse, which carries one
 * optional boolean under show_instant_notification_banner. fromJson scans the object key by key,
 * keeps that boolean and skips everything else. toJson writes the boolean back as a one-key
 * object.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityGoalMetaInfoResponse_CommunityFlagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityGoalMetaInfoResponse.CommunityFlags>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "show_instant_notification_banner"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showInstantNotificationBanner")

    override fun toString(): String {
        return buildString(66) {
            append("GeneratedJsonAdapter(")
            append("CommunityGoalMetaInfoResponse.CommunityFlags")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommunityGoalMetaInfoResponse.CommunityFlags {
        reader.beginObject()
        // Starts as null, so an empty object or one without the key yields CommunityFlags(null). A
        // repeated key keeps its last value.
        var showInstantNotificationBannerVal: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is skipped with its whole value, nested objects included, so
                    // extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> showInstantNotificationBannerVal = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommunityGoalMetaInfoResponse.CommunityFlags(showInstantNotificationBannerVal)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunityGoalMetaInfoResponse.CommunityFlags?
    ) {
        // Null input is rejected rather than written as JSON null, so a caller holding
        // possibly-null flags needs a null-safe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_instant_notification_banner")
        nullableBooleanAdapter.toJson(writer, value_.showInstantNotificationBanner)
        writer.endObject()
    }
}
