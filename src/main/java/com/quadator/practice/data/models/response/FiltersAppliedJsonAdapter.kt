/*
 * Converts FiltersApplied to and from JSON, passing each of "topic" and "goal" to the FilterItem
 * adapter from Moshi. Reading records which keys appeared in a bit mask. When both appeared it
 * calls the primary constructor directly. Otherwise it calls the synthetic defaults constructor,
 * found by reflection once and cached, so that absent properties get their declared defaults.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiltersAppliedJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersApplied>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topic", "goal")
    private val nullableFilterItemAdapter: JsonAdapter<FilterItem?> =
            moshi.adapter(FilterItem::class.java, emptySet(), "topic")

    @Volatile
    private var constructorRef: Constructor<FiltersApplied>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FiltersApplied").append(')')
    }

    override fun fromJson(reader: JsonReader): FiltersApplied {
        var topic: FilterItem? = null
        var goal: FilterItem? = null
        // Starts with all bits set, and clearing bit n marks property n as present. For example,
        // if only "goal" is read, -1 and not 2 leaves ...11111101.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topic = nullableFilterItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 0).inv()
                }
                1 -> {
                    goal = nullableFilterItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3.inv() has bits 0 and 1 cleared, meaning both keys were seen. An explicit JSON null
        // still counts as seen.
        if (mask0 == 0x3.inv()) {
            return FiltersApplied(topic, goal)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FiltersApplied> = this.constructorRef ?:
            FiltersApplied::class.java.getDeclaredConstructor(FilterItem::class.java,
                    FilterItem::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace, and the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(topic, goal, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, applied: FiltersApplied?) {
        if (applied == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic")
        nullableFilterItemAdapter.toJson(writer, applied.topic)
        writer.name("goal")
        nullableFilterItemAdapter.toJson(writer, applied.goal)
        writer.endObject()
    }
}
