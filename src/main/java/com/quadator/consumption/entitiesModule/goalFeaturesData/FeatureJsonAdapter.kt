/*
 * Turns Feature objects into JSON and back with Moshi's streaming reader and writer. fromJson
 * decodes each known key with a per-type adapter and clears one bit of mask0 per key seen; the
 * mask then picks between the plain constructor and a reflected defaults constructor kept in
 * constructorRef. toJson writes all ten names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.goalFeaturesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {
    /**
     * selectName returns a key's index in this list, or -1 for an unknown key; the indexes 0 to 9
     * line up with the when branches and with the bits cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "bgColor", "isHeader", "sortOrder",
            "isPlus", "isIconic", "isLite", "image", "isOffline")

    /**
     * The same Int adapter serves both id and sortOrder.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isHeader")

    @Volatile
    private var constructorRef: Constructor<Feature>? = null

    /**
     * The initial capacity 29 is the exact length of the result: 21 for the prefix, 7 for Feature,
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Feature")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Feature {
        // Starts with all 32 bits set; reading the field at option index i clears bit i, so a bit
        // still set later means that key was absent. A key given as JSON null still clears its
        // bit.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var bgColor: String? = null
        var isHeader: Boolean? = null
        var sortOrder: Int? = null
        var isPlus: Boolean? = null
        var isIconic: Boolean? = null
        var isLite: Boolean? = null
        var image: String? = null
        var isOffline: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so they do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    bgColor = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    isHeader = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    sortOrder = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    isPlus = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isIconic = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    isLite = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    image = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    isOffline = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

            }
        }
        reader.endObject()
        // All ten fields were present; otherwise the defaults constructor fills in the missing ones
        if (mask0 == 0xFFFFFC00.toInt()) {
            return Feature(id, name, bgColor, isHeader, sortOrder, isPlus, isIconic, isLite, image, isOffline)
        } else {
            // The lookup matches Kotlin's defaults constructor: the ten field types, then an Int
            // mask and the marker type; a set bit in the mask tells that constructor to use the
            // declared default, here null, for that parameter.
            val localConstructor: Constructor<Feature> = this.constructorRef ?:
                Feature::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(id, name, bgColor, isHeader, sortOrder, isPlus,
                isIconic, isLite, image, isOffline, mask0, null)
        }
    }

    /**
     * A null Feature throws instead of writing JSON null; nullSafe() on the adapter handles that
     * case.
     */
    override fun toJson(writer: JsonWriter, value_: Feature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still go through their adapters; the writer's serializeNulls setting decides
        // whether they appear as null or are left out.
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("bgColor")
        this.nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.name("isHeader")
        this.nullableBooleanAdapter.toJson(writer, value_.isHeader)
        writer.name("sortOrder")
        this.nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.name("isPlus")
        this.nullableBooleanAdapter.toJson(writer, value_.isPlus)
        writer.name("isIconic")
        this.nullableBooleanAdapter.toJson(writer, value_.isIconic)
        writer.name("isLite")
        this.nullableBooleanAdapter.toJson(writer, value_.isLite)
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value_.image)
        writer.name("isOffline")
        this.nullableBooleanAdapter.toJson(writer, value_.isOffline)
        writer.endObject()
    }
}
