/*
 * Chained-builder contract that offers only an id_3 setter for the refund header.
 */
package com.quadator.livementorship.epoxy_models;

public interface CancelSessionRefundHeaderModelBuilder {

    CancelSessionRefundHeaderModelBuilder id_3(CharSequence charSequence);
}
