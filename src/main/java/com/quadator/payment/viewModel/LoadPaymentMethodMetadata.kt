/*
 * Suspend extension that hands straight off to the repository's payment method metadata fetch.
 */
package com.quadator.payment.viewModel

internal suspend fun PaymentsViewModel.loadPaymentMethodMetadata() = paymentsRepository.fetchPaymentMethodMetadata()
