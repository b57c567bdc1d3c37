// Stand-in for react-native-image-picker's OnImagePickerPermissionsCallback (the library is not
// served by Maven Central): an activity that hosts the picker takes the listener that receives
// the results of the permissions the picker requests.
package com.imagepicker.permissions;

import androidx.annotation.NonNull;

import com.facebook.react.modules.core.PermissionListener;

public interface OnImagePickerPermissionsCallback {
    void setPermissionListener(@NonNull PermissionListener listener);
}
