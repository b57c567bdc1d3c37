/*
 * Converts a Goal to and from a JSON object whose four keys, description, name, title and uid, are
 * all nullable strings. fromJson reads the object once. It stores each known key in its own slot
 * and clears that key's bit in a mask. After the object closes, the mask decides between the plain
 * constructor and a reflective defaults constructor, which is cached in constructorRef. toJson
 * writes the same four keys in the same order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.compete.data.models.response.CompeteSolutionResponse.Goal
import java.lang.reflect.Constructor

class CompeteSolutionResponse_GoalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Goal>() {
    /**
     * selectName returns a key's index in this list, and each index is tied to one result slot and
     * one mask bit. Reordering these names means changing the when branches and the mask constants
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "name", "title", "uid")

    /**
     * This one adapter is obtained once and serves all four keys, because every Goal property is a
     * nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
                emptySet(),
            "description",
        )

    @Volatile
    private var constructorRef: Constructor<Goal>? = null

    override fun toString() = buildString(50) { append("GeneratedJsonAdapter(").append("CompeteSolutionResponse.Goal").append(')') }

    override fun fromJson(reader: JsonReader): Goal {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        // Each cleared bit marks a property read from the JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1.inv().toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10.inv().toInt()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b100.inv().toInt()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1000.inv().toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested or not,
                    // instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0b1111.inv() is -16, which is the mask only when all four keys appeared. A JSON null
        // still counts as present, so that property becomes null rather than taking its default.
        if (mask0 == 0b1111.inv().toInt()) {
            return Goal(
                description = result0,
                name = result1,
                title = result2,
                uid = result3,
            )
        } else {
            // These parameter types must match Goal's Kotlin defaults constructor: four strings,
            // then the int mask, then the marker. If Goal's properties change without this list,
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<Goal> = this.constructorRef ?: Goal::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // With only "uid" in the JSON, the mask is -9, so bits 0 to 2 stay set. Description,
            // name and title then take their defaults, and uid takes result3.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Goal?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time. A null property is passed to the writer as a null
        // value, and the writer's serializeNulls setting decides whether that key is kept.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
