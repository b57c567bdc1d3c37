/*
 * Reads and writes a TimeType as a JSON object with the keys text and type. fromJson records in a
 * bit mask which keys appeared, so absent keys fall back to the class's default values. When both
 * keys appear it calls the ordinary constructor; otherwise it calls Kotlin's default-argument
 * constructor, looked up once by reflection and cached.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeTypeJsonAdapter(moshi: Moshi) : JsonAdapter<TimeType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "text")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "type")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only means the
     * lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<TimeType>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimeType").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeType {
        var text: String? = null
        var type: Int? = null
        // All bits set means every parameter still takes its default; bit 0 is cleared when text
        // is read, bit 1 when type is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has only the low two bits clear, so both keys were present; for example, reading only
        // text gives -2, bit 1 still set, so type takes its default.
        if (mask0 == -4) {
            return TimeType(text, type)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = TimeType::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }

            // The mask tells the default-argument constructor which parameters to fill with
            // defaults, and the trailing null fills its marker parameter.
            return localConstructor.newInstance(text, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
