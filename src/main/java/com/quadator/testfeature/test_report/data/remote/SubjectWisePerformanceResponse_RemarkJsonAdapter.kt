/*
 * Converts Remark values to and from JSON objects with the keys description, header and type,
 * using Moshi. fromJson reads the keys in any order and skips unknown ones. It records in a
 * bitmask which of the three keys appeared, and that mask decides between the plain constructor
 * and a constructor that fills defaults for absent keys. toJson writes all three keys in a fixed
 * order.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse.Remark
import java.lang.reflect.Constructor

class SubjectWisePerformanceResponse_RemarkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Remark>() {
    /**
     * The order of these keys sets the indexes that selectName returns, so it must match the when
     * branches in fromJson: 0 is description, 1 is header, 2 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "header", "type")

    /**
     * This one nullable String adapter serves both description and header.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    @Volatile
    private var constructorRef: Constructor<Remark>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SubjectWisePerformanceResponse.Remark"})"

    override fun fromJson(reader: JsonReader): Remark =
        reader.run {
            // All bits start set, and each key read clears its own bit (description 1, header 2,
            // type 4). A bit still set therefore marks a key that was absent from the JSON.
            var mask0 = -1
            var description: String? = null
            var header: String? = null
            var type: Int? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // For an unknown key, both the name and its whole value must be consumed,
                        // so the reader stays aligned on the next name.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        description = nullableStringAdapter.fromJson(this)
                        // An explicit JSON null still clears the bit, so null is passed on instead
                        // of being replaced by a default.
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        header = nullableStringAdapter.fromJson(this)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        type = nullableIntAdapter.fromJson(this)
                        mask0 = mask0 and 4.inv()
                    }
                }
            }
            endObject()
            // -8 is -1 with the three low bits cleared, which means every key was present.
            // Example: with header missing, mask0 is -1 and not 1 and not 4, which is -6. The else
            // branch then runs with bit 2 set, and header takes its declared default.
            if (mask0 == -8) {
                Remark(description, header, type)
            } else {
                val localConstructor: Constructor<Remark> =
                    this@SubjectWisePerformanceResponse_RemarkJsonAdapter
                        .constructorRef
                        ?: Remark::class.java
                            .getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                Int::class.javaObjectType,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            ).apply { constructorRef = this }
                // The set bits of the mask tell this constructor which parameters to default. The
                // trailing null fills the marker parameter.
                localConstructor.newInstance(description, header, type, mask0, null)
            }
        }

    override fun toJson(writer: JsonWriter, value_: Remark?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether nulls reach the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
