/*
 * Converts AddressFormRequest to and from JSON with Moshi. It reads keys by their position in a
 * fixed name list and writes them back in the same order. Eleven string properties share one
 * nullable String adapter, and the state goes through a StatesListItem adapter. While reading, a
 * bit mask records which keys appeared. A complete object uses the primary constructor, and any
 * other object uses a cached reflective default-argument constructor.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AddressFormRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressFormRequest>() {
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddressFormRequest").append(')') }
    
    /**
     * A name's index here is both its branch number in fromJson and the mask bit it clears. Adding
     * or reordering names must be matched in both places and in the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_line_1",
        "address_line_2", "city", "country_code", "goal_uid", "name", "phone", "pincode", "state",
        "object_uid", "object_type", "store_bundle_uid")
    
    /**
     * This one adapter is reused for all eleven String properties. The name passed only labels it
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressLine1")

    private val nullableStatesListItemAdapter: JsonAdapter<StatesListItem?> =
        moshi.adapter(StatesListItem::class.java, emptySet(), "state")

    /**
     * Looked up on the first parse that lacks a key and reused after that. Concurrent first parses
     * may each look it up, and each gets the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddressFormRequest>? = null

    override fun fromJson(reader: JsonReader): AddressFormRequest {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var countryCode: String? = null
        var goalUid: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var pincode: String? = null
        var state: StatesListItem? = null
        var objectUid: String? = null
        var objectType: String? = null
        var storeBundleUid: String? = null
        // Starts with every bit set. Reading the key at index n clears bit n, so the low bits
        // still set after the loop mark properties that take their default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                 0 -> {
                    addressLine1 = this.nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, because an explicit null counts as
                    // present. A repeated key overwrites the earlier value and clears the same bit
                    // again.
                    mask = mask and 1.inv()
                }
                1 -> {
                    addressLine2 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    goalUid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    phoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    pincode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    state = this.nullableStatesListItemAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    objectUid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    objectType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    storeBundleUid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with all twelve low bits cleared, so every key was seen and the plain
        // constructor can take the values directly.
        return if (mask == -4096) {
            AddressFormRequest(addressLine1, addressLine2, city, countryCode, goalUid, name,
                phoneNumber, pincode, state, objectUid, objectType, storeBundleUid)
        } else {
            // For example, JSON with only city and name clears the bits worth 4 and 0x20, which
            // leaves a mask of -37. The synthetic constructor takes the twelve values, this mask
            // and a trailing marker, and uses defaults for the set bits. Those defaults are all
            // null, so the result matches direct construction.
            val localConstructor: Constructor<AddressFormRequest> = this.constructorRef ?:
                AddressFormRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    StatesListItem::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(addressLine1, addressLine2, city, countryCode, goalUid,
                name, phoneNumber, pincode, state, objectUid, objectType, storeBundleUid, mask,
                null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: AddressFormRequest?) {
        // Null values are rejected here, so callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All twelve names are written in the order of options, including null properties. Whether
        // a null property appears in the output depends on the writer's serializeNulls setting.
        writer.name("address_line_1")
        this.nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("address_line_2")
        this.nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country_code")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("goal_uid")
        this.nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("pincode")
        this.nullableStringAdapter.toJson(writer, value_.pincode)
        writer.name("state")
        this.nullableStatesListItemAdapter.toJson(writer, value_.state)
        writer.name("object_uid")
        this.nullableStringAdapter.toJson(writer, value_.objectUid)
        writer.name("object_type")
        this.nullableStringAdapter.toJson(writer, value_.objectType)
        writer.name("store_bundle_uid")
        this.nullableStringAdapter.toJson(writer, value_.storeBundleUid)
        writer.endObject()
    }
}
