/*
 * Reads and writes StateMetaInfo JSON and tracks whether "state" was present, so a missing key
 * falls back to the class's default of null. When state was read, fromJson calls the constructor
 * directly. Otherwise it reflectively calls a constructor that takes a bit mask of the defaults to
 * apply, and caches that constructor after the first lookup.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StateMetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StateMetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text",
            "icon",
            "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "state")

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StateMetaInfo")
            .append(')') }

    @Volatile
    private var constructorRef: Constructor<StateMetaInfo>? = null

    public override fun fromJson(reader: JsonReader): StateMetaInfo {
        reader.beginObject()
        var text: String? = null
        var icon: String? = null
        var state: Int? = null
        // Bit mask of the parameters still needing their default. Every bit starts set, and bit 2
        // (value 4) stands for state, the third parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading state clears bit 2, leaving 0xfffffffb, so no default is needed and the plain
        // constructor is enough. For {"text":"a"}, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffb.toInt()) {
            return StateMetaInfo(
                text = text,
                icon = icon,
                state = state
            )
        } else {
            @Suppress("UNCHECKED_CAST") /* allowed null as default */
            val constructorRef = this@StateMetaInfoJsonAdapter.constructorRef ?:
                    StateMetaInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@StateMetaInfoJsonAdapter.constructorRef = it }
            var localMask0 = mask0
            return constructorRef.newInstance(
                text,
                icon,
                state,
                localMask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: StateMetaInfo?): Unit {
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
