package com.quadator.quadator_model.interfaces;

/**
 * Some Constants To Be Used to Login to Parts of the Application
 */
public interface ConstantsInterface {
    /**
     * @return ClientId
     */
    String getClientId();

    /**
     * @return ClientSecret
     */
    String getClientSecret();

    String getLoginAccountType();

    String getProductionBaseUrl();

    String getDevServerBaseUrl();

    /**
     * OauthInterceptor adds tokens only to URLs that contain this, the dev or the bifrost server
     * URL.
     */
    String getProductionServerUrl();

    String getDevServerUrl();

    String getBifrostServerUrl();
    String getCacheNotAvailableString();

}
