/*
 * Maps ProfileUserFormDataResponse.Data to a JSON object that holds nested "meta" and "data"
 * objects plus a "terms_cond_deep_link" string. The nested objects go to the Meta and FormInfo
 * adapters that the Moshi instance resolves. fromJson clears one bit in mask0 for each expected
 * key that shows up, and that mask decides between the plain constructor and the reflective
 * default-argument one. toJson writes the same three keys back, so a read followed by a write
 * keeps the known keys and drops unknown ones.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileUserFormDataResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileUserFormDataResponse.Data>() {
    /**
     * Here the JSON key "data" holds the form content and lands in the formInfo property. It is
     * distinct from the outer response's own "data" key, which holds this whole object.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data",
        "terms_cond_deep_link")
    private val nullableMetaAdapter: JsonAdapter<ProfileUserFormDataResponse.Meta?> =
        moshi.adapter(ProfileUserFormDataResponse.Meta::class.java, emptySet(), "meta")
    private val nullableFormInfoAdapter: JsonAdapter<ProfileUserFormDataResponse.FormInfo?> =
        moshi.adapter(ProfileUserFormDataResponse.FormInfo::class.java, emptySet(), "formInfo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "termsCondDeepLink")
    @Volatile
    private var constructorRef: Constructor<ProfileUserFormDataResponse.Data>? = null

    override fun fromJson(reader: JsonReader): ProfileUserFormDataResponse.Data {
        var meta: ProfileUserFormDataResponse.Meta? = null
        var formInfo: ProfileUserFormDataResponse.FormInfo? = null
        var termsCondDeepLink: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    formInfo = nullableFormInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    termsCondDeepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt()) {
            return ProfileUserFormDataResponse.Data(
                meta = meta,
                formInfo = formInfo,
                termsCondDeepLink = termsCondDeepLink
            )
        } else {
            val localConstructor: Constructor<ProfileUserFormDataResponse.Data> = this.constructorRef ?:
            ProfileUserFormDataResponse.Data::class.java.getDeclaredConstructor(
                    ProfileUserFormDataResponse.Meta::class.java,
                    ProfileUserFormDataResponse.FormInfo::class.java, java.lang.String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // mask0 is passed unchanged, telling the constructor which of the three arguments to
            // replace with defaults. Bits above 2 stay set but match no parameter.
            return localConstructor.newInstance(meta, formInfo, termsCondDeepLink, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileUserFormDataResponse.Data?) {
        // Null input is rejected instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are passed on to the child adapters. With Moshi's default writer
        // settings, a null value causes its key to be left out unless serializeNulls is on.
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.name("data")
        nullableFormInfoAdapter.toJson(writer, value.formInfo)
        writer.name("terms_cond_deep_link")
        nullableStringAdapter.toJson(writer, value.termsCondDeepLink)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProfileUserFormDataResponse.Data").
                append(')')
    }
}
