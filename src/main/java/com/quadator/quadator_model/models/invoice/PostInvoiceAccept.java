/*
 * Carries a single is_accepted flag that starts as true on every new instance.
 */
package com.quadator.quadator_model.models.invoice;

public class PostInvoiceAccept {
    public boolean is_accepted = true;
}
