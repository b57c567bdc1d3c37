/*
 * Reads and writes ClassType JSON, where both fields are optional and nullable. fromJson records
 * which keys it saw in a bitmask. If every key is present, it calls the normal constructor.
 * Otherwise it calls the Kotlin default-arguments constructor, passing the mask so the unseen
 * parameters take their defaults. That constructor is looked up by reflection once and cached in
 * constructorRef.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClassType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "text")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "key")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<ClassType>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClassType)"

    override fun fromJson(reader: JsonReader): ClassType {
        var key: Int? = null
        var text: String? = null
        // Starts with all bits set. Bit 0 stands for key and bit 1 for text, and each bit is
        // cleared when its field is read, even when the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives ...fffc, so no defaults are needed. For example, {"key": 3}
        // leaves mask 0xfffffffe, which falls through to the reflective path with text defaulted.
        if (mask == 0xfffffffc.toInt()) {
            return ClassType(key, text)
        } else {
            // Concurrent first calls may each do the lookup, and whichever result is stored last
            // is reused afterward.
            var constructor = constructorRef
            if (constructor == null) {
                constructor =
                    ClassType::class.java.getDeclaredConstructor(
                        java.lang.Integer::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = constructor
            }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter. Set bits in mask
            // choose the defaults.
            return constructor!!.newInstance(key, text, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClassType?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        nullableIntAdapter.toJson(writer, value.key)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
