/*
 * Converts between a PipStatusData and a JSON object with the keys message, error_code, goal_uid,
 * data and clash_details. fromJson reads the keys in any order, skips unknown ones and builds the
 * object after the closing brace. The nested data and clash_details values are passed to the
 * adapters that Moshi supplies for Data and ClashDetails. toJson writes the same five keys back in
 * a fixed order.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PipStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<PipStatusData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "error_code",
        "goal_uid",
        "data",
        "clash_details"
    )

    /**
     * This one adapter reads and writes message, error_code and goal_uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The Data and ClashDetails adapters are looked up once, when this adapter is built, and
     * reused for every read and write.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> =
        moshi.adapter(Data::class.java, emptySet(), "data")

    private val nullableClashDetailsAdapter: JsonAdapter<ClashDetails?> =
        moshi.adapter(ClashDetails::class.java, emptySet(), "clashDetails")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PipStatusData").append(')')
    }

    override fun fromJson(reader: JsonReader): PipStatusData {
        var message: String? = null
        var errorCode: String? = null
        var goalUid: String? = null
        var data: Data? = null
        var clashDetails: ClashDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 3 hands the whole nested object to the Data adapter, which consumes it before
            // the loop checks for the next key. A result of -1 skips an unknown key along with its
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = this.nullableStringAdapter.fromJson(reader)
                1 -> errorCode = this.nullableStringAdapter.fromJson(reader)
                2 -> goalUid = this.nullableStringAdapter.fromJson(reader)
                3 -> data = this.nullableDataAdapter.fromJson(reader)
                4 -> clashDetails = this.nullableClashDetailsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PipStatusData(message, errorCode, goalUid, data, clashDetails)
    }

    /**
     * Each nested value is written by its own adapter, so a null data or clash_details is passed
     * on to that adapter to handle. A null PipStatusData throws here.
     */
    override fun toJson(writer: JsonWriter, value: PipStatusData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value.message)
        writer.name("error_code")
        this.nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("goal_uid")
        this.nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("data")
        this.nullableDataAdapter.toJson(writer, value.data)
        writer.name("clash_details")
        this.nullableClashDetailsAdapter.toJson(writer, value.clashDetails)
        writer.endObject()
    }
}
