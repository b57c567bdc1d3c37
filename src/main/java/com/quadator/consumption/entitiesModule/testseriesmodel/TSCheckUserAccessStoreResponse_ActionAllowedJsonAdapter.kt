/*
 * Converts TSCheckUserAccessStoreResponse.ActionAllowed to and from a JSON object with the three
 * permission keys Programme:TestSeriesView, Quiz:Join and DPP:Join. fromJson reads each known key
 * with one shared nullable Boolean adapter, skips unknown keys, and records in mask0 which of the
 * three were read. When all three are present it calls the constructor directly. Otherwise it
 * calls the reflected Kotlin synthetic defaults constructor, cached in constructorRef, so missing
 * flags take their defaults. toJson writes all three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.testseriesmodel.TSCheckUserAccessStoreResponse.ActionAllowed
import java.lang.reflect.Constructor

class TSCheckUserAccessStoreResponse_ActionAllowedJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ActionAllowed>() {
    /**
     * Indices 0, 1 and 2 map to programmeView, quizJoin and dppJoin; the keys containing a colon
     * are matched as plain strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Programme:TestSeriesView",
            "Quiz:Join",
            "DPP:Join")

    /**
     * The boxed Boolean type lets a JSON null come back as null rather than being read as a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "programmeView")

    @Volatile
    private var constructorRef: Constructor<ActionAllowed>? = null

    /**
     * Capacity 66 is 21 for the prefix, 44 for the qualified class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("TSCheckUserAccessStoreResponse.ActionAllowed")
                .append(')') }

    override fun fromJson(reader: JsonReader): ActionAllowed {
        var programmeView: Boolean? = null
        var quizJoin: Boolean? = null
        var dppJoin: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    programmeView = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    quizJoin = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dppJoin = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared gives 0xfffffff8; with only Quiz:Join read, mask0 is 0xfffffffd
        // and the fallback below defaults the other two flags.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ActionAllowed(
                    programmeView = programmeView,
                    quizJoin = quizJoin,
                    dppJoin = dppJoin
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActionAllowed> = this.constructorRef ?:
            ActionAllowed::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask argument tells the synthetic constructor which parameters to replace with
            // defaults; the final null fills its marker parameter.
            return localConstructor.newInstance(
                    programmeView,
                    quizJoin,
                    dppJoin,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, allowed: ActionAllowed?) {
        if (allowed == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Programme:TestSeriesView")
        nullableBooleanAdapter.toJson(writer, allowed.programmeView)
        writer.name("Quiz:Join")
        nullableBooleanAdapter.toJson(writer, allowed.quizJoin)
        writer.name("DPP:Join")
        nullableBooleanAdapter.toJson(writer, allowed.dppJoin)
        writer.endObject()
    }
}
