/*
 * Reads and writes Streak through Moshi's streaming API, matching keys against an indexed options
 * table. Each value goes to a per-type adapter built once from the Moshi instance: a string
 * adapter for uid, plus adapters for nullable strings, ints and the boolean. fromJson collects
 * fields into locals, builds the Streak only after the object ends, requires uid and skips unknown
 * keys. toJson writes the fields back under their snake_case JSON names.
 */
package com.quadator.profile.achievements.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreakJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Streak>() {
    /**
     * The position of each name is the index fromJson switches on; for example, "unlock_date" is
     * 8. The two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "description",
        "badge_type", "value", "rank", "icon", "count", "unlock_date", "unlocked")

    /**
     * This adapter is used only for uid, and it can still return null for a JSON null, which
     * fromJson then rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Int::class.javaObjectType requests boxed Integer, so a JSON null maps to a Kotlin null
     * instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "badgeType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unlocked")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Streak").append(')') }

    override fun fromJson(reader: JsonReader): Streak {
        // Every field starts as null, so a missing key simply leaves it null; only uid is checked
        // after the loop.
        var uid: String? = null
        var name: String? = null
        var description: String? = null
        var badgeType: Int? = null
        var value: Int? = null
        var rank: Int? = null
        var icon: String? = null
        var count: Int? = null
        var unlockDate: String? = null
        var unlocked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    uid = this.stringAdapter.fromJson(reader)
                    // An explicit "uid": null fails here with unexpectedNull, which is reported
                    // apart from a missing uid, checked after the loop.
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }

                1 -> name = this.nullableStringAdapter.fromJson(reader)

                2 -> description = this.nullableStringAdapter.fromJson(reader)

                3 -> badgeType = this.nullableIntAdapter.fromJson(reader)

                4 -> value = this.nullableIntAdapter.fromJson(reader)

                5 -> rank = this.nullableIntAdapter.fromJson(reader)

                6 -> icon = this.nullableStringAdapter.fromJson(reader)

                7 -> count = this.nullableIntAdapter.fromJson(reader)

                8 -> unlockDate = this.nullableStringAdapter.fromJson(reader)

                9 -> unlocked = this.nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // This skips both the unknown name and its value so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"uid":"a","extra":1} gives Streak(uid="a") with every other field null,
        // while {"name":"x"} throws missingProperty for uid.
        return Streak(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            name = name,
            description = description,
            badgeType = badgeType,
            value = value,
            rank = rank,
            icon = icon,
            count = count,
            unlockDate = unlockDate,
            unlocked = unlocked
        )
    }

    /**
     * Writes the keys in the same order as options, using badge_type and unlock_date where the
     * Kotlin names differ.
     */
    override fun toJson(writer: JsonWriter, value: Streak?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        this.stringAdapter.toJson(writer, value.uid)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("badge_type")
        this.nullableIntAdapter.toJson(writer, value.badgeType)
        writer.name("value")
        this.nullableIntAdapter.toJson(writer, value.value)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, value.rank)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value.icon)
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value.count)
        writer.name("unlock_date")
        this.nullableStringAdapter.toJson(writer, value.unlockDate)
        writer.name("unlocked")
        this.nullableBooleanAdapter.toJson(writer, value.unlocked)
        writer.endObject()
    }
}
