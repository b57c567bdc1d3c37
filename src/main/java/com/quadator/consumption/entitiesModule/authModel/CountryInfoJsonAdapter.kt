/*
 * Converts CountryInfo to and from a JSON object with five keys. fromJson matches each key against
 * options and decodes its value with one of two shared adapters. It uses mask0 to track whether
 * age_groups was seen, then either calls the constructor directly or makes a cached reflective
 * call to Kotlin's default-argument constructor. Missing keys and JSON nulls both leave a field
 * null, and a repeated key keeps its last value.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.quadator.consumption.oldNetworkingModule.models.AgeGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CountryInfo>() {

    @Volatile
    private var constructorRef: Constructor<CountryInfo>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age_groups", "code", "name",
            "flag_icon_url", "phone_code")

    /**
     * One adapter serves both directions for the list; the last argument only labels the property
     * for the lookup.
     */
    private val nullableListOfAgeGroupAdapter: JsonAdapter<List<AgeGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AgeGroup::class.java),
            emptySet(), "ageGroups")

    /**
     * This single adapter is shared by code, name, flagIconUrl and phoneCode, although it is
     * labelled "code".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): CountryInfo {
        // Setting every bit means every defaulted parameter still takes its default; bit 0 stands
        // for ageGroups, the only one.
        var mask0 = -1
        reader.beginObject()
        var ageGroups: List<AgeGroup>? = null
        var code: String? = null
        var name: String? = null
        var flagIconUrl: String? = null
        var phoneCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ageGroups = nullableListOfAgeGroupAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, marking ageGroups as supplied even when its
                    // JSON value was null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> flagIconUrl = nullableStringAdapter.fromJson(reader)
                4 -> phoneCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"code":"DE","age_groups":[]}, mask0 is -2 and this direct call runs; without
        // age_groups, mask0 stays -1 and the reflective path lets the default fill ageGroups.
        return if (mask0 == -2) {
            CountryInfo(
                ageGroups = ageGroups,
                code = code,
                name = name,
                flagIconUrl = flagIconUrl,
                phoneCode = phoneCode
            )
        } else {
            // The trailing int and marker parameters match Kotlin's default-argument constructor;
            // the volatile field lets other threads reuse the lookup.
            val localConstructor: Constructor<CountryInfo> = this.constructorRef ?:
                    CountryInfo::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(ageGroups, code, name, flagIconUrl, phoneCode, mask0, null)
        }
    }

    /**
     * Every key is written, and whether a null value keeps its key depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CountryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age_groups")
        nullableListOfAgeGroupAdapter.toJson(writer, value_.ageGroups)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("flag_icon_url")
        nullableStringAdapter.toJson(writer, value_.flagIconUrl)
        writer.name("phone_code")
        nullableStringAdapter.toJson(writer, value_.phoneCode)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 for the prefix, 11 for CountryInfo and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CountryInfo").append(')')
    }
}
