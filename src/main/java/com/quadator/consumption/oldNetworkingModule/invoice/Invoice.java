/*
 * Plain data holder for an invoice: uid, integer status, total, purpose, date and URL.
 */
package com.quadator.consumption.oldNetworkingModule.invoice;

public class Invoice {
    public String uid;
    public int status;
    public float total;
    public String invoice_for;
    public String invoice_date;
    public String invoice_url;
}
