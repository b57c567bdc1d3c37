/*
 * Single no-argument callback that implementers run on success.
 */
package com.quadator.consumption.unacademyapp.utils;

public interface OnStoragePermissionSuccessCallBack {
    void onSuccess();
}
