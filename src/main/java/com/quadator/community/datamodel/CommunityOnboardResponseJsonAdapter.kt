/*
 * Converts CommunityOnboardResponse to and from JSON using object-typed adapters. Unlike the
 * request adapters, no key is required and a JSON null is accepted. fromJson leaves any property
 * whose key never appears as null. toJson writes both keys in a fixed order every time.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityOnboardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityOnboardResponse>() {

    private val options = JsonReader.Options.of("is_onboarded", "followed_communities_count")

    /**
     * javaObjectType yields the boxed Boolean, whose adapter accepts null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOnboarded")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "followedCommunitiesCount")

    override fun fromJson(reader: JsonReader): CommunityOnboardResponse {
        reader.beginObject()
        var isOnboarded: Boolean? = null
        var followedCommunitiesCount: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isOnboarded = nullableBooleanAdapter.fromJson(reader)
                1 -> followedCommunitiesCount = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check: {} gives both fields null, and {"is_onboarded":true}
        // gives isOnboarded true with a null count.
        return CommunityOnboardResponse(
                isOnboarded = isOnboarded,
                followedCommunitiesCount = followedCommunitiesCount
        )
    }

    override fun toJson(writer: JsonWriter, value: CommunityOnboardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_onboarded")
        // When a field is null, the adapter writes a JSON null, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.isOnboarded)

        writer.name("followed_communities_count")
        nullableLongAdapter.toJson(writer, value.followedCommunitiesCount)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CommunityOnboardResponse").append(')')
    }
}
