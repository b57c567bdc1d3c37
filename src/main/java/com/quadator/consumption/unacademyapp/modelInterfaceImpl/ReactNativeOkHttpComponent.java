/*
 * Declares the two OkHttp interceptors that DaggerReactNativeOkHttpComponent builds and hands out
 * as reused instances.
 */
package com.quadator.consumption.unacademyapp.modelInterfaceImpl;

import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;

public interface ReactNativeOkHttpComponent {

  HeaderInterceptor getHeaderInterceptor();

  OauthInterceptor getOauthInterceptor();

}
