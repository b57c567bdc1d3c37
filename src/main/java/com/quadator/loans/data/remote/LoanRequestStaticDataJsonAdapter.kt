/*
 * Reads and writes LoanRequestStaticData as a JSON object with two keys, passing each list to a
 * list adapter that Moshi supplies in init. fromJson walks the object once, matching names against
 * options and keeping the last value seen for each key; toJson writes both keys in a fixed order.
 */
package com.quadator.loans.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class LoanRequestStaticDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoanRequestStaticData>() {
    /**
     * The index order must match the when branches in fromJson: 0 is landing data and 1 is success
     * data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "loan_landing_data",
        "loan_success_data",
    )
    private val nullableListOfLoanLandingDatumAdapter: JsonAdapter<List<LoanRequestStaticData.LoanLandingDatum>?>
    private val nullableListOfLoanSuccessDatumAdapter: JsonAdapter<List<LoanRequestStaticData.LoanSuccessDatum>?>

    init {
        // Builds the List<LoanLandingDatum> type so Moshi returns an adapter for the whole list;
        // the empty set asks for no qualifier annotations.
        val types: ParameterizedType = Types.newParameterizedType(
            List::class.java,
            LoanRequestStaticData.LoanLandingDatum::class.java
        )
        val emptySet: Set<Nothing> = emptySet()
        nullableListOfLoanLandingDatumAdapter = moshi.adapter(types, emptySet, "loanLandingData")
        val types2: ParameterizedType = Types.newParameterizedType(
            List::class.java,
            LoanRequestStaticData.LoanSuccessDatum::class.java
        )
        val emptySet2: Set<Nothing> = emptySet()
        nullableListOfLoanSuccessDatumAdapter = moshi.adapter(types2, emptySet2, "loanSuccessData")
    }

    override fun fromJson(reader: JsonReader): LoanRequestStaticData {
        // Both start as null, so a key missing from the JSON leaves its property null, because the
        // outer constructor has no defaults to fall back on.
        var nullableListOfLoanLandingDatumAdapterResult: List<LoanRequestStaticData.LoanLandingDatum>? = null
        var nullableListOfLoanSuccessDatumAdapterResult: List<LoanRequestStaticData.LoanSuccessDatum>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nullableListOfLoanLandingDatumAdapterResult =
                    nullableListOfLoanLandingDatumAdapter.fromJson(reader)
                1 -> nullableListOfLoanSuccessDatumAdapterResult =
                    nullableListOfLoanSuccessDatumAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"loan_success_data":[]} yields a null loanLandingData and an empty
        // loanSuccessData list.
        return LoanRequestStaticData(
            nullableListOfLoanLandingDatumAdapterResult,
            nullableListOfLoanSuccessDatumAdapterResult
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoanRequestStaticData?) {
        // A null top-level object is rejected, but null properties are passed to the nested list
        // adapters unchanged.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loan_landing_data")
        nullableListOfLoanLandingDatumAdapter.toJson(writer, value_.loanLandingData)
        writer.name("loan_success_data")
        nullableListOfLoanSuccessDatumAdapter.toJson(writer, value_.loanSuccessData)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("LoanRequestStaticData")
                .append(')')
        }
}
