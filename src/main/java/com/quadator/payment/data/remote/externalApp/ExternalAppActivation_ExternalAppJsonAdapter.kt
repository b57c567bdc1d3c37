/*
 * Converts the JSON object with display_name, icon, android_url, ios_url and web_url to and from
 * ExternalAppActivation.ExternalApp through Moshi. fromJson reads every key with one shared
 * nullable String adapter and clears one bit per key seen, with bits 1 to 16 covering the five
 * keys. It calls the constructor directly only when all five keys appeared. Otherwise it uses the
 * reflective default-argument constructor, cached in constructorRef, to fill in the missing ones.
 * toJson writes the five keys back in the same order.
 */
package com.quadator.payment.data.remote.externalApp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalAppActivation_ExternalAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalAppActivation.ExternalApp>() {
    /**
     * Capacity is exact: 21 chars of prefix, 33 of the type name and 1 for the parenthesis make
     * 55.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ExternalAppActivation.ExternalApp").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "icon",
            "android_url", "ios_url", "web_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "displayName")

    @Volatile
    private var constructorRef: Constructor<ExternalAppActivation.ExternalApp>? = null

    override fun fromJson(reader: JsonReader): ExternalAppActivation.ExternalApp {
        // All bits start set; each key read clears its own bit, so any remaining set bit among the
        // low five marks a property left to its default.
        var mask0 = -1
        var displayName: String? = null
        var icon: String? = null
        var androidUrl: String? = null
        var iosUrl: String? = null
        var webUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values. A duplicate key keeps the
            // last value read.
            when (reader.selectName(options)) {
                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    androidUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    iosUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    webUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is the inverse of 31, meaning all five keys appeared. For {"icon":"a","web_url":"b"}
        // the mask is -19, leaving bits 1, 4 and 8 set for the defaults.
        if (mask0 == -32) {
            return ExternalAppActivation.ExternalApp(
                displayName = displayName,
                icon = icon,
                androidUrl = androidUrl,
                iosUrl = iosUrl,
                webUrl = webUrl
            )
        } else {
            val localConstructor = constructorRef
                    ?: ExternalAppActivation.ExternalApp::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                constructorRef = this
            }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                    displayName,
                    icon,
                    androidUrl,
                    iosUrl,
                    webUrl,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExternalAppActivation.ExternalApp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written even for null properties; the writer decides whether null pairs are
        // emitted.
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("android_url")
        nullableStringAdapter.toJson(writer, value_.androidUrl)
        writer.name("ios_url")
        nullableStringAdapter.toJson(writer, value_.iosUrl)
        writer.name("web_url")
        nullableStringAdapter.toJson(writer, value_.webUrl)
        writer.endObject()
    }
}
