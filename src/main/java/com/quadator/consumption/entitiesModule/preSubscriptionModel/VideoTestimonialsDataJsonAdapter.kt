/*
 * Converts between JSON objects and VideoTestimonialsData using three adapters built once from the
 * supplied Moshi. fromJson matches keys against a fixed name table, skips unknown keys and hands
 * each value to its adapter; the list adapter in turn parses every element as a
 * VideoTestimonialItem. toJson writes the same three keys in table order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VideoTestimonialsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoTestimonialsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "extra_block_info",
            "type")

    /**
     * The parameterized List type makes Moshi supply a list adapter whose elements go through the
     * VideoTestimonialItem adapter.
     */
    private val nullableListOfVideoTestimonialItemAdapter: JsonAdapter<List<VideoTestimonialItem>?>
            = moshi.adapter<List<VideoTestimonialItem>?>(Types.newParameterizedType(List::class.java,
            VideoTestimonialItem::class.java), emptySet(), "data")

    private val nullableHeaderDataAdapter: JsonAdapter<HeaderData?> =
            moshi.adapter<HeaderData?>(HeaderData::class.java, emptySet(), "headerData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "type")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VideoTestimonialsData").append(')')
    }

    /**
     * No presence mask is kept: every property is nullable, so a missing key leaves it null and
     * the primary constructor is always used. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VideoTestimonialsData {
        var data: List<VideoTestimonialItem>? = null
        var headerData: HeaderData? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> data = nullableListOfVideoTestimonialItemAdapter.fromJson(reader)
                1 -> headerData = nullableHeaderDataAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VideoTestimonialsData(
                data = data,
                headerData = headerData,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoTestimonialsData?) {
        // A null value throws here instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfVideoTestimonialItemAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableHeaderDataAdapter.toJson(writer, value_.headerData)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

}
