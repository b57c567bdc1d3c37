/*
 * Converts Goal objects to and from JSON objects with snake_case keys, using per-type adapters
 * taken from the Moshi instance at construction. fromJson walks the object once, matches each key
 * against the options table, and stores the decoded value in a local; it then builds the Goal from
 * all ten locals. toJson writes the same ten keys in the same order. Key positions in options, the
 * branches in fromJson and the names in toJson must stay in step.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {

    /**
     * Order matters: selectName returns a key's position here, so "uid" yields 7 and must stay
     * paired with branch 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "sub_title",
            "name",
            "price_hike_text",
            "is_iconic_available",
            "display_title",
            "icon",
            "external_apps_available",
            "uid",
            "lowest_price",
            "lowest_iconic_duration"
        )
    /**
     * One String adapter serves all six string fields, not just subTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "subTitle")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isIconicAvailable")
    private val nullableListOfExternalAppAdapter: JsonAdapter<List<ExternalApp>?> =
        moshi.adapter<List<ExternalApp>?>(
            Types.newParameterizedType(List::class.java, ExternalApp::class.java), emptySet(),
            "externalApps"
        )
    private val nullableLowestPriceAdapter: JsonAdapter<LowestPrice?> =
        moshi.adapter<LowestPrice?>(
            LowestPrice::class.java, emptySet(), "lowestPrice"
        )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "lowestIconicDuration")

    /**
     * 26 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 4 for
     * "Goal" and 1 for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Goal").append(')')
    }

    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
        var subTitle: String? = null
        var name: String? = null
        var priceHikeText: String? = null
        var isIconicAvailable: Boolean? = null
        var displayTitle: String? = null
        var icon: String? = null
        var externalApps: List<ExternalApp>? = null
        var uid: String? = null
        var lowestPrice: LowestPrice? = null
        var lowestIconicDuration: Long? = null
        // A key missing from the JSON leaves its local null, and a key that appears twice keeps
        // the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subTitle = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> priceHikeText = nullableStringAdapter.fromJson(reader)
                3 -> isIconicAvailable = nullableBooleanAdapter.fromJson(reader)
                4 -> displayTitle = nullableStringAdapter.fromJson(reader)
                5 -> icon = nullableStringAdapter.fromJson(reader)
                6 -> externalApps = nullableListOfExternalAppAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> lowestPrice = nullableLowestPriceAdapter.fromJson(reader)
                9 -> lowestIconicDuration = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any Goal field may be null here; an empty object {} yields a Goal with every field null.
        return Goal(
            subTitle = subTitle,
            name = name,
            priceHikeText = priceHikeText,
            isIconicAvailable = isIconicAvailable,
            displayTitle = displayTitle,
            icon = icon,
            externalApps = externalApps,
            uid = uid,
            lowestPrice = lowestPrice,
            lowestIconicDuration = lowestIconicDuration
        )
    }

    override fun toJson(writer: JsonWriter, value: Goal?) {
        // A null Goal is rejected rather than written as JSON null; callers that need null use
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written even when values are null; whether a null reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("price_hike_text")
        nullableStringAdapter.toJson(writer, value.priceHikeText)
        writer.name("is_iconic_available")
        nullableBooleanAdapter.toJson(writer, value.isIconicAvailable)
        writer.name("display_title")
        nullableStringAdapter.toJson(writer, value.displayTitle)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        // This key must match options index 6 so that a written Goal reads back with its
        // externalApps intact.
        writer.name("external_apps_available")
        nullableListOfExternalAppAdapter.toJson(writer, value.externalApps)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("lowest_price")
        nullableLowestPriceAdapter.toJson(writer, value.lowestPrice)
        writer.name("lowest_iconic_duration")
        nullableLongAdapter.toJson(writer, value.lowestIconicDuration)
        writer.endObject()
    }
}
