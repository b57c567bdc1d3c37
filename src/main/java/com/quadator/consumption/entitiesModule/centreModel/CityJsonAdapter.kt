/*
 * Converts City to and from JSON objects with uid, name and status keys, all handled by one
 * nullable String adapter. fromJson clears one mask bit per key found and calls the primary
 * constructor when all three keys were seen. Otherwise it uses the cached default-argument
 * constructor, so missing keys take City's declared defaults. toJson always emits the three keys
 * in the same order.
 */
package com.quadator.consumption.entitiesModule.centreModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<City>? = null

    override fun fromJson(reader: JsonReader): City {
        reader.beginObject()
        // Bits 0, 1 and 2 belong to uid, name and status, and a bit that is still set means that
        // parameter uses its default. A duplicate key clears the same bit again, and the last
        // value wins.
        var mask = -1
        var uid: String? = null
        var name: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means all three low bits are cleared. For example, an object holding only
        // name gives a mask of 0xFFFFFFFD, so the reflective path runs; because City's defaults
        // are all null, the result equals a direct call.
        return if (mask == 0xFFFFFFF8.toInt()) {
            City(
                uid = uid,
                name = name,
                status = status
            )
        } else {
            // The constructor is looked up once and kept in constructorRef. The trailing null
            // passed to newInstance fills the marker parameter.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<City> =
                constructorRef ?: City::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(uid, name, status, mask, null)
        }
    }

    /**
     * A null value_ throws, while null property values are passed on to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: City?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("City").append(')')
    }
}
