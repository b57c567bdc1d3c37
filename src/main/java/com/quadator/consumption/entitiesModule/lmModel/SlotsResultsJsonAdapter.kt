/*
 * Reads and writes SlotsResults JSON objects by matching keys against a two-entry options table
 * and delegating to a String adapter and a List<Slot> adapter. Values collect in locals during the
 * key loop, and the object is built only after endObject. Both day and slots must appear and be
 * non-null, and other keys are ignored.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class SlotsResultsJsonAdapter(moshi: Moshi) : JsonAdapter<SlotsResults>() {
    private val options: JsonReader.Options = JsonReader.Options.of("day", "slots")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "day")
    /**
     * The parameterized type lets Moshi resolve an adapter for List<Slot>, which parses each
     * element as a Slot.
     */
    private val listOfSlotAdapter: JsonAdapter<List<Slot>> = 
            moshi.adapter(Types.newParameterizedType(List::class.java, Slot::class.java),
            setOf(), "slots")

    override fun fromJson(reader: JsonReader): SlotsResults {
        var day: String? = null
        var slots: List<Slot>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day",
                        "day", reader)
                // Unlike results in SlotsResponse, an explicit null list is rejected here rather
                // than stored.
                1 -> slots = listOfSlotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slots",
                        "slots", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local at this point means the key was absent, which is reported as a missing
        // property.
        return SlotsResults(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            slots = slots ?: throw Util.missingProperty("slots", "slots", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SlotsResults?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        stringAdapter.toJson(writer, value.day)
        writer.name("slots")
        listOfSlotAdapter.toJson(writer, value.slots)
        writer.endObject()
    }

    /**
     * 34 is 21 + 12 + 1, the character count of the returned text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SlotsResults").append(')') }
}
