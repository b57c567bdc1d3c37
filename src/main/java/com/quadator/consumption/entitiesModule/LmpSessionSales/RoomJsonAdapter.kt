/*
 * Converts Room to and from JSON objects keyed state and uid, passing each value to a nullable
 * Moshi adapter. Reading gathers the fields first, then builds Room through its default-argument
 * constructor, which is found once by reflection and cached.
 */
package com.quadator.consumption.entitiesModule.LmpSessionSales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Room>() {
    /**
     * Name order fixes what selectName returns: 0 for state, 1 for uid, -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state",
            "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<Room>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Room)"

    override fun fromJson(reader: JsonReader): Room {
        reader.beginObject()
        var state: Int? = null
        var uid: String? = null
        // Each set bit tells the constructor to use that parameter's default, and bit 1 is uid.
        // For {"uid":"a"} the mask becomes -3, so "a" is kept; with no uid key it stays -1, so uid
        // falls back to null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // State is not tracked in the mask because it has no default, so a missing key and
                // an explicit null both give null.
                0 -> state = this.nullableIntAdapter.fromJson(reader)
                1 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    // Mark uid as present so its default is not applied.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Room> = this.constructorRef ?:
                Room::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing null fills the marker parameter that only tells this synthetic constructor
        // apart from the others.
        return localConstructor.newInstance(
            state,
            uid,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Room?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value.state)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
