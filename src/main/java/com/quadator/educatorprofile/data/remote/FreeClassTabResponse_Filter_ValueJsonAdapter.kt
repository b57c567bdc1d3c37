/*
 * Converts one FreeClassTabResponse.Filter.Value to and from a JSON object with the keys "id" and
 * "name", and one nullable String adapter handles both. fromJson records in a bit mask which keys
 * appear. If both appear it calls the plain constructor. Otherwise it finds Kotlin's synthetic
 * defaults constructor by reflection, caches it, and passes the mask so that absent fields get
 * their declared defaults. toJson throws on a null value and otherwise writes both keys.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Filter_ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Filter.Value>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.Filter.Value>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "FreeClassTabResponse.Filter.Value" + ')'

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.Filter.Value {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        // Bit 0 stands for id and bit 1 for name. If a key repeats, the later value replaces the
        // earlier one.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared. Example: if only "name" arrives, the mask is -1 and -3 =
        // -3, bit 0 stays set, and id takes its default.
        if (mask == -4) {
            return FreeClassTabResponse.Filter.Value(
                id = id,
                name = name
            )
        } else {
            // The reflective lookup runs only when the cache field is still null. Later calls
            // reuse the stored constructor.
            val constructorRef = this.constructorRef ?:
            FreeClassTabResponse.Filter.Value::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return constructorRef.newInstance(id, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Filter.Value?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
