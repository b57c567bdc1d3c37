/*
 * Reads and writes GenericBannerResponse.PrimaryImage as a JSON object with the keys app,
 * click_url and web, each a nullable string. fromJson reads the keys in any order and records in a
 * bit mask which ones appeared. It then calls either the plain constructor or a reflective one,
 * depending on that mask. toJson writes all three keys back in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_PrimaryImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.PrimaryImage>() {

    @Volatile
    private var constructorRef: Constructor<GenericBannerResponse.PrimaryImage>? = null

    /**
     * The index that selectName returns for these names (0, 1, 2) chooses the branch in fromJson
     * and the mask bit that branch clears.
     */
    private val options = JsonReader.Options.of(
        "app", // val app : String?,
        "click_url", // val clickUrl : String?,
        "web", // val web : String?,
    )

    /**
     * One adapter serves all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "app"
        )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("GenericBannerResponse.PrimaryImage")
        append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): GenericBannerResponse.PrimaryImage {

        reader.beginObject()
        var app: String? = null
        var clickUrl: String? = null
        var web: String? = null
        // All bits start set, and each key that is read clears its own bit. A key present with a
        // JSON null still clears its bit, so the explicit null is kept. A missing key leaves its
        // bit set. For example, {"app":"a"} ends with mask 0xfffffffe.
        var mask = 0xffffffff.toInt()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    app = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    clickUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    web = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so the unknown name
                    // and then its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Only with bits 0 to 2 all cleared, meaning all three keys appeared, does the mask equal
        // 0xfffffff8.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")

            GenericBannerResponse.PrimaryImage(
                app,
                clickUrl,
                web
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GenericBannerResponse.PrimaryImage> =
                this.constructorRef
                    ?: GenericBannerResponse.PrimaryImage::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Each bit still set tells the constructor to use that parameter's default instead of
            // the null passed here. The final null fills the marker parameter.
            localConstructor.newInstance(
                app,
                clickUrl,
                web,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GenericBannerResponse.PrimaryImage?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes every field under its JSON key, and null fields are handed to the adapter as
        // well.
        writer.beginObject()
        writer.name("app")
        nullableStringAdapter.toJson(writer, value.app)
        writer.name("click_url")
        nullableStringAdapter.toJson(writer, value.clickUrl)
        writer.name("web")
        nullableStringAdapter.toJson(writer, value.web)
        writer.endObject()
    }
}
