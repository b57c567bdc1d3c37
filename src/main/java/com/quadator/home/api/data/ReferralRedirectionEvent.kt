/*
 * Empty class with no fields; its instances carry only their type.
 */
package com.quadator.home.api.data

public class ReferralRedirectionEvent
