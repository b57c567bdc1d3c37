/*
 * Turns grouped credit transactions into an Epoxy model list; assigning consolidatedTransactions
 * requests an asynchronous rebuild, and buildModels emits a top divider and then, for each group
 * with rows, a header plus its transaction rows.
 */
package com.quadator.profile.credit.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.profile.credit.epoxy.model.CreditsHistoryTransactionModel_
import com.quadator.profile.credit.epoxy.model.CreditsHistoryTransactionsHeaderModel_
import com.quadator.profile.data.remote.CreditTxn

class CreditsHistoryController : AsyncEpoxyController() {

    var transactions: List<CreditTxn> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var consolidatedTransactions: List<Pair<String, List<CreditTxn>>> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // An empty list yields no models, not even the top divider.
        if(consolidatedTransactions.isNotEmpty()) {
            addDivider("top_divider")

           // Empty groups are skipped, yet parentIndex still counts them, so header ids follow the
           // position in the full list.
           consolidatedTransactions.forEachIndexed(){ parentIndex, dataPair ->
               if(dataPair.second.isNotEmpty()) {
                   CreditsHistoryTransactionsHeaderModel_()
                       .id("credits_history_header_$parentIndex")
                       .header(dataPair.first)
                       .addTo(this)

                   // In a group of three, rows 0 and 1 show a divider and row 2 does not.
                   dataPair.second.forEachIndexed{ index, it ->
                       CreditsHistoryTransactionModel_()
                           .id(it.txnUid)
                           .showDivider(index != dataPair.second.size-1)
                           .creditTxn(it)
                           .addTo(this)
                   }
               }
            }
        }
    }

    private fun addDivider(id: String) {
        Divider_()
            .id(id)
            .addTo(this)
    }
}
