/*
 * Lets a caller hand over a listener for storage permission results.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.modules.core.PermissionListener;

public interface StoragePermissionCallBack {

    void setPermissionStorageListener(PermissionListener listener);
}
