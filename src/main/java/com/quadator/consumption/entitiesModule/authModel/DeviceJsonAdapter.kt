/*
 * Converts Device to and from a JSON object. fromJson walks the keys, decodes each value with the
 * shared string or int adapter, and notes in mask0 whether device_id was present. After the object
 * closes, that mask picks either the plain constructor or a reflective call to the
 * default-argument constructor, looked up once and cached. toJson emits the five keys in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {

    @Volatile
    private var constructorRef: Constructor<Device>? = null

    /**
     * The index of each key here is the branch number used in fromJson, so reordering one means
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "token",
            "platform", "version", "appsflyer_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deviceId")

    /**
     * The boxed Integer type is used so a JSON null or an absent platform can be held as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "platform")

    override fun fromJson(reader: JsonReader): Device {
        // Bit 0 of this mask belongs to deviceId; a set bit asks the default-argument constructor
        // to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        var deviceId: String? = null
        var token: String? = null
        var platform: Int? = null
        var version: String? = null
        var appsflyerId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    // After this, mask0 is -2, so the direct constructor call below runs.
                    mask0 = mask0 and 1.inv()
                }
                1 -> token = nullableStringAdapter.fromJson(reader)
                2 -> platform = nullableIntAdapter.fromJson(reader)
                3 -> version = nullableStringAdapter.fromJson(reader)
                4 -> appsflyerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value must be consumed, or the next hasNext
                    // would see the leftover value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            Device(
                deviceId = deviceId,
                token = token,
                platform = platform,
                version = version,
                appsflyerId = appsflyerId
            )
        } else {
            // platform is looked up as the boxed Integer type because it is nullable, while the
            // mask is a primitive int.
            val localConstructor: Constructor<Device> = this.constructorRef ?:
                    Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For example, {"token":"t"} leaves mask0 at -1, so deviceId falls back to its default
            // null.
            localConstructor.newInstance(deviceId, token, platform, version, appsflyerId, mask0,
                    null)
        }
    }

    /**
     * Callers holding a nullable Device must use nullSafe(), since a null value throws here.
     */
    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("platform")
        nullableIntAdapter.toJson(writer, value_.platform)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("appsflyer_id")
        nullableStringAdapter.toJson(writer, value_.appsflyerId)
        writer.endObject()
    }

    /**
     * 28 is the exact length: 21 for the prefix, 6 for Device and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Device").append(')')
    }
}
