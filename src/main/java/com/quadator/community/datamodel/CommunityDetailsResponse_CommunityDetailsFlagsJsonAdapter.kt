/*
 * Converts the flags object in community details between JSON and CommunityDetailsFlags. fromJson
 * walks the object's keys, matches each against options by position and passes its value to one
 * shared nullable Boolean adapter. toJson writes the same two keys back in a fixed order through
 * that adapter, so options, the when branches and the names in toJson must stay in step.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityDetailsResponse_CommunityDetailsFlagsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityDetailsResponse.CommunityDetailsFlags>() {
    /**
     * Order matters here: selectName returns 0 for the first key and 1 for the second, and those
     * indexes pick the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "show_instant_notification_bottomsheet",
        "instant_notifications_opted"
    )
    /**
     * This one adapter serves both keys; the last argument only labels the lookup in Moshi's error
     * messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "showInstantNotificationBottomsheet"
    )

    override fun fromJson(reader: JsonReader): CommunityDetailsResponse.CommunityDetailsFlags {
        var showInstantNotificationBottomsheet: Boolean? = null
        var instantNotificationsOpted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and a missing key leaves its field null, so {}
            // gives flags with both values null.
            when (reader.selectName(options)) {
                0 -> showInstantNotificationBottomsheet = nullableBooleanAdapter.fromJson(reader)
                1 -> instantNotificationsOpted = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunityDetailsResponse.CommunityDetailsFlags(
            showInstantNotificationBottomsheet,
            instantNotificationsOpted
        )
    }

    override fun toJson(writer: JsonWriter, value: CommunityDetailsResponse.CommunityDetailsFlags?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("show_instant_notification_bottomsheet")
        // A null field goes out as a JSON null, and whether the pair then appears depends on the
        // writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.showInstantNotificationBottomsheet)
        writer.name("instant_notifications_opted")
        nullableBooleanAdapter.toJson(writer, value.instantNotificationsOpted)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(CommunityDetailsResponse.CommunityDetailsFlags)")
    }
}
