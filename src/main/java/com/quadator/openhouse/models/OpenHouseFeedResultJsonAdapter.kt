/*
 * Converts OpenHouseFeedResult to and from a JSON object. fromJson walks the object once, matching
 * keys by index and handing each list to one of two list adapters obtained from Moshi at
 * construction. toJson writes the three keys in a fixed order through the same adapters. A null
 * list value or a missing key makes fromJson throw, so every field of the result is non-null.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.community.api.data.Educator
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import java.io.IOException

class OpenHouseFeedResultJsonAdapter(moshi : Moshi) : JsonAdapter<OpenHouseFeedResult>() {
    /**
     * selectName returns a key's position in this list (0, 1 or 2), or -1 for any other key, so
     * the order here must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of("upcomingSessions", "liveSessions", "topEducatorsToFollow")
    /**
     * Both session lists share this adapter; the last argument is the field name Moshi reports in
     * its error messages.
     */
    private val listOfOpenHouseAdapter = moshi.adapter<List<OpenHouse>>(
        Types.newParameterizedType(List::class.java, OpenHouse::class.java), emptySet(),
        "upcomingSessions"
    )

    private val listOfEducatorAdapter = moshi.adapter<List<Educator>>(
        Types.newParameterizedType(List::class.java, Educator::class.java), emptySet(),
        "topEducatorsToFollow"
    )
    override fun toString(): String = "GeneratedJsonAdapter(${"OpenHouseFeedResult"})"
    override fun fromJson(reader:JsonReader): OpenHouseFeedResult {
        var result0:List<OpenHouse>? = null
        var result1:List<OpenHouse>? = null
        var result2:List<Educator>? = null
        reader.beginObject()
        while(reader.hasNext()){
            // For example,
            // {"liveSessions":[],"x":1,"upcomingSessions":[],"topEducatorsToFollow":[]} yields 1,
            // -1, 0 and 2 in turn. If a key repeats, its later value replaces the earlier one.
            when(reader.selectName(options)){
                0 -> result0 = listOfOpenHouseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upcomingSessions", "upcomingSessions", reader)
                1 -> result1 = listOfOpenHouseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("liveSessions", "liveSessions", reader)
                2 -> result2 = listOfEducatorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topEducatorsToFollow", "topEducatorsToFollow", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked only after endObject, so keys can arrive in any order; a key absent from the
        // object leaves its variable null and raises a missing-property error.
        if (result0 == null) {
            throw Util.missingProperty("upcomingSessions", "upcomingSessions", reader)
        }
        if(result1 == null){
            throw Util.missingProperty("liveSessions", "liveSessions",reader)
        }
        if(result2 == null){
            throw Util.missingProperty("topEducatorsToFollow", "topEducatorsToFollow",reader)
        }
        return OpenHouseFeedResult(result0, result1, result2)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: OpenHouseFeedResult?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("upcomingSessions")
        listOfOpenHouseAdapter.toJson(writer, value.upcomingSessions)
        writer.name("liveSessions")
        listOfOpenHouseAdapter.toJson(writer, value.liveSessions)
        writer.name("topEducatorsToFollow")
        listOfEducatorAdapter.toJson(writer, value.topEducatorsToFollow)
        writer.endObject()
    }
}
