/*
 * Converts StateMetaInfo to and from JSON objects with the keys text, icon and state. Reading
 * fills text and icon through a string adapter and state through a boxed integer adapter, and it
 * tracks in mask0 whether state was seen. If state was seen, the primary constructor is used. If
 * not, a cached default-argument constructor receives the mask and supplies state's default.
 * Writing emits all three keys in order and rejects a null value.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StateMetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StateMetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon", "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null reads as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<StateMetaInfo>? = null

    /**
     * Capacity 35 is 21 prefix characters, 13 for the type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StateMetaInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): StateMetaInfo {
        var text: String? = null
        var icon: String? = null
        var state: Int? = null
        // All bits start set; bit 2 (0x4) stands for state, the third constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFB is -1 with only bit 2 cleared, meaning the state key was read.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return StateMetaInfo(
                text = text,
                icon = icon,
                state = state
            )
        } else {
            // Parameter types are String, String, boxed Integer for state, the primitive int mask
            // and the marker.
            val localConstructor = constructorRef ?: StateMetaInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: the JSON {"text":"a"} leaves mask0 at -1, so bit 2 is set and state takes
            // its default null, while text and icon pass as read.
            return localConstructor.newInstance(text, icon, state, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StateMetaInfo?) {
        // Null input is rejected; wrap the adapter with nullSafe to emit a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
