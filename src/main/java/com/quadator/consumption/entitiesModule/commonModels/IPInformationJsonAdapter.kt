/*
 * Converts JSON objects with twelve string-valued keys into IPInformation and back, using Moshi.
 * fromJson matches each key against a fixed name list and reads its value through one shared
 * nullable String adapter. For each key it sees, it clears one bit in mask0. At the end it calls
 * the ordinary constructor when every key was present; otherwise it calls a reflectively found
 * constructor that fills in defaults for the missing ones, and caches that constructor in
 * constructorRef. toJson writes all twelve keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IPInformationJsonAdapter(moshi: Moshi) : JsonAdapter<IPInformation>() {
    /**
     * The index selectName returns is the position in this list, so the when branches in fromJson
     * depend on this order; the key "as" is index 8 and maps to the `_as` property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zip", "country", "city", "org",
        "timezone", "isp", "query", "regionName", "as", "countryCode", "region", "status")

    /**
     * A single adapter serves all twelve fields; the "zip" argument is only the property name
     * Moshi reports in its messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "zip")

    /**
     * Volatile makes a constructor stored by one thread visible to others; two threads may both
     * look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<IPInformation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IPInformation)"

    override fun fromJson(reader: JsonReader): IPInformation {
        var zip: String? = null
        var country: String? = null
        var city: String? = null
        var org: String? = null
        var timezone: String? = null
        var isp: String? = null
        var query: String? = null
        var regionName: String? = null
        var `as`: String? = null
        var countryCode: String? = null
        var region: String? = null
        var status: String? = null
        // mask0 starts with every bit set, and bit i is cleared when the key at options index i is
        // read; for example, if only zip and city arrive, mask0 ends as -1 and ~1 and ~4, which is
        // 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on as null rather than replaced by a default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    org = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    query = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    regionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    `as` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    region = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A key not in options is skipped along with its whole value, including nested
                    // objects or arrays, so extra keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 has exactly the low twelve bits clear, which happens only when all twelve
        // keys were read at least once.
        return if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            IPInformation(
                zip = zip,
                country = country,
                city = city,
                org = org,
                timezone = timezone,
                isp = isp,
                query = query,
                regionName = regionName,
                _as = `as`,
                countryCode = countryCode,
                region = region,
                status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for defaults
            val localConstructor: Constructor<IPInformation> = this.constructorRef ?:
            IPInformation::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 goes in as the bit-flag argument, and each bit still set tells the Kotlin
            // defaults constructor to ignore the passed null and use that parameter's default; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                zip,
                country,
                city,
                org,
                timezone,
                isp,
                query,
                regionName,
                `as`,
                countryCode,
                region,
                status,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe handles
     * null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: IPInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether those null pairs appear in the
        // output depends on the writer's null-serialization setting.
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("org")
        nullableStringAdapter.toJson(writer, value.org)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("isp")
        nullableStringAdapter.toJson(writer, value.isp)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value.query)
        writer.name("regionName")
        nullableStringAdapter.toJson(writer, value.regionName)
        // The JSON name "as" is read from the `_as` property, mirroring options index 8.
        writer.name("as")
        nullableStringAdapter.toJson(writer, value._as)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value.region)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
