/*
 * Declares Realm get and set accessor pairs for a downloaded lesson record, seventeen fields in
 * all. It links one Lesson and a RealmList of IdStatus entries. It also keeps an int status,
 * downloadedCount and totalCount counters, and String fields such as basePath, plusVideoFileName
 * and the two encrypted-value strings.
 */
package io.realm;

import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.unacademyapp.models.IdStatus;

public interface DownloadLessonRealmProxyInterface {
    /**
     * secAddedAt and mAddedAt are two separate long fields. Nothing here ties one to the other, so
     * each must be written on its own.
     */
    public long realmGet$secAddedAt();
    public long realmGet$mAddedAt();
    public String realmGet$metaData();
    public long realmGet$meta_id();
    public boolean realmGet$meta_downloaded();
    public long realmGet$id();
    public Lesson realmGet$lesson();
    public RealmList<IdStatus> realmGet$ids();
    public int realmGet$status();
    public int realmGet$downloadedCount();
    public int realmGet$totalCount();
    public String realmGet$basePath();
    public String realmGet$plusVideoFileName();
    public String realmGet$encryptedVideoKeyParams();
    public String realmGet$encryptedVideoSecretKey();
    /**
     * useChroma and version are boxed Integer, so they can be null, unlike status and the
     * primitive counters. Unboxing them without a null check throws NullPointerException.
     */
    public Integer realmGet$useChroma();
    public Integer realmGet$version();
    public void realmSet$secAddedAt(long value);
    public void realmSet$mAddedAt(long value);
    public void realmSet$metaData(String value);
    public void realmSet$meta_id(long value);
    public void realmSet$meta_downloaded(boolean value);
    public void realmSet$id(long value);
    public void realmSet$lesson(Lesson value);
    public void realmSet$ids(RealmList<IdStatus> value);
    public void realmSet$status(int value);
    public void realmSet$downloadedCount(int value);
    public void realmSet$totalCount(int value);
    public void realmSet$basePath(String value);
    public void realmSet$plusVideoFileName(String value);
    public void realmSet$encryptedVideoKeyParams(String value);
    public void realmSet$encryptedVideoSecretKey(String value);
    public void realmSet$useChroma(Integer value);
    public void realmSet$version(Integer value);
}
