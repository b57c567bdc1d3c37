/*
 * Reads and writes TestDetailsD7NetworkModel with Moshi, delegating the single test_detail value
 * to an adapter fetched once at construction; any other key in the object is skipped.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TestDetailsD7NetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TestDetailsD7NetworkModel>() {
    /**
     * Only index 0 exists, so every other key reaches the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("test_detail")

    private val nullableTestDetailsNetworkModelAdapter: JsonAdapter<TestDetailsNetworkModel?> =
        moshi.adapter(TestDetailsNetworkModel::class.java, emptySet(), "test_detail")

    /**
     * Capacity 47 is the exact length of the result: 21 for the prefix, 25 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TestDetailsD7NetworkModel").append(')')
    }

    /**
     * An object without test_detail, or with it set to null, yields a wrapper whose test_detail is
     * null.
     */
    override fun fromJson(reader: JsonReader): TestDetailsD7NetworkModel {
        var test_detail: TestDetailsNetworkModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> test_detail = nullableTestDetailsNetworkModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TestDetailsD7NetworkModel(
            test_detail
        )
    }

    override fun toJson(writer: JsonWriter, value: TestDetailsD7NetworkModel?) {
        // A null wrapper throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.run {
            beginObject()
            name("test_detail")
            nullableTestDetailsNetworkModelAdapter.toJson(writer, value.test_detail)
            endObject()
        }
    }
}
