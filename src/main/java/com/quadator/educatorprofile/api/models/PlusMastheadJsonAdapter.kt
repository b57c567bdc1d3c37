/*
 * Maps PlusMasthead to and from a JSON object with four string keys, all handled by one nullable
 * string adapter. Reading records present keys in a bit mask. A complete object goes to the
 * primary constructor; a partial one goes to a reflective constructor, looked up once and cached,
 * that fills absent properties with defaults. Writing emits all four keys in order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlusMastheadJsonAdapter(moshi: Moshi) : JsonAdapter<PlusMasthead>() {
    /**
     * Positions 0 to 3 here are the values selectName returns and the when branches handle.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("color", "plus_relative_link", "goal_uid", "thumbnail")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "color")
    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlusMasthead>? = null

    /**
     * 34 is the length of GeneratedJsonAdapter(PlusMasthead).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlusMasthead").append(')')
    }

    override fun fromJson(reader: JsonReader): PlusMasthead {
        var color: String? = null
        var plusRelativeLink: String? = null
        var goalUid: String? = null
        var thumbnail: String? = null
        // Bits 0 to 3 track color, plus_relative_link, goal_uid and thumbnail; a set bit means the
        // key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    plusRelativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are clear. If only color and thumbnail arrive, the
        // mask is 0xfffffff6, leaving bits 1 and 2 set so plusRelativeLink and goalUid take their
        // defaults.
        if (mask == 0xfffffff0.toInt()) {
            return PlusMasthead(
                    color = color,
                    plusRelativeLink = plusRelativeLink,
                    goalUid = goalUid,
                    thumbnail = thumbnail
            )
        }
        val localConstructor: Constructor<PlusMasthead> = this.constructorRef ?:
            PlusMasthead::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that distinguishes this constructor.
        return localConstructor.newInstance(
                color,
                plusRelativeLink,
                goalUid,
                thumbnail,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlusMasthead?) {
        // Null input throws; wrap with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                    " to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("plus_relative_link")
        nullableStringAdapter.toJson(writer, value_.plusRelativeLink)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
