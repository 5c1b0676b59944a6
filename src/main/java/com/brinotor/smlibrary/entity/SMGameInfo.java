/*
 * One game as the list reads it from JSON and as it travels in an Intent extra to the game page.
 * Parcel writes and reads the four fields in the same order: name, details, picture and page
 * address.
 */
package com.brinotor.smlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One game of the game list: its name, description, picture and the address of its page.
 * Parcelable, so screens pass it as an Intent extra.
 */
public class SMGameInfo implements Parcelable {
    private String gname;
    private String details;
    /**
     * Picture of the game.
     */
    private String urls;
    /**
     * Address of the game's H5 page.
     */
    private String gameUrl;

    public SMGameInfo() {
    }

    /**
     * Must read in the same order writeToParcel writes, or the fields would land in the wrong
     * places.
     */
    protected SMGameInfo(Parcel in) {
        gname = in.readString();
        details = in.readString();
        urls = in.readString();
        gameUrl = in.readString();
    }

    /**
     * Android uses this to rebuild the game on the receiving screen.
     */
    public static final Creator<SMGameInfo> CREATOR = new Creator<SMGameInfo>() {
        @Override
        public SMGameInfo createFromParcel(Parcel in) {
            return new SMGameInfo(in);
        }

        @Override
        public SMGameInfo[] newArray(int size) {
            return new SMGameInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gname);
        dest.writeString(details);
        dest.writeString(urls);
        dest.writeString(gameUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the four string fields.
        return 0;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }
}
