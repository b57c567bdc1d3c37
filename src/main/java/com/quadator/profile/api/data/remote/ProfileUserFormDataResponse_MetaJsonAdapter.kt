/*
 * Converts ProfileUserFormDataResponse.Meta to and from a JSON object containing a nested "banner"
 * object and the strings "title" and "subtitle". The banner goes to whichever Banner adapter the
 * Moshi instance provides, and both strings share one string adapter. fromJson clears one mask bit
 * per key seen and, unless all three keys appear, builds the object through the cached
 * default-argument constructor. toJson writes the keys back in the same order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileUserFormDataResponse_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileUserFormDataResponse.Meta>() {
    /**
     * Key spelling matters: here the JSON key is "subtitle", while Banner reads "sub_title".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "title", "subtitle")
    private val nullableBannerAdapter: JsonAdapter<ProfileUserFormDataResponse.Banner?> =
        moshi.adapter(ProfileUserFormDataResponse.Banner::class.java, emptySet(), "banner")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")
    @Volatile
    private var constructorRef: Constructor<ProfileUserFormDataResponse.Meta>? = null

    override fun fromJson(reader: JsonReader): ProfileUserFormDataResponse.Meta {
        var banner: ProfileUserFormDataResponse.Banner? = null
        var title: String? = null
        var subtitle: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed,
            // including names that differ only in case.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    banner = nullableBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // For {"banner":{...},"subtitle":"x"}, bits 0 and 2 are cleared, leaving 0xfffffffa. That
        // differs from 0xfffffff8, so title takes its default through the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return ProfileUserFormDataResponse.Meta(
                banner = banner,
                title = title,
                subtitle = subtitle
            )
        } else {
            // The getDeclaredConstructor lookup runs only until a result is stored in
            // constructorRef, and later reads reuse it.
            val localConstructor: Constructor<ProfileUserFormDataResponse.Meta> = this.constructorRef ?:
            ProfileUserFormDataResponse.Meta::class.java.getDeclaredConstructor(
                    ProfileUserFormDataResponse.Banner::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(banner, title, subtitle, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileUserFormDataResponse.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        nullableBannerAdapter.toJson(writer, value.banner)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }

    /**
     * Capacity 54 equals the length of the result, so the builder never has to grow.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProfileUserFormDataResponse.Meta").
                append(')')
    }
}
