// Stand-in for com.brentvatne.exoplayer.EncryptedFileDataSourceFactory (a react-native-video fork's
// data source for encrypted local media), which no Maven registry serves. Its decryption scheme is
// not known here, so this reads the local file as it is through ExoPlayer's FileDataSource.
package com.brentvatne.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;

public class EncryptedFileDataSourceFactory implements DataSource.Factory {

    private final Context context;

    public EncryptedFileDataSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public DataSource createDataSource() {
        return new FileDataSource();
    }
}
