/*
 * Carries a template through Intent extras or arguments by Parcelable.
 */
package top.zaltalor.portal.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A template picture: its mipmap and its name (the key of its layout in TemplateLayoutUtil).
 */
public class TemplateVO implements Parcelable {
    private int resId;
    private String name;

    public TemplateVO(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    /**
     * Fields must be read in the order writeToParcel writes them, resId then name; changing one
     * order without the other mixes them up.
     */
    protected TemplateVO(Parcel in) {
        resId = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this CREATOR by name to rebuild a TemplateVO from a parcel; it must stay
     * public static final.
     */
    public static final Creator<TemplateVO> CREATOR = new Creator<TemplateVO>() {
        @Override
        public TemplateVO createFromParcel(Parcel in) {
            return new TemplateVO(in);
        }

        @Override
        public TemplateVO[] newArray(int size) {
            return new TemplateVO[size];
        }
    };

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
