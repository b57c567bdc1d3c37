/*
 * Maps JSON objects to and from FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead,
 * whose four nullable String properties come from "color", "goal_uid", "plus_relative_link" and
 * "thumbnail". fromJson clears one mask bit per key found. When all four keys appear it calls the
 * constructor directly; otherwise it uses the reflective default-arguments constructor so that
 * missing keys keep their defaults. toJson writes all four properties back under the same names.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_Author_PlusMastheadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead>() {
    /**
     * List position equals mask bit: color is bit 0, goal_uid bit 1, plus_relative_link bit 2 and
     * thumbnail bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color",
            "goal_uid",
            "plus_relative_link",
            "thumbnail")

    /**
     * One nullable String adapter is shared by all four properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    override fun toString(): String = "GeneratedJsonAdapter("+
            "FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead" +")"

    @Volatile
    private var constructorRef:
            Constructor<FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead>? = null

    override fun fromJson(reader: JsonReader):
            FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead {
        var color: String? = null
        var goalUid: String? = null
        var plusRelativeLink: String? = null
        var thumbnail: String? = null
        // All bits start set. Each recognised key clears its own bit, and a JSON null value counts
        // as present.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // If a key repeats, the last value wins. Clearing an already cleared bit
                    // changes nothing.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    plusRelativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0–3 are all cleared, so all four keys were seen. Example: with
        // only color and thumbnail present, the mask is 0xfffffff6, and the else branch runs.
        return if (mask == 0xfffffff0.toInt()) {
            FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead(
                color = color,
                goalUid = goalUid,
                plusRelativeLink = plusRelativeLink,
                thumbnail = thumbnail
            )
        } else {
            // In that 0xfffffff6 case bits 1 and 2 are still set, so goalUid and plusRelativeLink
            // take their declared defaults while color and thumbnail use the read values. The
            // argument types must stay four Strings, then the int mask, then the marker.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
                FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }).newInstance(
            color,
                goalUid,
                plusRelativeLink,
                thumbnail,
                mask,
                /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes the four properties in declaration order. Null values are written or dropped
     * according to the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: FreeClassTabResponse.Result.Course.Value.Author.PlusMasthead?,
    ) {
        // The adapter rejects a null PlusMasthead. Wrap it in nullSafe() to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("plus_relative_link")
        nullableStringAdapter.toJson(writer, value_.plusRelativeLink)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
