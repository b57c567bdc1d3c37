/*
 * Reads and writes CountryInfo as a JSON object with five known keys, each decoded through a
 * shared nullable String adapter or a List<AgeGroup> adapter. fromJson records in a bit mask which
 * keys appeared; when all five did it calls the plain constructor, otherwise it looks up by
 * reflection the constructor that also takes the mask and a marker, so defaults fill the absent
 * fields. That reflected constructor is looked up once and kept in a volatile field for later
 * calls. toJson writes the five keys in a fixed order and throws on a null object.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.oldNetworkingModule.models.AgeGroup
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CountryInfo].
 */
class CountryInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryInfo>() {
    /**
     * Key order here sets the indexes selectName returns, so code is 0 and age_groups is 4,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "flag_icon_url",
            "phone_code", "age_groups")

    /**
     * One adapter serves all four String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableListOfAgeGroupAdapter: JsonAdapter<List<AgeGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AgeGroup::class.java), emptySet(), "age_groups")

    @Volatile
    private var constructorRef: Constructor<CountryInfo>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CountryInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryInfo {
        var code: String? = null
        var name: String? = null
        var flag_icon_url: String? = null
        var phone_code: String? = null
        var age_groups: List<AgeGroup>? = null
        // Starts with all bits set; each key found clears its own bit, 0x1 for code up to 0x10 for
        // age_groups.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    flag_icon_url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    phone_code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    age_groups = nullableListOfAgeGroupAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is all ones with the low five bits cleared, meaning every key appeared; for example,
        // with only code and name read the mask is -4, so the else branch runs.
        if (mask == -32) {
            return CountryInfo(
                    code = code,
                    name = name,
                    flag_icon_url = flag_icon_url,
                    phone_code = phone_code,
                    age_groups = age_groups
            )
        } else {
            // Some fields are missing: use the synthetic constructor so that defaults apply
            val localConstructor: Constructor<CountryInfo> = this.constructorRef
                    ?: CountryInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The bits still set in the mask tell the constructor which parameters take their
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                code,
                    name,
                    flag_icon_url,
                    phone_code,
                    age_groups,
                    mask,
                null
            )
        }
    }

    /**
     * Throws instead of writing a JSON null for a null object, so callers that need null support
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, info: CountryInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, info.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, info.name)
        writer.name("flag_icon_url")
        nullableStringAdapter.toJson(writer, info.flag_icon_url)
        writer.name("phone_code")
        nullableStringAdapter.toJson(writer, info.phone_code)
        writer.name("age_groups")
        nullableListOfAgeGroupAdapter.toJson(writer, info.age_groups)
        writer.endObject()
    }
}
