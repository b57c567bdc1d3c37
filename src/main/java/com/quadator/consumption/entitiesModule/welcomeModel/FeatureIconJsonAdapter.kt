/*
 * Converts FeatureIcon to and from a JSON object that has a single url key, and skips any other
 * keys on read. A mask bit records whether url appeared. If it did, the plain constructor is used;
 * otherwise the default-argument constructor is found by reflection, cached, and passed the mask,
 * so url keeps its default.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureIconJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureIcon>() {
    private val options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<FeatureIcon>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeatureIcon").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureIcon {
        reader.beginObject()
        // A mask of -1 means url has not been seen; reading url, even as null, clears bit 0x1 and
        // leaves -2.
        var index = -1
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    index = index and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (index == -0x2) {
            return FeatureIcon(url)
        }
        // The parameters are url, the mask and a marker; when the mask still has bit 0x1 set, url
        // falls back to its declared default of null.
        val localConstructor = constructorRef ?: FeatureIcon::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        val instance = localConstructor.newInstance(url, index, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: FeatureIcon?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
