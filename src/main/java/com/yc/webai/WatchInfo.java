/*
 * Holds one watch's id, name, avatar URL, two resolutions, payment, license and membership modes,
 * and four counters. It can be parceled into Intents, such as the watch list that AiMobile.start
 * sends. The three modes are stored as enum int values, and the getters map them back to enums.
 */
package com.yc.webai;

import android.os.Parcel;
import android.os.Parcelable;

import com.yc.wchai.WatchInfoCreator;

public class WatchInfo implements Parcelable {
    private String wid, name, avatarUrl, resolution, thuResolution;
    /**
     * These defaults last only through the private no-argument constructor; every other
     * constructor overwrites every field.
     */
    private int payModel = PaymentModel.C_END_PAY.getValue();
    private int licenseModel = LicenseModel.KNOWN_DEVICE.getValue();
    private int memberModel = MemberModel.NONE.getValue();
    private int freeDay, freeNum, vipNum, sVipNum;

    private WatchInfo(){
    }

    public WatchInfo(PaymentModel payModel, LicenseModel licenseModel, String wid, String name, String avatarUrl, String resolution, String thuResolution){
        // Sets membership to NONE and all four counters to zero.
        this(payModel, licenseModel, MemberModel.NONE, wid, name, avatarUrl, resolution, thuResolution, 0, 0, 0, 0);
    }

    public WatchInfo(PaymentModel payModel, LicenseModel licenseModel, MemberModel memberModel, String wid, String name, String avatarUrl, String resolution, String thuResolution, int freeDay, int freeNum, int vipNum, int sVipNum){
        this.payModel = payModel.getValue();
        this.licenseModel = licenseModel.getValue();
        this.memberModel = memberModel.getValue();
        this.wid = wid;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.resolution = resolution;
        this.thuResolution = thuResolution;
        this.freeDay = freeDay;
        this.freeNum = freeNum;
        this.vipNum = vipNum;
        this.sVipNum = sVipNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the Parcel constructor's read order field for field, because
        // Parcel values are read back by position. A new field has to go at the same place in
        // both.
        parcel.writeInt(payModel);
        parcel.writeInt(licenseModel);
        parcel.writeInt(memberModel);
        parcel.writeString(wid);
        parcel.writeString(name);
        parcel.writeString(avatarUrl);
        parcel.writeString(resolution);
        parcel.writeString(thuResolution);
        parcel.writeInt(freeDay);
        parcel.writeInt(freeNum);
        parcel.writeInt(vipNum);
        parcel.writeInt(sVipNum);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WatchInfo> CREATOR = new WatchInfoCreator();

    public WatchInfo(Parcel in) {
        payModel = in.readInt();
        licenseModel = in.readInt();
        memberModel = in.readInt();
        wid = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        resolution = in.readString();
        thuResolution = in.readString();
        freeDay = in.readInt();
        freeNum = in.readInt();
        vipNum = in.readInt();
        sVipNum = in.readInt();
    }

    public String getId(){
        return wid;
    }

    public String getName(){
        return name;
    }

    public String getAvatarUrl(){
        return avatarUrl;
    }

    public String getResolution(){
        return resolution;
    }

    public String getThumbnailResolution(){
        return thuResolution;
    }

    public PaymentModel getPayModel() {
        // Any stored value other than 1 comes back as C_END_PAY.
        if (payModel == 1) {
            return PaymentModel.LICENSE_PAY;
        } else {
            return PaymentModel.C_END_PAY;
        }
    }

    public LicenseModel getLicenseModel(){
        // Only 1 maps to CONSUMER_DEVICE; any other value, including -1 from LicenseModel.NONE,
        // comes back as KNOWN_DEVICE.
        if (licenseModel == 1) {
            return LicenseModel.CONSUMER_DEVICE;
        } else {
            return LicenseModel.KNOWN_DEVICE;
        }
    }

    public MemberModel getMemberModel() {
        // 1 maps to VIP, 2 to S_VIP, and anything else to NONE.
        if (memberModel == 1) {
            return MemberModel.VIP;
        } else if (memberModel == 2) {
            return MemberModel.S_VIP;
        } else {
            return MemberModel.NONE;
        }
    }
}
