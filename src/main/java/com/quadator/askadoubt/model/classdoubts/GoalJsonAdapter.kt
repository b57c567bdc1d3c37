/*
 * Maps Goal to and from a JSON object with uid, name and permalink keys, all read and written
 * through one nullable String adapter. fromJson clears one mask bit per key it sees. It then
 * builds Goal directly when all three keys appeared, or otherwise through the cached reflective
 * default-argument constructor. toJson always emits all three keys.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    /**
     * Each name's position in this list is the index selectName returns, and it matches the bit
     * that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "permalink")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<Goal>? = null

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Goal").append(')')
            }

    override fun fromJson(reader: JsonReader): Goal {
        var uid: String? = null
        var name: String? = null
        var permalink: String? = null
        // Example: {"name":"x"} clears only bit 1, leaving 0xfffffffd. Bits 0 and 2 stay set, so
        // uid and permalink fall back to their defaults through the reflective constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared. This means all three keys were
        // present, even if some of their values were null.
        if (mask0 == 0xfffffff8.toInt()) {
            return Goal(uid, name, permalink)
        } else {
            // The parameter types must be the three Strings, then the int mask, then the marker
            // class, because that is the shape of the default-argument constructor.
            val localConstructor = constructorRef ?: Goal::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(uid, name, permalink, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        // Writes every name each time and passes any null property to the string adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.endObject()
    }
}
