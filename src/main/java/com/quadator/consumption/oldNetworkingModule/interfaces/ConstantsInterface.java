/*
 * Server URLs and client credentials; OauthInterceptor checks request URLs against the server-URL
 * values to decide whether to add a token.
 */
package com.quadator.consumption.oldNetworkingModule.interfaces;

public interface ConstantsInterface {
    String getDevServerUrl();

    String getProductionServerUrl();

    String getDevServerBaseUrl();

    String getProductionBaseUrl();

    String getDeviceLimitationServerUrl();

    String getBifrostServerUrl();

    String getClientId();

    String getClientSecret();
}
