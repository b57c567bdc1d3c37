/*
 * Reads and writes the plus_masthead object with Moshi: four string keys decoded by one shared
 * String adapter, with mask0 recording which keys appeared. When all four appear, the primary
 * constructor is called directly. Otherwise a reflected constructor, cached in constructorRef,
 * lets Kotlin give each missing parameter its default. toJson writes the keys in the fixed order
 * color, goal_uid, plus_relative_link, thumbnail, and Moshi's JsonWriter drops null ones unless
 * serializeNulls is on.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearning_Data_Children_Item_Author_PlusMastheadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyllabusLearning.Data.Children.Item.Author.PlusMasthead>() {
    @Volatile
    private var constructorRef: Constructor<SyllabusLearning.Data.Children.Item.Author.PlusMasthead>? = null

    /**
     * Each key's index here is its when branch in fromJson, from color at 0 to thumbnail at 3, so
     * this order and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color",
        "goal_uid",
        "plus_relative_link",
        "thumbnail")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "color")

    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(")
            .append("SyllabusLearning.Data.Children.Item.Author.PlusMasthead").append(')') }

    override fun fromJson(reader: JsonReader): SyllabusLearning.Data.Children.Item.Author.PlusMasthead {
        var color: String? = null
        var goalUid: String? = null
        var plusRelativeLink: String? = null
        var thumbnail: String? = null
        // All bits start set, and reading key n clears bit n even when its value is JSON null, so
        // an explicit null overrides that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    plusRelativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // ~0xF means bits 0 to 3 are all clear. For example, if only color and thumbnail arrive,
        // mask0 is ~0x9, the test fails, and the defaults path runs with bits 0x2 and 0x4 still
        // set. goalUid and plusRelativeLink then take their declared defaults.
        return if (mask0 == 0xF.inv()) {
            SyllabusLearning.Data.Children.Item.Author.PlusMasthead(color = color,
                goalUid = goalUid,
                plusRelativeLink = plusRelativeLink,
                thumbnail = thumbnail)
        } else {
            // The lookup asks for four Strings, an Int mask and the marker type in PlusMasthead's
            // parameter order; a mismatch throws NoSuchMethodException. The found constructor is
            // stored so the reflection runs only once.
            val constructorRef =
                this.constructorRef ?:
                SyllabusLearning.Data.Children.Item.Author.PlusMasthead::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 tells Kotlin which parameters to default, and the trailing null fills the
            // marker slot.
            constructorRef.newInstance(color,
                goalUid,
                plusRelativeLink,
                thumbnail,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: SyllabusLearning.Data.Children.Item.Author.PlusMasthead?) {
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
