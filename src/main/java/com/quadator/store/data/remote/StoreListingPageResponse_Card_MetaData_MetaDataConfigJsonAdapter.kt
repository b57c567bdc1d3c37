/*
 * Maps MetaDataConfig to and from a JSON object with keys root_card and child_cards, bound to
 * rootCard and childCard. The child list goes through a Moshi list adapter whose element adapter
 * is resolved for ChildCard, so each element's shape is decided there. The constructor always
 * receives both values, so a missing key produces null.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreListingPageResponse_Card_MetaData_MetaDataConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreListingPageResponse.Card.MetaData.MetaDataConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("root_card", "child_cards")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rootCard")

    /**
     * Built from the parameterized List<ChildCard> type so that Moshi picks the element adapter. A
     * JSON null yields a null list, not an empty one.
     */
    private val nullableListOfChildCardAdapter: JsonAdapter<List<ChildCard>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChildCard::class.java),
            emptySet(), "childCard")

    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.MetaData.MetaDataConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreListingPageResponse.Card.MetaData.MetaDataConfig {
        var rootCard: String? = null
        var childCard: List<ChildCard>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rootCard = nullableStringAdapter.fromJson(reader)
                // An empty JSON array gives an empty list, which differs from the null left by a
                // missing key.
                1 -> childCard = nullableListOfChildCardAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StoreListingPageResponse.Card.MetaData.MetaDataConfig(
            rootCard = rootCard,
            childCard = childCard
        )
    }

    /**
     * Keys are written back under their snake_case names, matching what fromJson selects, with
     * root_card always before child_cards.
     */
    override fun toJson(writer: JsonWriter, value: StoreListingPageResponse.Card.MetaData.MetaDataConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("root_card")
        nullableStringAdapter.toJson(writer, value.rootCard)
        writer.name("child_cards")
        nullableListOfChildCardAdapter.toJson(writer, value.childCard)
        writer.endObject()
    }
}
