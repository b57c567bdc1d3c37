/*
 * Converts the Goal model to and from a JSON object with the string keys "name" and "uid", and
 * skips any other key on input. fromJson clears a mask bit per key seen. It then uses the plain
 * constructor when both keys appeared, and otherwise a cached default-argument constructor.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileInfoResponse_LeaderboardMetaInfo_GoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileInfoResponse.LeaderboardMetaInfo.Goal>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")
    /**
     * One string adapter handles both properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<UserProfileInfoResponse.LeaderboardMetaInfo.Goal>? =
        null

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.LeaderboardMetaInfo.Goal")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileInfoResponse.LeaderboardMetaInfo.Goal {

        var name: String? = null
        var uid: String? = null
        // Bit 0x1 stands for "name" and 0x2 for "uid". A key seen twice keeps its last value, and
        // the bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with the two low bits cleared. With only "uid" present the mask is
        // 0xfffffffe, so the synthetic constructor supplies the default for name.
        if (mask0 == 0xfffffffc.toInt()) {
            return UserProfileInfoResponse.LeaderboardMetaInfo.Goal(name, uid)
        } else {
            val localConstructor: Constructor<UserProfileInfoResponse.LeaderboardMetaInfo.Goal> =
                this.constructorRef
                    ?: UserProfileInfoResponse.LeaderboardMetaInfo.Goal::class.java
                        .getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // mask0 tells the constructor which of the passed nulls to replace with defaults. The
            // last null fills the marker slot.
            return localConstructor.newInstance(name, uid, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserProfileInfoResponse.LeaderboardMetaInfo.Goal?,
    ) {
        // The null check means only a non-null Goal is written; nullSafe() is needed to write
        // null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
