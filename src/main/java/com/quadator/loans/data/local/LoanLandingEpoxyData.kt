/*
 * Pairs a LoanLandingEpoxyTypes tag with optional landing content, so callers must handle a null
 * data.
 */
package com.quadator.loans.data.local

class LoanLandingEpoxyData(val type: LoanLandingEpoxyTypes, val data: LoanLandingData?)
