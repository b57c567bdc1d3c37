/*
 * Converts Room to and from a JSON object with the keys uid, meta_info, name, capacity and status.
 * The four string properties share one nullable String adapter, and status uses a nullable Int
 * adapter. fromJson clears one mask0 bit for each key it sees. When all five were seen it calls
 * Room directly; otherwise it passes the values and the mask to Room's default-arguments
 * constructor. That constructor is looked up once by reflection and kept in constructorRef.
 */
package com.quadator.consumption.entitiesModule.centreModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Room>() {
    /**
     * Position in this list is both the index selectName returns and the mask0 bit that gets
     * cleared, from uid at bit 0 to status at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "meta_info", "name",
            "capacity", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    /**
     * Shared across calls; racing first lookups each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Room>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Room").append(')')
    }

    override fun fromJson(reader: JsonReader): Room {
        // Bits still set in mask0 mark properties absent from the JSON; those take their default values.
        var mask0 = -1
        var uid: String? = null
        var metaInfo: String? = null
        var name: String? = null
        var capacity: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A duplicate key just overwrites the earlier value, because its bit is already
            // cleared.
            0 -> {
              uid = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 1.inv()
            }
            1 -> {
              metaInfo = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 2.inv()
            }
            2 -> {
              name = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 4.inv()
            }
            3 -> {
              capacity = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 8.inv()
            }
            4 -> {
              status = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x10.inv()
            }
            -1 -> {
	          // Unknown name, skip it.
	          reader.skipName()
	          reader.skipValue()
	        }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key appeared, even if only as a
        // JSON null.
        if (mask0 == -32) {
            return Room(
                uid = uid,
                metaInfo = metaInfo,
                name = name,
                capacity = capacity,
                status = status
            )
        }
        val localConstructor: Constructor<Room> = this.constructorRef
            ?: Room::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // Example: JSON holding only uid and name leaves mask0 at -1 & ~1 & ~4 = -6. metaInfo,
        // capacity and status then get their null defaults.
        return localConstructor.newInstance(uid, metaInfo, name, capacity, status, mask0, null)
    }

    /**
     * Every property is written, null ones included; whether null entries appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Room?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("meta_info")
        nullableStringAdapter.toJson(writer, value.metaInfo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("capacity")
        nullableStringAdapter.toJson(writer, value.capacity)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
