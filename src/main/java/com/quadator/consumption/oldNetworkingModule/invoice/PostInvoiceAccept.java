/*
 * Request body whose single flag defaults to true, marking an invoice as accepted.
 */
package com.quadator.consumption.oldNetworkingModule.invoice;

public class PostInvoiceAccept {
    public boolean is_accepted = true;
}
