/*
 * Converts EducatorLevelModel to and from a JSON object with the keys description, level_label and
 * iconTitle. While reading, a bit mask records which keys were seen. If every key was present, the
 * model is built through its plain constructor; otherwise it is built through the Kotlin synthetic
 * defaults constructor, which is found by reflection and cached. Writing always emits all three
 * names in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class EducatorLevelModelJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorLevelModel>() {
    
    /**
     * Each key's position in this list is the index selectName returns, so branches 0 to 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "level_label",
            "iconTitle")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "description")
    
    /**
     * Cached after the first lookup; if two threads race, each one just looks up the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EducatorLevelModel>? = null

    /**
     * Capacity 40 is the exact length of GeneratedJsonAdapter(EducatorLevelModel): 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("EducatorLevelModel").append(')') }

    override fun fromJson(reader: JsonReader): EducatorLevelModel {
        var description: String? = null
        var levelLabel: String? = null
        var iconTitle: String? = null
        reader.beginObject()
        // All bits start set, and each key found clears its own bit, so a bit still set marks a
        // parameter left to its default. A key present with a JSON null still clears its bit and
        // passes null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // description
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // levelLabel
                    levelLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // iconTitle
                    iconTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the three low bits are all cleared, so every key was present. Example:
        // if only description was given, mask stays 0xfffffffe, and the else branch runs with bits
        // 1 and 2 set.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EducatorLevelModel(
                description,
                levelLabel,
                iconTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<EducatorLevelModel> = this.constructorRef ?:
                    EducatorLevelModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the default-constructor marker parameter.
            return localConstructor.newInstance(
                description,
                levelLabel,
                iconTitle,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorLevelModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("level_label")
        nullableStringAdapter.toJson(writer, value_.levelLabel)
        writer.name("iconTitle")
        nullableStringAdapter.toJson(writer, value_.iconTitle)
        writer.endObject()
    }
}
