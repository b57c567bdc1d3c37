/*
 * Converts PlusMastHead to and from a JSON object with four keys, and fromJson and toJson share
 * the key table and two String adapters. Three keys go through a nullable adapter. Thumbnail uses
 * a non-null one and is checked twice while reading: once for an explicit null and once for a
 * missing key.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "IllegalIdentifier")
class PlusMastHeadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlusMastHead>() {
    /**
     * These positions are the indices that selectName returns and must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "plus_relative_link",
        "color",
        "goal_uid",
        "thumbnail",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "plusRelativeLink",
    )

    /**
     * Though typed non-null, this adapter still yields null for a JSON null, which is why
     * thumbnail is read with an elvis check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "thumbnail",
    )

    override fun toString(): String = "GeneratedJsonAdapter(PlusMastHead)"

    override fun fromJson(reader: JsonReader): PlusMastHead {
        var plusRelativeLink: String? = null
        var color: String? = null
        var goalUid: String? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> plusRelativeLink = nullableStringAdapter.fromJson(reader)
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> goalUid = nullableStringAdapter.fromJson(reader)
                // Input such as {"thumbnail":null} fails here through Util.unexpectedNull, before
                // the object ends.
                3 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the thumbnail key never appeared, thumbnail is still null and Util.missingProperty
        // reports it; the three nullable fields just stay null.
        return PlusMastHead(
            plusRelativeLink = plusRelativeLink,
            color = color,
            goalUid = goalUid,
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        )
    }

    override fun toJson(writer: JsonWriter, plusMastHead: PlusMastHead?) {
        if (plusMastHead == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("plus_relative_link")
        nullableStringAdapter.toJson(writer, plusMastHead.plusRelativeLink)
        writer.name("color")
        nullableStringAdapter.toJson(writer, plusMastHead.color)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, plusMastHead.goalUid)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, plusMastHead.thumbnail)
        writer.endObject()
    }
}
