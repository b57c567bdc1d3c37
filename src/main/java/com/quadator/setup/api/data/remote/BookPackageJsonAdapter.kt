/*
 * Converts BookPackage to and from JSON. fromJson walks the object key by key, sends each
 * recognised value to a delegate adapter fetched from Moshi at construction, and builds the
 * package at the end. toJson writes the five keys in the same order as the options table.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookPackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookPackage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("package_name",
        "service_provider", "tracking_id", "status", "is_delivered")

    /**
     * One string adapter serves package_name, service_provider and tracking_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "packageName")

    private val nullableBookPackageStatusAdapter: JsonAdapter<BookPackageStatus?> =
        moshi.adapter(BookPackageStatus::class.java, emptySet(), "status")

    /**
     * The boxed Boolean type lets is_delivered hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDelivered")

    /**
     * Capacity 33 is the exact length: 21 prefix characters, 11 for BookPackage and one
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BookPackage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BookPackage {
        var packageName: String? = null
        var serviceProvider: String? = null
        var trackingId: String? = null
        var status: BookPackageStatus? = null
        var isDelivered: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: "tracking_id" is index 2 and fills trackingId, and an unknown key gives -1
            // and is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> packageName = nullableStringAdapter.fromJson(reader)
                1 -> serviceProvider = nullableStringAdapter.fromJson(reader)
                2 -> trackingId = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableBookPackageStatusAdapter.fromJson(reader)
                4 -> isDelivered = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BookPackage(
            packageName = packageName,
            serviceProvider = serviceProvider,
            trackingId = trackingId,
            status = status,
            isDelivered = isDelivered
        )
    }

    /**
     * A null package throws. Null properties are still named, and Moshi's writer omits them unless
     * serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value: BookPackage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_name")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.name("service_provider")
        nullableStringAdapter.toJson(writer, value.serviceProvider)
        writer.name("tracking_id")
        nullableStringAdapter.toJson(writer, value.trackingId)
        writer.name("status")
        nullableBookPackageStatusAdapter.toJson(writer, value.status)
        writer.name("is_delivered")
        nullableBooleanAdapter.toJson(writer, value.isDelivered)
        writer.endObject()
    }
}
