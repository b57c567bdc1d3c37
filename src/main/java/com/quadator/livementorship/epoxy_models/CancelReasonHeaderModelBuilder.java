/*
 * Chained-builder contract for the header model: an id_3 setter and an error-flag setter.
 */
package com.quadator.livementorship.epoxy_models;

public interface CancelReasonHeaderModelBuilder {

    CancelReasonHeaderModelBuilder id_3(CharSequence charSequence);

    CancelReasonHeaderModelBuilder hasError(boolean hasError);
}
