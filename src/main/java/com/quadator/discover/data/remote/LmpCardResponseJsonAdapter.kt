/*
 * Converts LmpCardResponse to and from JSON with Moshi. Each field goes to an adapter fetched once
 * from the Moshi instance at construction. fromJson walks the object's keys and matches each one
 * against options by index. It collects the values in locals and builds the response only after
 * the closing brace, so the order of keys in the input does not matter. toJson writes all seven
 * keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails

internal class LmpCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LmpCardResponse>() {
    /**
     * Each name's position here is the index selectName returns, so branches 0 to 6 in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "title", "subtitle",
            "message", "card_type", "info_message", "card_data")

    /**
     * This one String adapter serves all five nullable string fields, not just iconUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "iconUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "cardType")

    private val nullablePersonalMentorDetailsAdapter: JsonAdapter<PersonalMentorDetails?> =
            moshi.adapter(PersonalMentorDetails::class.java, emptySet(), "personalMentorDetails")

    /**
     * Capacity 37 is exact: 21 characters for "GeneratedJsonAdapter(", 15 for "LmpCardResponse"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LmpCardResponse").append(')') }


    override fun fromJson(reader: JsonReader): LmpCardResponse {
        reader.beginObject()
        var iconUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var message: String? = null
        // cardType starts as a nullable Int so that null after the loop means card_type never
        // appeared.
        var cardType: Int? = null
        var infomessage: String? = null
        var personalMentorDetails: PersonalMentorDetails? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iconUrl = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                // card_type backs a non-null Int, so an explicit JSON null here throws instead of
                // being stored.
                4 -> cardType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardType", "card_type",
                                reader)
                5 -> infomessage = nullableStringAdapter.fromJson(reader)
                6 -> personalMentorDetails =
                    nullablePersonalMentorDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // unknown keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing card_type makes missingProperty throw here, while any other absent key just
        // leaves its property null; {"card_type":2} yields a card with cardType 2 and everything
        // else null.
        return LmpCardResponse(
                iconUrl = iconUrl,
                title = title,
                subtitle = subtitle,
                message = message,
                cardType = cardType ?: throw Util.missingProperty("cardType", "card_type",
                        reader),
                infomessage = infomessage,
                personalMentorDetails = personalMentorDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: LmpCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through their adapters, so the writer's serializeNulls setting
        // decides whether a key like title is written as null or dropped.
        writer.beginObject()
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("card_type")
        intAdapter.toJson(writer, value_.cardType)
        writer.name("info_message")
        nullableStringAdapter.toJson(writer, value_.infomessage)
        writer.name("card_data")
        nullablePersonalMentorDetailsAdapter.toJson(writer, value_.personalMentorDetails)
        writer.endObject()
    }

}
