/*
 * Reads and writes OHInfoResponse objects as JSON and requires all eleven of its properties to be
 * present and non-null. Names are matched through a fixed options table whose positions drive the
 * branches of fromJson. Values pass through adapters for strings, ints and the two list element
 * types, all fetched once from Moshi at construction. fromJson gathers values into nullable locals
 * and rejects an explicit null as each value is read. After the object closes it rejects any
 * property that never appeared, and toJson writes all eleven names in the same order.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OHInfoResponseJsonAdapter(moshi:Moshi):JsonAdapter<OHInfoResponse>(){
    /**
     * Index order here (title is 0, topologies is 10) must match the when branches in fromJson, so
     * adding a field means appending a name and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
                                                            "uid",
                                                            "description",
                                                            "start_time",
                                                            "duration",
                                                            "status",
                                                            "created_by",
                                                            "last_updated_by",
                                                            "reason",
                                                            "users",
                                                            "topologies")
    /**
     * A single string adapter serves title, uid, description and start_time.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")
    /**
     * Typed as non-nullable Int and shared by duration, status, created_by, last_updated_by and
     * reason.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "duration")

    /**
     * Element types are passed as parameterized List types so Moshi can find adapters for
     * OHUserDatum and OHTopologyDatum items.
     */
    private val listOfOHUserDatumAdapter = moshi.adapter<List<OHUserDatum>>(Types.newParameterizedType(List::class.java, OHUserDatum::class.java),
            kotlin.collections.emptySet(), "users")

   private val listOfOHTopologyDatumAdapter = moshi.adapter<List<OHTopologyDatum>>(
            Types.newParameterizedType(List::class.java, OHTopologyDatum::class.java),
            kotlin.collections.emptySet(), "topologies")


    override fun toString(): String {
        // Capacity 36 is the exact length: 21 prefix characters, 14 for the type name and one
        // parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("OHInfoResponse").append(')')
        }
    }


    override fun fromJson(reader: JsonReader): OHInfoResponse {
        reader.beginObject()
        // Each local starts null so that, after the loop, null means the key never appeared.
        var title:kotlin.String? = null
        var uid: kotlin.String? = null
        var description:kotlin.String? = null
        var start_time:kotlin.String? = null
        var duration:Int? = null
        var status:Int? = null
        var created_by:Int? = null
        var last_updated_by:Int? = null
        var reason:Int? = null
        var users: List<OHUserDatum>? = null
        var topologies:List<OHTopologyDatum>? = null

        // Keys may come in any order, and when one repeats, the later value replaces the earlier
        // one.
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Unrecognised keys are skipped together with their values, whatever their
                    // shape.
                    reader.skipName()
                    reader.skipValue()
                    }
                0-> {
                    title = stringAdapter.fromJson(reader)
                    // A JSON null for a required property fails at once and names the property,
                    // rather than waiting for the missing-property checks after the loop.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1-> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                2-> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }

                }
                3 -> {
                    start_time = stringAdapter.fromJson(reader)
                    if (start_time == null) {
                    throw Util.unexpectedNull("start_time", "start_time", reader)
                     }
               }
                4 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                    throw Util.unexpectedNull("duration", "duration", reader)
                }

                  }
                5 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                  }
                6 -> {
                    created_by = intAdapter.fromJson(reader)
                    if (created_by == null){
                        throw Util.unexpectedNull("created_by", "created_by", reader)
                    }

                  }
                7 -> {
                    last_updated_by = intAdapter.fromJson(reader)
                    if (last_updated_by == null) {
                        throw Util.unexpectedNull("last_updated_by", "last_updated_by", reader)
                    }
                   }
                8 -> {
                    reason = intAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                   }

                9 -> {
                    // The list adapter reads the whole array and uses the OHUserDatum adapter for
                    // each element, so an empty array gives an empty list and passes the null
                    // check.
                    users = listOfOHUserDatumAdapter.fromJson(reader)
                    if (users == null) {
                        throw Util.unexpectedNull("users", "users", reader)
                    }
                }
                10-> {
                    topologies = listOfOHTopologyDatumAdapter.fromJson(reader)
                    if (topologies == null) {
                        throw Util.unexpectedNull("topologies", "topologies", reader)
                    }
                }

            }
            }
        // The object is closed before the presence checks. The checks run in declaration order, so
        // if both uid and reason are missing, the error names uid.
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (uid == null) {
            throw Util.missingProperty("uid", "uid", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (start_time == null) {
            throw Util.missingProperty("start_time", "start_time", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (created_by == null) {
            throw Util.missingProperty("created_by", "created_by", reader)
        }
        if (last_updated_by == null) {
            throw Util.missingProperty("last_updated_by", "last_updated_by", reader)
        }
        if (reason == null) {
            throw Util.missingProperty("reason", "reason", reader)
        }
        if (users == null) {
            throw Util.missingProperty("users", "users", reader)
        }
        if (topologies == null) {
            throw Util.missingProperty("topologies", "topologies", reader)
        }
        // Every local is known to be non-null here, since each check above throws on null.
        return OHInfoResponse(
            title!!,
            uid!!,
            description!!,
            start_time!!,
            duration!!,
            status!!,
            created_by!!,
            last_updated_by!!,
            reason!!,
            users!!,
            topologies!!
        )

    }

    override fun toJson(writer: JsonWriter, response: OHInfoResponse?) {
        if (response == null) {
            // Writing a null OHInfoResponse is refused, and callers who need that must wrap this
            // adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, and every property is always
        // written because none can be null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("uid")
        stringAdapter.toJson(writer, response.uid)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("start_time")
        stringAdapter.toJson(writer,response.start_time)
        writer.name("duration")
        intAdapter.toJson(writer, response.duration)
        writer.name("status")
        intAdapter.toJson(writer, response.status)
        writer.name("created_by")
        intAdapter.toJson(writer, response.created_by)
        writer.name("last_updated_by")
        intAdapter.toJson(writer, response.last_updated_by)
        writer.name("reason")
        intAdapter.toJson(writer, response.reason)
        writer.name("users")
        // Lists are written element by element through the element adapters fetched at
        // construction.
        listOfOHUserDatumAdapter.toJson(writer, response.users)
        writer.name("topologies")
        listOfOHTopologyDatumAdapter.toJson(writer, response.topologies)
        writer.endObject()
    }
}
