/*
 * Converts FreeClassTabResponse.FiltersApplied.FilterBy to and from a JSON object with the string
 * keys "id" and "name". It has the same shape as the Filter.Value adapter. fromJson clears mask
 * bit 0 for id and bit 1 for name. It then calls the plain constructor when both keys were seen,
 * or the reflectively found defaults constructor, which fills the absent fields with their
 * declared defaults. toJson throws on null and writes both keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_FiltersApplied_FilterByJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.FiltersApplied.FilterBy>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.FiltersApplied.FilterBy>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "FreeClassTabResponse.FiltersApplied.FilterBy" + ')'

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.FiltersApplied.FilterBy {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        // The mask starts at -1 with every bit set. A key sent with JSON null still clears its
        // bit, so that field becomes null instead of its default.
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
        // -4 means both keys were present. Example: an empty object leaves the mask at -1, so both
        // id and name come from their defaults.
        if (mask == -4) {
            return FreeClassTabResponse.FiltersApplied.FilterBy(
                id = id,
                name = name
            )
        } else {
            // The constructor is cached in the volatile field after the first object that lacks a
            // key. Objects that contain both keys never trigger the lookup.
            val constructorRef = this.constructorRef ?:
            FreeClassTabResponse.FiltersApplied.FilterBy::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return constructorRef.newInstance(id, name, mask, null)
        }
    }

    /**
     * Both keys are always written in the same order, and a null id or name is passed on to the
     * String adapter.
     */
    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.FiltersApplied.FilterBy?) {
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
