/*
 * Reads and writes DownloadSyncData with Moshi. It handles only the "data" key and hands the list
 * to the adapter for List<DownloadSyncData.Data>. fromJson records in a bit mask whether the key
 * appeared. It then calls the plain constructor, or the cached default-arguments constructor
 * through reflection.
 */
package com.quadator.download.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class DownloadSyncDataJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadSyncData>() {
  public override fun toString(): String {
        var stringBuilder: StringBuilder = java.lang.StringBuilder(38)
        stringBuilder.append("GeneratedJsonAdapter").append('(').append("DownloadSyncData").append(')')
        return stringBuilder.toString()
    }
    @Volatile
    private var constructorRef: Constructor<DownloadSyncData>? = null
    private var options: JsonReader.Options
    private var nullableListNullableDataAdapter: JsonAdapter<List<DownloadSyncData.Data>>
    init {
        this.options = JsonReader.Options.of("data")
        this.nullableListNullableDataAdapter =
            moshi.adapter(Types.newParameterizedType(List::class.java, DownloadSyncData.Data::class.java),
                setOf<Annotation>(), "data")
    }

    public override fun fromJson(reader: JsonReader): DownloadSyncData {
        var `data`: List<DownloadSyncData.Data>? = null
        // Bit 0 stands for the data parameter. A value of -1 has every bit set, which means the
        // default is still in use.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            var index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys (index -1) are skipped, both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `data` = nullableListNullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // With {"data": []}, mask0 is -2, which equals 0x1.inv(), so the constructor is called
        // directly. With {}, mask0 stays -1 and the reflective path is taken.
        if (mask0 == 0x1.inv()) {
            return DownloadSyncData(
                `data`
            )
        } else {
            var localConstructor: Constructor<DownloadSyncData>? = this.constructorRef
            if (localConstructor == null) {
                // A set bit 0 in the mask argument makes Kotlin fill data with its default of
                // null.
                localConstructor = DownloadSyncData::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                `data`,
                mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: DownloadSyncData?): Unit {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The "data" name is always written, and a null list is left to the list adapter.
        writer.name("data")
        nullableListNullableDataAdapter.toJson(writer, value_.`data`)
        writer.endObject()
    }
}
