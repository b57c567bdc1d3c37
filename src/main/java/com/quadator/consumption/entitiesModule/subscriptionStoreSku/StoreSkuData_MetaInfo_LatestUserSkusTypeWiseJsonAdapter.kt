/*
 * Maps a JSON object keyed by numeric strings to LatestUserSkusTypeWise. Each of the six keys
 * holds a list of UserSubs, and one shared list adapter decodes and encodes every list. Reading
 * fills six local variables, leaves absent keys null, skips unknown keys and builds the object
 * only after the closing brace. Writing emits the six keys in the same order and pairing as the
 * options table, so a round trip keeps each list under its own key.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData.MetaInfo.LatestUserSkusTypeWise
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs

@Suppress("unused")
class StoreSkuData_MetaInfo_LatestUserSkusTypeWiseJsonAdapter(moshi: Moshi) : JsonAdapter<LatestUserSkusTypeWise>() {
    /**
     * The index in this table selects the branch in fromJson: 0 topology, 1 batch, 2 test, 3
     * notesCombo, 4 standaloneCentre, 5 allCentres. Reordering entries without reordering the
     * branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "116",
        "500",
        "501",
        "600",
        "503",
        "504"
    )

    /**
     * A single instance serves all six lists because they share the element type, even though the
     * field name passed here is topology's.
     */
    private val nullableListOfUserSubsAdapter: JsonAdapter<List<UserSubs>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserSubs::class.java), emptySet(), "topology")

    override fun fromJson(reader: JsonReader): LatestUserSkusTypeWise {
        var topology: List<UserSubs>? = null
        var batch: List<UserSubs>? = null
        var test: List<UserSubs>? = null
        var notesCombo: List<UserSubs>? = null
        var standaloneCentre: List<UserSubs>? = null
        var allCentres: List<UserSubs>? = null
        // A key with a JSON null value also leaves its variable null, so absent and null keys
        // cannot be told apart after reading.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name keeps the next selectName call
                    // positioned on a name.
                    reader.skipValue()
                }
                0 -> {
                    topology = nullableListOfUserSubsAdapter.fromJson(reader)
                }
                1 -> {
                    batch =
                        nullableListOfUserSubsAdapter.fromJson(reader)
                }
                2 -> {
                    test =
                        nullableListOfUserSubsAdapter.fromJson(reader)
                }
                3 -> {
                    notesCombo = nullableListOfUserSubsAdapter.fromJson(reader)
                }
                4 -> {
                    standaloneCentre = nullableListOfUserSubsAdapter.fromJson(reader)
                }
                5 -> {
                    allCentres =
                        nullableListOfUserSubsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so no constructor defaults apply, unlike the
        // StoreSkuData adapter; absent keys come out as null.
        return LatestUserSkusTypeWise(
            topology = topology,
            batch = batch,
            test = test,
            notesCombo = notesCombo,
            standaloneCentre = standaloneCentre,
            allCentres = allCentres
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatestUserSkusTypeWise?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("116")
        // An empty list is written as an empty JSON array, which is distinct from a null value.
        nullableListOfUserSubsAdapter.toJson(writer, value_.topology)
        writer.name("500")
        nullableListOfUserSubsAdapter.toJson(writer, value_.batch)
        writer.name("501")
        nullableListOfUserSubsAdapter.toJson(writer, value_.test)
        writer.name("600")
        nullableListOfUserSubsAdapter.toJson(writer, value_.notesCombo)
        writer.name("503")
        nullableListOfUserSubsAdapter.toJson(writer, value_.standaloneCentre)
        writer.name("504")
        nullableListOfUserSubsAdapter.toJson(writer, value_.allCentres)
        writer.endObject()
    }

    /**
     * 66 is 21 for the prefix, plus 44 for the type name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("StoreSkuData.MetaInfo.LatestUserSkusTypeWise")
        append(')')
    }
}
