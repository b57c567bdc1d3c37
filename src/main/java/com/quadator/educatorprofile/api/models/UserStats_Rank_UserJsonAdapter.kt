/*
 * Converts between JSON objects and UserStats.Rank.User, which has no properties. Reading accepts
 * any object and discards its contents. Writing always produces an empty object.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserStats_Rank_UserJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserStats.Rank.User>() {
    /**
     * With no names registered, selectName returns -1 for every key, so every member of the object
     * is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserStats.Rank.User").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStats.Rank.User {
        reader.beginObject()
        while (reader.hasNext()) {
            // Only the -1 branch exists, so each member of the input is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every decode returns a new instance, and the input's keys have no effect on it.
        return UserStats.Rank.User()
    }

    /**
     * Only a non-null value can be written, and it always becomes an empty JSON object.
     */
    override fun toJson(writer: JsonWriter, value_: UserStats.Rank.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
