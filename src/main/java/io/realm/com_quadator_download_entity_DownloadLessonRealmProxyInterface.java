/*
 * Declares getter and setter pairs for the columns of the download entity DownloadLesson, with
 * each setter right after its getter. The model links to one course entity Lesson and holds a list
 * of IdStatus rows, whose accessors are in
 * com_quadator_download_entity_IdStatusRealmProxyInterface. The remaining columns are primitive,
 * boxed Integer or String.
 */
package io.realm;

/**
 * Accessors of the Realm fields of com.quadator.download.entity.DownloadLesson, named as Realm's annotation
 * processor names them; the model class and its managed proxy both implement them.
 */
public interface com_quadator_download_entity_DownloadLessonRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * This is the course entity Lesson, not the quadator_model Lesson, so only that model's
     * objects can be set here.
     */
    public com.quadator.course.entity.Lesson realmGet$lesson();
    public void realmSet$lesson(com.quadator.course.entity.Lesson value);
    public String realmGet$plusVideoFileName();
    public void realmSet$plusVideoFileName(String value);
    public long realmGet$meta_id();
    public void realmSet$meta_id(long value);
    public boolean realmGet$meta_downloaded();
    public void realmSet$meta_downloaded(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$totalCount();
    public void realmSet$totalCount(int value);
    public int realmGet$downloadedCount();
    public void realmSet$downloadedCount(int value);
    /**
     * Typed as RealmList<IdStatus>, so elements need no cast, unlike a raw RealmList.
     */
    public RealmList<com.quadator.download.entity.IdStatus> realmGet$ids();
    public void realmSet$ids(RealmList<com.quadator.download.entity.IdStatus> value);
    public long realmGet$mAddedAt();
    public void realmSet$mAddedAt(long value);
    public long realmGet$secAddedAt();
    public void realmSet$secAddedAt(long value);
    /**
     * version and useChroma are boxed Integer, unlike the int columns, so they can hold null.
     * Unboxing either one into an int without a null check throws NullPointerException.
     */
    public Integer realmGet$version();
    public void realmSet$version(Integer value);
    public String realmGet$basePath();
    public void realmSet$basePath(String value);
    public Integer realmGet$useChroma();
    public void realmSet$useChroma(Integer value);
    public String realmGet$metaData();
    public void realmSet$metaData(String value);
    public String realmGet$encryptedVideoSecretKey();
    public void realmSet$encryptedVideoSecretKey(String value);
    public String realmGet$encryptedVideoKeyParams();
    public void realmSet$encryptedVideoKeyParams(String value);
}
