/*
 * Declares two stored preference entries, the private user and the access token. Each is read and
 * written as an ObjectEntry under the key given in its Preference annotation.
 */
package com.quadator.consumption.oldNetworkingModule.storage;

import com.lacronicus.easydatastorelib.ObjectEntry;
import com.lacronicus.easydatastorelib.Preference;
import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

public interface EasyDataPreferenceStore {

    @Preference("PrivateUser")
    ObjectEntry<PrivateUser> privateUser();

    @Preference("AccessToken")
    ObjectEntry<AccessToken> accessToken();

}
