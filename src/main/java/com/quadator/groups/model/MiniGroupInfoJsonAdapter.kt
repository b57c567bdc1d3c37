/*
 * Maps MiniGroupInfo to and from a four-key JSON object. fromJson collects values into nullable
 * locals and calls the constructor once at the end. Every parameter is nullable and none has a
 * default, so absent keys simply stay null and no mask or reflective constructor is needed. toJson
 * writes the same four keys in table order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MiniGroupInfoJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<MiniGroupInfo>() {
    /**
     * selectName returns the position in this list, and the when branches in fromJson rely on it,
     * so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_uid", "users", "state", "change_group_eligible_date")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableListOfGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java),
                    emptySet(), "groupMembers")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "joinGroupEligibleTimeStamp")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MiniGroupInfo").append(')')
    }

    /**
     * Keys may come in any order; a repeated key overwrites the earlier value, and an unknown key
     * is skipped together with its whole value.
     */
    override fun fromJson(reader: JsonReader): MiniGroupInfo = reader.run {
        var uid: String? = null
        var groupMembers: List<GroupMember>? = null
        var state: Int? = null
        var joinGroupEligibleTimeStamp: Long? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(this)
                1 -> groupMembers = nullableListOfGroupMemberAdapter.fromJson(this)
                2 -> state = nullableIntAdapter.fromJson(this)
                3 -> joinGroupEligibleTimeStamp = nullableLongAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return MiniGroupInfo(uid = uid, groupMembers = groupMembers, state = state, joinGroupEligibleTimeStamp = joinGroupEligibleTimeStamp)
    }

    /**
     * Throws on a null item instead of writing JSON null, so use nullSafe() for that case. Null
     * fields are still passed to the writer, whose serializeNulls setting decides whether they
     * appear.
     */
    override fun toJson(writer: JsonWriter, value_: MiniGroupInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("users")
        nullableListOfGroupMemberAdapter.toJson(writer, value_.groupMembers)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)

        writer.name("change_group_eligible_date")
        nullableLongAdapter.toJson(writer, value_.joinGroupEligibleTimeStamp)
        writer.endObject()
    }
}
