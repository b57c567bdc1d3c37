/*
 * Parses and writes the SpecialClassesResult block with Moshi. Unlike the other block adapters, it
 * handles only "type" and a list of SpecialClass under "data". An "extra_block_info" key in the
 * input is skipped like any unknown key, and it is never written out. Delegate adapters are
 * resolved once in the constructor and reused for every read and write.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_SpecialClassesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.SpecialClassesResult>() {
    /**
     * The table has two names, so selectName returns 0 for "type", 1 for "data" and -1 for
     * anything else, including "extra_block_info".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * A parameterized List<SpecialClass> lets Moshi decode each element as a SpecialClass.
     */
    private val nullableListOfSpecialClassAdapter: JsonAdapter<List<SpecialClass>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClass::class.java),
        emptySet(), "data")

    /**
     * 67 = 21 prefix characters + 45 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
                .append("SubscriptionHomeResponse.SpecialClassesResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.SpecialClassesResult {
        var type: String? = null
        var data: List<SpecialClass>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value. A missing key leaves its property null in
                // the result.
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableListOfSpecialClassAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The pending unknown name is skipped before its value. If the order were
                    // reversed, skipValue would act on the name token and the reader would fall
                    // out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse.SpecialClassesResult(
            type = type,
            data = data
        )
    }

    /**
     * Always writes exactly the two keys "type" and "data". A null value_ throws instead of
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.SpecialClassesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableListOfSpecialClassAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
