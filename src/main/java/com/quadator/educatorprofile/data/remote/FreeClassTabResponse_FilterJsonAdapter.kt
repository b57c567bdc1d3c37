/*
 * Converts one FreeClassTabResponse.Filter to and from a JSON object with the keys "key", "name"
 * and "values". fromJson reads the object once, keeps each known value in a local, and clears that
 * key's bit in an int mask. When every key was seen it calls the plain constructor; otherwise it
 * calls Kotlin's synthetic defaults constructor, and the bits still set in the mask tell it which
 * parameters take their declared defaults. Both strings go through one String adapter, and the
 * list goes through a List<Value> adapter taken from the same Moshi instance.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Filter>() {

    /**
     * The option indexes 0, 1 and 2 are the case labels in fromJson, so this order and those
     * labels must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "values")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    private val nullableListOfNullableValueAdapter: JsonAdapter<List<FreeClassTabResponse.Filter.Value>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        FreeClassTabResponse.Filter.Value::class.java), emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.Filter>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "FreeClassTabResponse.Filter" +
            ')'

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.Filter {
        reader.beginObject()
        var key: String? = null
        var name: String? = null
        var values: List<FreeClassTabResponse.Filter.Value>? = null
        // Every bit starts set, and a key that is found clears its bit. A key sent as JSON null
        // still counts as present, so it gives null rather than the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    values = nullableListOfNullableValueAdapter.fromJson(reader)
                    mask = mask and -5
                }
                -1 -> {
                    // A name that is not in options makes selectName return -1, and both the name
                    // and its whole value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared. Example: if only "key" arrives, the mask is -1 and
        // -2 = -2, so name and values take their defaults through the reflective path below.
        if (mask == -8) {
            return FreeClassTabResponse.Filter(
                key = key,
                name = name,
                values = values
            )
        } else {
            // The constructor is looked up once and cached. If two threads race on the first
            // lookup, both find the same constructor.
            val constructorRef = this.constructorRef ?:
            FreeClassTabResponse.Filter::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            return constructorRef.newInstance(key, name, values, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("values")
        nullableListOfNullableValueAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
