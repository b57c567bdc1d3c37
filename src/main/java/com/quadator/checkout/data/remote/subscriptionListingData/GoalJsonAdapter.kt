/*
 * Converts Goal objects to and from JSON with Moshi. The constructor builds a name table and one
 * adapter per value type. fromJson collects each recognised key into a local variable and builds
 * the Goal once the object ends, while toJson passes all ten keys to the writer in table order.
 * Nested values go to whatever adapters Moshi supplies for ExternalApp and LowestPrice, so those
 * adapters decide the JSON shape of the nested values.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
    /**
     * The position of each name is the index selectName returns, from sub_title at 0 to
     * lowest_iconic_duration at 9. This list and the when branches in fromJson must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
     * Shared by all six string fields: sub_title, name, price_hike_text, display_title, icon and
     * uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subTitle")

    /**
     * javaObjectType selects the boxed java.lang.Boolean type rather than the primitive boolean,
     * matching the nullable Boolean? field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isIconicAvailable")

    /**
     * Built from the parameterized type List<ExternalApp>, so Moshi reads a JSON array and
     * converts each element with its ExternalApp adapter.
     */
    private val nullableListOfExternalAppAdapter: JsonAdapter<List<ExternalApp>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExternalApp::class.java
            ), emptySet(), "externalApps"
        )

    private val nullableLowestPriceAdapter: JsonAdapter<LowestPrice?> =
        moshi.adapter(LowestPrice::class.java, emptySet(), "lowestPrice")

    /**
     * Uses the boxed Long for the same reason as the Boolean adapter, so the type matches the
     * nullable lowestIconicDuration.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "lowestIconicDuration")

    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Goal").append(')')
        }
    }

    /**
     * Every field starts null and stays null when its key is missing, so {} yields a Goal with
     * every property null. A key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Goal {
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
        reader.beginObject()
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

    override fun toJson(writer: JsonWriter, goal: Goal?) {
        // Null cannot be written directly; wrap the adapter in nullSafe() to emit JSON null for a
        // missing Goal.
        if (goal == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, goal.subTitle)
        writer.name("name")
        nullableStringAdapter.toJson(writer, goal.name)
        writer.name("price_hike_text")
        nullableStringAdapter.toJson(writer, goal.priceHikeText)
        writer.name("is_iconic_available")
        nullableBooleanAdapter.toJson(writer, goal.isIconicAvailable)
        writer.name("display_title")
        nullableStringAdapter.toJson(writer, goal.displayTitle)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, goal.icon)
        writer.name("external_apps_available")
        nullableListOfExternalAppAdapter.toJson(writer, goal.externalApps)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, goal.uid)
        writer.name("lowest_price")
        nullableLowestPriceAdapter.toJson(writer, goal.lowestPrice)
        writer.name("lowest_iconic_duration")
        nullableLongAdapter.toJson(writer, goal.lowestIconicDuration)
        writer.endObject()
    }
}
