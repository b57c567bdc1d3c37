/*
 * Supplies client credentials and server base URLs to the networking module. Fixed constants cover
 * the dev and production hosts. When BuildUtils.ALLOW_CHANGING_URL is on, strings stored in
 * GlobalSharedPreference under URL_CHANGE and BIFROST_URL_CHANGE override the production and
 * bifrost URLs. In that case the device-limitation host also switches to its gamma host when the
 * GAMMA_EXP_CHANGE boolean is set. The injected preference object is read on every call, so a
 * stored override takes effect without recreating this class.
 */
package com.quadator.consumption.unacademyapp.modelInterfaceImpl;

import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.utils.BuildUtils;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

public class ConstantsInterfaceImpl implements ConstantsInterface {

    public static final String DEV_SERVER_URL = "https://dev3.service.example/";
    public static final String PROD_SERVER_URL = "https://api.service.example/";
    public static final String PROD_SSE_SERVER_URL = "https://sse-api.service.example/";
    public static final String BIFROST_SERVER_URL = "https://bifrost.service.example/";
    public static final String AB_SERVER_URL = "https://ab.service.example/";
    public static final String CMS_PROD_SERVER_URL = "https://cms.service.example/";
    public static final String DEVICE_LIMITATION_SERVER = "https://api-stargate.service.example/";
    public static final String DEV_BASE_WEB_URL = "https://pilot.service.example/";
    public static final String PROD_BASE_WEB_URL = "https://service.example/";

    /**
     * These are keys into GlobalSharedPreference, not URLs; GAMMA_EXP_CHANGE is the boolean that
     * selects the gamma device-limitation host below.
     */
    public static final String GAMMA_EXP_CHANGE = "gamma_exp_change_test";
    public static final String CMS_URL_CHANGE = "cms_url_change_test";

    public static final String DEVICE_LIMITATION_GAMMA_SERVER = "https://api-stargate.gamma.servicedev.example/";

    public static final String AB_GAMMA_SERVER_URL = "https://ab.gamma.servicedev.example/";
    /**
     * URL_CHANGE and BIFROST_URL_CHANGE hold complete replacement base URLs, which the production
     * and bifrost getters read.
     */
    public static final String URL_CHANGE = "url_change_test";
    public static final String BIFROST_URL_CHANGE = "bifrost_url_change_test";

    public static String ACCOUNT_TYPE = "com.unacademyapp.account";
    public static final String PAYMENT_ENVIRONMENT_CHANGE = "payment_env_change_test";
    public static final String WEB_PAYMENT_URL_CHANGE = "web_payment_env_change_test";

    private final GlobalSharedPreference globalSharedPreference;

    public ConstantsInterfaceImpl(GlobalSharedPreference globalSharedPreference) {
        this.globalSharedPreference = globalSharedPreference;
    }

    @Override
    public String getClientId() {
        return QuadatorApplication.CLIENT_ID;
    }

    @Override
    public String getClientSecret() {
        return QuadatorApplication.CLIENT_SECRET;
    }

    @Override
    public String getDevServerUrl() {
        return DEV_SERVER_URL;
    }

    @Override
    public String getProductionServerUrl() {
        if(BuildUtils.ALLOW_CHANGING_URL) {
            // An empty result means no override is stored and falls back to PROD_SERVER_URL. A
            // non-empty value is returned verbatim with no validation.
            String changedUrl = globalSharedPreference.getStringOrEmpty(URL_CHANGE);
            if(changedUrl.isEmpty()) {
                return PROD_SERVER_URL;
            } else {
                return changedUrl;
            }
        } else {
            return PROD_SERVER_URL;
        }
    }

    @Override
    public String getBifrostServerUrl() {
        // The preference is read before the flag is checked, but its value is ignored when
        // overrides are not allowed.
        String changedUrl = globalSharedPreference.getStringOrEmpty(BIFROST_URL_CHANGE);
        if(BuildUtils.ALLOW_CHANGING_URL) {
            if(changedUrl.isEmpty()) {
                return BIFROST_SERVER_URL;
            } else {
                return changedUrl;
            }
        } else {
            return BIFROST_SERVER_URL;
        }
    }

    @Override
    public String getDeviceLimitationServerUrl() {

        // The gamma host is chosen only when this build allows overrides and the GAMMA_EXP_CHANGE
        // flag is true; otherwise the regular host is used.
        if (BuildUtils.ALLOW_CHANGING_URL && globalSharedPreference.getBoolean(GAMMA_EXP_CHANGE)) {
            return DEVICE_LIMITATION_GAMMA_SERVER;
        } else {
            return DEVICE_LIMITATION_SERVER;
        }
    }

    @Override
    public String getDevServerBaseUrl() {
        return DEV_BASE_WEB_URL;
    }

    @Override
    public String getProductionBaseUrl() {
        return PROD_BASE_WEB_URL;
    }

}
