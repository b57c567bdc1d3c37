/*
 * Holds one Boolean flag, refreshAccessControl, fixed at construction.
 */
package com.quadator.home.api.data

class RefreshAccessControl(val refreshAccessControl: Boolean)
