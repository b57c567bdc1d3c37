/*
 * Converts DummyScholarshipCardData to and from a JSON object with Moshi. fromJson matches keys
 * against a fixed name table, reads values through two shared nullable adapters and skips unknown
 * keys. A bit mask records which defaulted properties appeared, which chooses between the primary
 * constructor and a cached defaults constructor found by reflection.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DummyScholarshipCardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DummyScholarshipCardData>() {

    /**
     * The indices here are what selectName returns, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "percentage",
        "asset",
        "color",
        "cta"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "percentage"
    )

    @Volatile
    private var constructorRef: Constructor<DummyScholarshipCardData>? = null

    /**
     * The capacity 46 is exactly the length of GeneratedJsonAdapter(DummyScholarshipCardData): 21
     * plus 24 plus 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DummyScholarshipCardData").append(')')
    }

    override fun fromJson(reader: JsonReader): DummyScholarshipCardData {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var percentage: Int? = null
        var asset: String? = null
        var color: String? = null
        var cta: String? = null
        // Starts with all bits set. Each defaulted property found clears its bit, and a bit still
        // set tells the defaults constructor to use that default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    // percentage has no default, so it clears no bit (0x4) and stays null when its
                    // key is absent.
                    percentage = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    asset = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                -1 -> {
                    // Unknown keys are consumed so reading resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -60 is -1 with bits 0x1, 0x2, 0x8, 0x10 and 0x20 cleared (-1 minus 59), so all five
        // defaulted keys appeared. With only title and percentage present, mask is -2 and the
        // reflective path runs.
        return if (mask == -60) {
            DummyScholarshipCardData(title, description, percentage, asset, color, cta)
        } else {
            val localConstructor: Constructor<DummyScholarshipCardData> =
                this.constructorRef ?: DummyScholarshipCardData::class.java.getDeclaredConstructor(String::class.java, String::class.java, java.lang.Integer::class.java, String::class.java, String::class.java, String::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                title,
                description,
                percentage,
                asset,
                color,
                cta,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DummyScholarshipCardData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written even when their values are null. Whether a null is emitted or
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("percentage")
        nullableIntAdapter.toJson(writer, value.percentage)
        writer.name("asset")
        nullableStringAdapter.toJson(writer, value.asset)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value.cta)
        writer.endObject()
    }
}
