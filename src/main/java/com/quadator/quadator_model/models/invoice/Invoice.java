/*
 * Plain data holder for an invoice: its uid, invoice_for, date and URL strings, an integer status
 * and a float total.
 */
package com.quadator.quadator_model.models.invoice;

public class Invoice {
    public String uid;
    public String invoice_for;
    public String invoice_date;
    public String invoice_url;
    public int status;
    public float total;
}
