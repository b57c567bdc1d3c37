/*
 * Converts a TopicGroup to and from a JSON object holding "uid" and "name", skipping any other
 * key. fromJson clears one mask bit for each key it meets. When both keys appeared it calls the
 * constructor directly; otherwise it calls the reflective defaults constructor, so TopicGroup's
 * own defaults fill the absent fields. toJson writes both keys in a fixed order through one shared
 * string adapter.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.recorded.data.remote.SpecialClass.TopicGroup
import java.lang.reflect.Constructor

public class SpecialClass_TopicGroupJsonAdapter(moshi: Moshi) :
        JsonAdapter<TopicGroup>() {
    /**
     * Holds the defaults constructor, looked up on first use. It is volatile so a reference stored
     * by one thread is visible to other threads sharing this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<TopicGroup>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * The capacity equals the text length: 21 characters of prefix, 23 of type name and 1 closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SpecialClass.TopicGroup").append(')')
    }

    public override fun fromJson(reader: JsonReader): TopicGroup {
        var result: TopicGroup
        run {
            reader.beginObject()
            // A cleared bit marks a key that was present even when its value was JSON null. An
            // explicit null is therefore passed on rather than replaced by a default.
            var mask0: Int = -1
            var uid: String? = null
            var name: String? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        uid = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 0).inv()
                    }
                    1 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 1).inv()
                    }
                }
            }
            reader.endObject()
            // 0xfffffffc has only bits 0 and 1 cleared. With just "uid" present the mask is
            // 0xfffffffe, so bit 1 stays set and name takes its default below.
            if (mask0 == 0xfffffffc.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                return TopicGroup(
                    uid = uid,
                    name = name
                )
            } else {
                // Look up the synthetic defaults constructor once and cache it
                var localConstructorRef: Constructor<TopicGroup>? = this.constructorRef
                if (localConstructorRef == null) {
                    // The parameter types must match the defaults constructor exactly: the two
                    // strings, then the int mask, then the marker.
                    localConstructorRef = TopicGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = localConstructorRef
                }
                result = localConstructorRef.newInstance(
                    uid,
                    name,
                    /* bit mask = */ mask0,
                    /* DefaultConstructorMarker = */ null
                )
            }
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
