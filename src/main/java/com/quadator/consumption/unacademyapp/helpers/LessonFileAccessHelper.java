/*
 * Stores and reads a lesson's files inside one zip archive, with each entry encrypted by Conceal.
 * The key is a 256-bit key kept in shared preferences, and the entity is built from the lesson
 * uid. addFiles writes the archive and getFile reads one entry back through a decrypting stream,
 * so both must see the same lesson uid. encryptVideoFile encrypts a file in place with a
 * caller-supplied Cipher, and getPlayerFile reads plain entries from a separate player archive.
 * Returned streams close their ZipFile when closed, so the caller owns them.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.util.Log;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;
import com.quadator.consumption.unacademyapp.utils.CloseableZipOutputStream;
import com.quadator.consumption.unacademyapp.utils.InputStreamExceptionWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

import org.zeroturnaround.zip.commons.FileUtils;
import org.zeroturnaround.zip.commons.IOUtils;

public class LessonFileAccessHelper {
    /**
     * Published through double-checked locking in getInstance; volatile makes the fully built
     * instance visible to other threads.
     */
    public static volatile LessonFileAccessHelper instance;
    public KeyChain keyChain;
    public Crypto crypto;

    /**
     * Needs QuadatorApplication.getInstance() to be ready, since the shared-preferences key chain
     * is created from it.
     */
    private LessonFileAccessHelper() {
        keyChain = new SharedPrefsBackedKeyChain(QuadatorApplication.getInstance(), CryptoConfig.KEY_256);
        crypto = AndroidConceal.get().createDefaultCrypto(keyChain);
    }

    public static LessonFileAccessHelper getInstance() {
        if (instance == null) {
            synchronized (LessonFileAccessHelper.class) {
                if (instance == null) {
                    instance = new LessonFileAccessHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Directory entries get no size; entries for files record file.length() and the file's
     * last-modified time.
     */
    public static ZipEntry fromFile(String name, File file) {
        ZipEntry zipEntry = new ZipEntry(name);
        if (!file.isDirectory()) {
            zipEntry.setSize(file.length());
        }

        zipEntry.setTime(file.lastModified());
        return zipEntry;
    }

    /**
     * Rebuilds the archive from scratch: the old zip is deleted first, and writing happens under
     * the class lock, the same lock getInstance uses.
     */
    public void addFiles(LessonFiles lessonFiles, File[] files) throws IOException, KeyChainException, CryptoInitializationException {
        synchronized (LessonFileAccessHelper.class) {
            File file = lessonFiles.getZipFile();
            file.delete();

            OutputStream cipherOutputStream = null;
            FileOutputStream os = null;
            CloseableZipOutputStream zipOutputStream = null;

            try {
                os = new FileOutputStream(file, true);
                zipOutputStream = new CloseableZipOutputStream(new BufferedOutputStream(os));
                // each file is encrypted separately into its own zip entry
                for (File file_temp : files) {
                    zipOutputStream.putNextEntry(fromFile(file_temp.getName(), file_temp));
                    // A fresh cipher stream is opened for every entry with the lesson uid as
                    // entity; getFile must use the same uid to decrypt it.
                    cipherOutputStream = crypto.getCipherOutputStream(zipOutputStream, Entity.create(lessonFiles.lesson.realmGet$uid()));
                    FileUtils.copy(file_temp, cipherOutputStream);
                    // Closing the cipher stream before closeEntry lets it write its final bytes
                    // into the current entry rather than the next one.
                    cipherOutputStream.close();

                    zipOutputStream.closeEntry();
                }
            } catch (IOException ex) {
                Log.e("error", Log.getStackTraceString(ex));
                throw ex;
            } catch (Exception e) {
                Log.e("error", Log.getStackTraceString(e));
                throw e;
            } finally {
                // Streams close innermost first: cipher, then the zip stream via closeFix, then
                // the file stream.
                IOUtils.closeQuietly(cipherOutputStream);
                if (zipOutputStream != null) {
                    zipOutputStream.closeFix();
                }
                IOUtils.closeQuietly(os);
            }

        }
    }

    /**
     * Encrypts into a sibling file named with a .crypt suffix, then deletes the source and renames
     * the result to the source name, so callers keep the same path. Failures are printed, not
     * thrown.
     */
    public void encryptVideoFile(File srcFile, Cipher c) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        CipherOutputStream cos = null;
        try {
            fis = new FileInputStream(srcFile);
            File destFile = new File(srcFile.getParent(), srcFile.getName() + ".crypt");
            fos = new FileOutputStream(destFile);
            cos = new CipherOutputStream(fos, c);
            // Copies in 1 MiB (1,048,576-byte) chunks.
            byte[] b = new byte[1048576];
            int i;
            while ((i = fis.read(b)) != -1) {
                cos.write(b, 0, i);
            }
            // Both streams are closed before the delete and rename so all encrypted bytes are
            // written first; the later closeQuietly calls then find nothing open.
            fis.close();
            cos.close();
            srcFile.delete();
            destFile.renameTo(srcFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(cos);
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * Wraps an entry stream so that closing it also closes the ZipFile, even when closing the
     * entry stream throws.
     */
    private static InputStream closingZip(final ZipFile zip, InputStream in) {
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

    /**
     * Returns null, after closing the zip, when the entry is absent; otherwise returns a
     * decrypting stream whose close releases the ZipFile.
     */
    public InputStream getFile(LessonFiles lessonFiles, String entryName) throws IOException, CryptoInitializationException, KeyChainException {
        File zipFile = lessonFiles.getZipFile();
        ZipFile zip = new ZipFile(zipFile);
        ZipEntry ze = zip.getEntry(entryName);
        if (ze == null) {
            zip.close();
            return null;
        }
        InputStream inputStream = closingZip(zip, zip.getInputStream(ze));
        return InputStreamExceptionWrapper.wrap(crypto.getCipherInputStream(inputStream, Entity.create(lessonFiles.lesson.realmGet$uid())));
    }

    /**
     * Reads from a fixed archive named player under PlayerDownloadHelper.getFilePath(). Entries
     * come back without decryption, and null means either the archive or the entry is missing.
     */
    public InputStream getPlayerFile(String entryName) throws IOException {
        File zipFile = new File(PlayerDownloadHelper.getFilePath()+"/player");
        if (!zipFile.exists()) {
            return null;
        }
        ZipFile zip = new ZipFile(zipFile);
        ZipEntry ze = zip.getEntry(entryName);
        if (ze == null) {
            zip.close();
            return null;
        }
        return closingZip(zip, zip.getInputStream(ze));
    }
}
