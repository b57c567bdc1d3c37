/*
 * Converts TSCheckUserAccessStoreResponse to and from a JSON object with keys action_allowed and
 * resource, delegating the nested object to the ActionAllowed adapter obtained from Moshi.
 * fromJson reads known keys into locals, skips unknown ones, and clears one mask0 bit per key
 * read. If both keys were read it calls the constructor directly. Otherwise it invokes the Kotlin
 * synthetic defaults constructor through a reflected, cached Constructor, so unread parameters get
 * their defaults. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.testseriesmodel.TSCheckUserAccessStoreResponse.ActionAllowed
import java.lang.reflect.Constructor

class TSCheckUserAccessStoreResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TSCheckUserAccessStoreResponse>() {
    /**
     * Index 0 is action_allowed and 1 is resource; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action_allowed",
            "resource")

    private val nullableActionAllowedAdapter: JsonAdapter<ActionAllowed?> =
            moshi.adapter(ActionAllowed::class.java, emptySet(), "actionAllowed")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "resource")

    /**
     * Filled on the first fallback construction and reused afterwards; volatile for visibility
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TSCheckUserAccessStoreResponse>? = null

    /**
     * Capacity 52 equals 21 for the prefix, 30 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TSCheckUserAccessStoreResponse")
                .append(')') }

    override fun fromJson(reader: JsonReader): TSCheckUserAccessStoreResponse {
        var actionAllowed: ActionAllowed? = null
        var resource: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionAllowed = nullableActionAllowedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    resource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc; if only resource was read, mask0 is 0xfffffffe, so
        // bit 0 stays set and actionAllowed takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TSCheckUserAccessStoreResponse(
                    actionAllowed = actionAllowed,
                    resource = resource
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TSCheckUserAccessStoreResponse> = this.constructorRef ?:
            TSCheckUserAccessStoreResponse::class.java.getDeclaredConstructor(ActionAllowed::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the synthetic constructor layout: the parameters, then the mask,
            // then a null marker.
            return localConstructor.newInstance(
                    actionAllowed,
                    resource,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: TSCheckUserAccessStoreResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_allowed")
        nullableActionAllowedAdapter.toJson(writer, response.actionAllowed)
        writer.name("resource")
        nullableStringAdapter.toJson(writer, response.resource)
        writer.endObject()
    }
}
