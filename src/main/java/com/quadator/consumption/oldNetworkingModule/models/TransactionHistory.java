/*
 * Records one transaction's type, amount and time of change; the only constructor sets offline
 * explicitly and leaves transaction_uid and modified_at unset.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.Date;

public class TransactionHistory {
    public String transaction_uid;
    public int type;
    public Date modified_at;
    public int amount;
    public boolean offline = false;

    public TransactionHistory(int type, int amount, boolean offline) {
        this.type = type;
        this.amount = amount;
        this.offline = offline;
    }

}
