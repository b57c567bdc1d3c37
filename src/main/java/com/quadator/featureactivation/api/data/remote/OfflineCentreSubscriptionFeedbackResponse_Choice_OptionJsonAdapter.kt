/*
 * Converts JSON objects with the keys "id", "name", "rank" and "value" to and from
 * OfflineCentreSubscriptionFeedbackResponse.Choice.Option using Moshi. fromJson matches each key
 * by its index in options and reads it with one of two shared nullable adapters. It records in a
 * bit mask whether "value" was seen, then either calls the plain constructor or uses the
 * default-arguments constructor, found by reflection and cached in constructorRef. toJson writes
 * the four keys back in a fixed order.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OfflineCentreSubscriptionFeedbackResponse_Choice_OptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfflineCentreSubscriptionFeedbackResponse.Choice.Option>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank", "value")

    /**
     * This one adapter reads and writes all three integer keys: id, rank and value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<OfflineCentreSubscriptionFeedbackResponse.Choice.Option>? = null

    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("OfflineCentreSubscriptionFeedbackResponse.Choice.Option").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineCentreSubscriptionFeedbackResponse.Choice.Option {
        var id: Int? = null
        var name: String? = null
        var rank: Int? = null
        var value: Int? = null
        // Only the "value" branch clears a bit here (bit 3). The mask ends as 0xFFFFFFF7 when that
        // key was read and stays -1 when it was not. The id, name and rank branches leave the mask
        // untouched.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other name. If a key
            // appears twice, it is read again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // When "value" was absent, the mask is still -1 and goes unchanged to the synthetic
        // constructor below, where a set bit tells Kotlin to use that parameter's default.
        return if (mask == 0xFFFFFFF7.toInt()) {
            OfflineCentreSubscriptionFeedbackResponse.Choice.Option(
                id = id,
                name = name,
                rank = rank,
                value = value
            )
        } else {
            val localConstructor: Constructor<OfflineCentreSubscriptionFeedbackResponse.Choice.Option> = this.constructorRef ?: OfflineCentreSubscriptionFeedbackResponse.Choice.Option::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot that the synthetic
            // constructor requires.
            localConstructor.newInstance(id, name, rank, value, mask, null)
        }
    }

    /**
     * A null property is still handed to its adapter, so whether the pair shows up as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineCentreSubscriptionFeedbackResponse.Choice.Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)

        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
