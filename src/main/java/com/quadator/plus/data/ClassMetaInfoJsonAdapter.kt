/*
 * Converts ClassMetaInfo to and from a JSON object with Moshi. fromJson walks the object's keys,
 * reads each known key through a delegate adapter and skips the others, while a bit mask tracks
 * which defaulted fields were seen. That mask picks between the plain constructor and Kotlin's
 * defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.quadator.plus.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ClassMetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ClassMetaInfo>() {
    /**
     * selectName returns an index into this list, so its order must match the 0 to 3 branches in
     * fromJson.
     */
    private val options: Options = Options.of("uid", "title", "permalink", "cta_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullablePurchaseCTAAdapter: JsonAdapter<PurchaseCTA?> =
            moshi.adapter(PurchaseCTA::class.java, emptySet(), "cta_info")

    @Volatile
    private var constructorRef: Constructor<ClassMetaInfo>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ClassMetaInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ClassMetaInfo {
        var uid: String? = null
        var title: String? = null
        var permalink: String? = null
        var ctaInfo: PurchaseCTA? = null
        // Starts with every bit set; clearing bit 2 records that permalink was read and bit 3 that
        // cta_info was read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    ctaInfo = nullablePurchaseCTAAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys seen leaves 0xFFFFFFF3, so the plain constructor suffices; with only permalink
        // present the mask is 0xFFFFFFFB and the defaults path applies.
        return if (mask == 0xFFFFFFF3.toInt()) {
            ClassMetaInfo(
                    uid = uid,
                    title = title,
                    permalink = permalink,
                    cta_info = ctaInfo
            )
        } else {
            // The reflective lookup runs once and is cached in the volatile field; concurrent
            // first calls may each perform it.
            val localConstructor = constructorRef ?:
            ClassMetaInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, PurchaseCTA::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Set mask bits mark parameters that take their defaults; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(uid, title, permalink, ctaInfo, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ClassMetaInfo?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("cta_info")
        nullablePurchaseCTAAdapter.toJson(writer, value.cta_info)
        writer.endObject()
    }
}
