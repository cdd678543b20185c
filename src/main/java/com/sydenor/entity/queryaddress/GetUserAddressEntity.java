/*
 * Holds one saved address and carries it between screens as a Parcel. writeToParcel writes seven
 * strings, then defaultStatus as an int, then selected as one byte. The protected constructor,
 * reached through CREATOR, reads them back in the same order. Because selected is parcelled, a
 * check mark set on one screen is still set on the next.
 */
package com.sydenor.entity.queryaddress;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved address from user/getUserAddress. defaultStatus is 0 for the default address. selected
 * is kept on the client only (the address list's check mark); the server neither sends nor reads it.
 * Parcelable because screens pass it in their arguments.
 */
public class GetUserAddressEntity implements Parcelable {
    /**
     * Only a getter here, so code that needs to set the id assigns the public field directly.
     */
    public String id;
    public String name;
    public String phoneNumber;
    public String province;
    public String city;
    public String region;
    public String detailAddress;
    /**
     * No setter; assign the field directly to change it.
     */
    public int defaultStatus;
    /**
     * Defaults to false, so a freshly parsed address starts unchecked.
     */
    public boolean selected;

    /**
     * Leaves the strings null, defaultStatus 0 and selected false until filled.
     */
    public GetUserAddressEntity() {
    }

    /**
     * Must mirror writeToParcel field for field, or every later value shifts into the wrong field.
     */
    protected GetUserAddressEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        phoneNumber = in.readString();
        province = in.readString();
        city = in.readString();
        region = in.readString();
        detailAddress = in.readString();
        defaultStatus = in.readInt();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    public static final Creator<GetUserAddressEntity> CREATOR = new Creator<GetUserAddressEntity>() {
        @Override
        public GetUserAddressEntity createFromParcel(Parcel in) {
            return new GetUserAddressEntity(in);
        }

        @Override
        public GetUserAddressEntity[] newArray(int size) {
            // The slots start as null.
            return new GetUserAddressEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(detailAddress);
        dest.writeInt(defaultStatus);
        // A Parcel has no boolean write here, so true is stored as byte 1 and false as 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getCity() {
        return city;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Checked only on the client; the value exists on this side alone.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
