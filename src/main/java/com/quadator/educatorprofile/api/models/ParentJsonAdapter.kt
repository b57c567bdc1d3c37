/*
 * Reads and writes Parent as a JSON object with keys uid, name and level. fromJson clears one mask
 * bit per key found and calls the primary constructor only when all three appeared. Otherwise it
 * uses a cached reflective constructor that takes the mask and applies defaults for the keys left
 * out. toJson writes all three keys.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentJsonAdapter(moshi: Moshi) : JsonAdapter<Parent>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("uid", "name", "level")
    /**
     * Shared by uid and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "level")
    @Volatile
    private var constructorRef: Constructor<Parent>? = null

    /**
     * 28 is the length of GeneratedJsonAdapter(Parent).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Parent").append(')')
    }

    override fun fromJson(reader: JsonReader): Parent {
        var uid: String? = null
        var name: String? = null
        var level: Int? = null
        // Bits 0, 1 and 2 stand for uid, name and level; each starts set and is cleared when its
        // key is read, even if the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear, so all keys were seen. With only uid present,
        // the mask is 0xfffffffe, and bits 1 and 2 tell the constructor to use defaults for name
        // and level.
        if (mask == 0xfffffff8.toInt()) {
            return Parent(
                    uid = uid,
                    name = name,
                    level = level
            )
        }
        val localConstructor: Constructor<Parent> = this.constructorRef ?:
            Parent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                uid,
                name,
                level,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Parent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap" +
                    " in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
