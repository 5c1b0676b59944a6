/*
 * Holds one music track entry as a plain bean. It stores a numeric id from the phone side, the
 * title, name, artist and path text, duration and file size as longs, a flag for whether the track
 * was sent over BLE, and a playlist link. Fields are set through the constructor or the setters
 * and read back unchanged, with no checks or derived values.
 */
package com.yc.gloryfitpro.dao.bean;

public class MusicDao {
    private Long autoincrementId;
    /**
     * A separate long id kept beside autoincrementId. Being primitive, it reads as 0 when unset,
     * while autoincrementId reads as null.
     */
    private long phoneMusicId;
    private String title;
    private String name;
    private String artist;
    private String path;
    /**
     * Duration and file size are longs, but their units are not given here. The class only stores
     * the numbers it receives.
     */
    private long duration;
    /**
     * The accessors keep the is prefix as getIsSendBle and setIsSendBle, rather than a bean-style
     * isSendBle().
     */
    private boolean isSendBle;
    private long fileSize;
    private String calendarTime;
    /**
     * playListId and isPlayList are set independently. A nonzero playListId with isPlayList false
     * is accepted, so callers must decide which one governs.
     */
    private long playListId;
    private boolean isPlayList;
    /**
     * Assigns all twelve arguments in declaration order. The long parameters phoneMusicId,
     * duration, fileSize and playListId can be swapped without a compile error.
     */
    public MusicDao(Long autoincrementId, long phoneMusicId, String title,
            String name, String artist, String path, long duration,
            boolean isSendBle, long fileSize, String calendarTime,
            long playListId, boolean isPlayList) {
        this.autoincrementId = autoincrementId;
        this.phoneMusicId = phoneMusicId;
        this.title = title;
        this.name = name;
        this.artist = artist;
        this.path = path;
        this.duration = duration;
        this.isSendBle = isSendBle;
        this.fileSize = fileSize;
        this.calendarTime = calendarTime;
        this.playListId = playListId;
        this.isPlayList = isPlayList;
    }
    /**
     * Leaves the Strings and the id null, the longs at 0 and both flags false.
     */
    public MusicDao() {
    }
    public Long getAutoincrementId() {
        return this.autoincrementId;
    }
    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }
    public long getPhoneMusicId() {
        return this.phoneMusicId;
    }
    public void setPhoneMusicId(long phoneMusicId) {
        this.phoneMusicId = phoneMusicId;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getArtist() {
        return this.artist;
    }
    public void setArtist(String artist) {
        this.artist = artist;
    }
    public String getPath() {
        return this.path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public long getDuration() {
        return this.duration;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }
    public boolean getIsSendBle() {
        return this.isSendBle;
    }
    public void setIsSendBle(boolean isSendBle) {
        this.isSendBle = isSendBle;
    }
    public long getFileSize() {
        return this.fileSize;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    public String getCalendarTime() {
        return this.calendarTime;
    }
    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }
    public long getPlayListId() {
        return this.playListId;
    }
    public void setPlayListId(long playListId) {
        this.playListId = playListId;
    }
    public boolean getIsPlayList() {
        return this.isPlayList;
    }
    public void setIsPlayList(boolean isPlayList) {
        this.isPlayList = isPlayList;
    }

}
