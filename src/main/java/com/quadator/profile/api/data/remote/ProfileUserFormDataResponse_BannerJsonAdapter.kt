/*
 * Reads and writes ProfileUserFormDataResponse.Banner as a JSON object whose snake_case keys map
 * to three nullable string properties, all handled by one shared string adapter. fromJson records
 * each key it meets as a cleared bit. It builds the object directly when all three keys were
 * present, and through the cached default-argument constructor otherwise. toJson always writes the
 * three keys in one order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileUserFormDataResponse_BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileUserFormDataResponse.Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "sub_title",
        "title")
    /**
     * One adapter instance serves image_url, sub_title and title alike, and the name given is only
     * that of the first property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")
    @Volatile
    private var constructorRef: Constructor<ProfileUserFormDataResponse.Banner>? = null

    override fun fromJson(reader: JsonReader): ProfileUserFormDataResponse.Banner {
        var imageUrl: String? = null
        var subTitle: String? = null
        var title: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The name and its whole value, even a nested object or array, are consumed,
                    // so unknown keys from the server are ignored rather than causing a failure.
                    reader.skipValue()
                }
                0 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys were seen. If only
        // "title" arrived, mask0 is 0xfffffffc and the reflective path gives imageUrl and subTitle
        // their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return ProfileUserFormDataResponse.Banner(
                imageUrl = imageUrl,
                subTitle = subTitle,
                title = title
            )
        } else {
            val localConstructor: Constructor<ProfileUserFormDataResponse.Banner> = this.constructorRef ?:
            ProfileUserFormDataResponse.Banner::class.java.getDeclaredConstructor(java.lang.String::class.java,
                java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only serves to distinguish this
            // constructor's signature from the others.
            return localConstructor.newInstance(
                imageUrl,
                subTitle,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileUserFormDataResponse.Banner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ProfileUserFormDataResponse.Banner").
                append(')')
    }
}
