/*
 * Stores and reads a lesson's files inside one per-lesson zip archive, encrypting each entry with
 * Conceal under an entity built from the lesson uid. It also encrypts media files beside their
 * originals with Jetpack Security. addFiles rebuilds the archive from scratch under a class-wide
 * lock. getFile later opens a single entry and decrypts it with the same entity, so both sides
 * must see the same lesson uid. The archive location comes from LessonFileHelper.getZipFile, and
 * the Conceal key is held by a shared-preferences key chain.
 */
package com.quadator.download.helper;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.quadator.consumption.unacademyapp.utils.InputStreamExceptionWrapper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.zeroturnaround.zip.commons.FileUtils;
import org.zeroturnaround.zip.commons.IOUtils;
import javax.inject.Inject;

public class LessonFileAccessHelper {

    private final Crypto crypto;
    private final LessonFileHelper lessonFileHelper;

    @Inject
    public LessonFileAccessHelper(Application context, LessonFileHelper lessonFileHelper) {
        // Creates a new Crypto object with default implementations of a key chain
        SharedPrefsBackedKeyChain keyChain = new SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_256);
        // Each helper builds its own Crypto, but the 256-bit key is kept in shared preferences by
        // the key chain rather than in this object.
        crypto = AndroidConceal.get().createDefaultCrypto(keyChain);
        this.lessonFileHelper= lessonFileHelper;
    }

    public final ZipEntry fromFile(String nameInZip, File file) {
        ZipEntry entry = new ZipEntry(nameInZip);
        // Directories get no size, and every entry takes the file's modification time.
        if (!file.isDirectory()) {
            entry.setSize(file.length());
        }
        entry.setTime(file.lastModified());
        return entry;
    }

    public void addFiles(LessonFiles lessonFiles, File[] files) throws IOException,
            KeyChainException, CryptoInitializationException {
        // Locks on the class, not the instance, so two helpers can never write archives at the
        // same moment.
        synchronized (LessonFileAccessHelper.class) {
            File zipFile = lessonFileHelper.getZipFile(lessonFiles.downloadLesson);
            // Any previous archive is removed first, so the append-mode stream below starts an
            // empty file and the zip holds only the files passed in.
            zipFile.delete();
            FileOutputStream outputStream = null;
            CloseableZipOutputStream zipOutputStream = null;
            OutputStream os = null;
            try {
                outputStream = new FileOutputStream(zipFile, true);
                zipOutputStream = new CloseableZipOutputStream(new BufferedOutputStream(outputStream));
                for (File file : files) {
                    ZipEntry entry = fromFile(file.getName(), file);
                    zipOutputStream.putNextEntry(entry);
                    // A fresh cipher stream wraps the zip stream for each entry, so each entry is
                    // encrypted on its own, using the lesson uid as its entity.
                    os = crypto.getCipherOutputStream(zipOutputStream, Entity.create(lessonFiles.lesson.realmGet$uid()));
                    FileUtils.copy(file, os);
                    // Closing the cipher stream finishes its encrypted output; any close it passes
                    // down to the zip stream is ignored by CloseableZipOutputStream, so the
                    // archive stays open for the next entry.
                    os.close();
                    zipOutputStream.closeEntry();
                }
            } catch (IOException e) {
                throw e;
            } finally {
                IOUtils.closeQuietly(os);
                if (zipOutputStream != null) {
                    // closeFix performs the one real close of the zip, which finishes the archive
                    // by writing its central directory.
                    zipOutputStream.closeFix();
                }
                IOUtils.closeQuietly(outputStream);
            }
        }
    }

    private static InputStream closingZip(final ZipFile zip, InputStream in) {
        // Wraps an entry stream so that closing it also closes the ZipFile, releasing the archive
        // once the caller has finished reading.
        return new FilterInputStream(in) {
            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    zip.close();
                }
            }
        };
    }

    public InputStream getFile(LessonFiles lessonFiles, String fileName) throws IOException, CryptoInitializationException, KeyChainException {
        File zipFile = lessonFileHelper.getZipFile(lessonFiles.downloadLesson);
        ZipFile zip = new ZipFile(zipFile);
        ZipEntry entry = zip.getEntry(fileName);
        // For a missing entry the archive is closed here and null is returned, so callers must
        // check for null.
        if (entry == null) {
            zip.close();
            return null;
        }
        // From here on, the ZipFile stays open until the caller closes the returned stream.
        InputStream is = closingZip(zip, zip.getInputStream(entry));
        // Decrypts with the same uid-based entity that addFiles used; a different lesson uid would
        // not produce the original bytes.
        return InputStreamExceptionWrapper.wrap(crypto.getCipherInputStream(is, Entity.create(lessonFiles.lesson.realmGet$uid())));
    }

    public ArrayMap<String, String> encryptVideoAudioFiles(List<File> files, Context context) throws GeneralSecurityException, IOException {
        Context applicationContext = context.getApplicationContext();
        // The master key is kept in the Android Keystore by Jetpack Security, and every call
        // reuses the builder's default key alias.
        MasterKey key = new MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();
        ArrayMap<String,String> encryptedFiles = new ArrayMap<>();
        for (File file: files) {
            // The output sits beside its source, so /d/video.mp4 becomes /d/encrypted_video.mp4.
            File encryptedFile = new File(file.getAbsoluteFile().getParentFile(),"encrypted_"+file.getName());

            EncryptedFile encryptedFile1 = new EncryptedFile.Builder(context,
                    encryptedFile,
                    key,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
            // The map goes from each original absolute path to its encrypted absolute path and is
            // filled before the write happens.
            encryptedFiles.put(file.getAbsolutePath(),encryptedFile.getAbsolutePath());
            if(encryptedFile.exists()){
                // EncryptedFile will not open output over an existing file, so a leftover from an
                // earlier run is removed first.
                encryptedFile.delete();
            }
            try (InputStream inputStream = new FileInputStream(file);
                 OutputStream outputStream = encryptedFile1.openFileOutput()) {
                int bytesRead ;
                byte[] buffer = new byte[1024];
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (Exception e) {
                throw e;
            }
            // The source is deleted only after its encrypted copy has been fully written; an
            // exception leaves it in place and skips the remaining files.
            file.delete();
        }
        return encryptedFiles;
    }
}
