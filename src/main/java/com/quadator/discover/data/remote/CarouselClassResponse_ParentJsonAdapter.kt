/*
 * Converts Parent to and from a JSON object holding "level" as a nullable integer and "name" and
 * "uid" as nullable strings. fromJson accepts the keys in any order and notes each seen key by
 * clearing a bit in a mask. Afterwards it calls the regular constructor, or, if any key was
 * absent, a reflective default-argument constructor cached across calls in constructorRef. toJson
 * writes the three keys back in the order level, name, uid.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselClassResponse_ParentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarouselClassResponse.Parent>() {
    @Volatile
    private var constructorRef: Constructor<CarouselClassResponse.Parent>? = null

    /**
     * selectName returns 0, 1 or 2 for these names in this order, and the when branches below
     * match on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    /**
     * Used for both "name" and "uid".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CarouselClassResponse.Parent)"

    override fun fromJson(reader: JsonReader): CarouselClassResponse.Parent {
        reader.beginObject()
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        // An empty object leaves the mask at -1, so every field of Parent comes from its default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. For example, {"name":"x","uid":null} leaves bit 0 set
        // and the mask at -7, so level is defaulted while uid is explicitly null.
        if (mask == -8) {
            return CarouselClassResponse.Parent(
                    level = level,
                    name = name,
                    uid = uid
            )
        }
        // Some fields were missing, so let the synthetic constructor apply the defaults.
        val localConstructor: Constructor<CarouselClassResponse.Parent> = this.constructorRef
                ?: CarouselClassResponse.Parent::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Same argument order as the signature looked up above: the three values, the mask, then
        // null in the marker slot.
        return localConstructor.newInstance(level, name, uid, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CarouselClassResponse.Parent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
