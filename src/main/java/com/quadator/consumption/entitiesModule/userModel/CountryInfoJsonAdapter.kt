/*
 * Converts CountryInfo to and from a JSON object with the keys code, name, flag_icon_url and
 * phone_code. Reading walks the object's entries and matches each name against a fixed option
 * list. Each value goes through one shared nullable-string adapter. Unknown keys are skipped, and
 * absent keys leave their field null. Writing emits all four keys in the same order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CountryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CountryInfo>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name",
    "flag_icon_url", "phone_code")

    /**
     * One adapter serves all four fields because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("CountryInfo").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CountryInfo {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var flagIconUrl: String? = null
        var phoneCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> code = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> flagIconUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> phoneCode = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A name not in the options gives -1, and both the name and its whole value,
                    // nested or not, are skipped so the reader stays aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountryInfo(code, name, flagIconUrl, phoneCode)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CountryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("flag_icon_url")
        this.nullableStringAdapter.toJson(writer, value_.flagIconUrl)
        writer.name("phone_code")
        this.nullableStringAdapter.toJson(writer, value_.phoneCode)
        writer.endObject()
    }
}
