/*
 * Describes two typed preference entries under the keys "AccessToken" and "PrivateUser";
 * DatastoreBuilder turns it into an object whose entries read and write those values.
 */
package com.quadator.quadator_model.storage;

import com.lacronicus.easydatastorelib.ObjectEntry;
import com.lacronicus.easydatastorelib.Preference;
import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.PrivateUser;

public interface EasyDataPreferenceStore {
    @Preference("AccessToken")
    ObjectEntry<AccessToken> accessToken();

    @Preference("PrivateUser")
    ObjectEntry<PrivateUser> privateUser();
}
