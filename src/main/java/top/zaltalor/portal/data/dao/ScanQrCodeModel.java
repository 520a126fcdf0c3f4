/*
 * Carries one stored record with its key, type, title, data and creation and update times, both to
 * and from SQLite via greenDAO and across component boundaries as a Parcelable. The DAO builds
 * instances with the full constructor or refreshes them through the setters. Parcel reading and
 * writing depend on one shared field order.
 */
package top.zaltalor.portal.data.dao;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * One row of the history: the code's type (a QrContentType code), its title and data.
 */
@Entity
public class ScanQrCodeModel implements Parcelable {
    /**
     * Stays null until insert, when the DAO writes back the row id. Autoincrement keeps deleted
     * ids from being handed out again.
     */
    @Id(autoincrement = true)
    private Long id;
    private Integer type;
    private String title;
    private String data;
    private Date createTime;
    private Date updateTime;

    public ScanQrCodeModel() {
    }

    /**
     * Called by the DAO with values taken from cursor columns 0 to 5 in order.
     */
    public ScanQrCodeModel(Long id, Integer type, String title, String data, Date createTime, Date updateTime) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.data = data;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Must mirror writeToParcel step for step: id, type, title, data, then two nullable Long
     * millisecond values. For example, 2000L becomes new Date(2000), and a null Long leaves the
     * field null.
     */
    protected ScanQrCodeModel(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        data = in.readString();
        Long create = (Long) in.readValue(Long.class.getClassLoader());
        createTime = create == null ? null : new Date(create);
        Long update = (Long) in.readValue(Long.class.getClassLoader());
        updateTime = update == null ? null : new Date(update);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeString(title);
        dest.writeString(data);
        // A Date is sent as its getTime value wrapped by writeValue, which keeps null
        // distinguishable from zero.
        dest.writeValue(createTime == null ? null : createTime.getTime());
        dest.writeValue(updateTime == null ? null : updateTime.getTime());
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so zero.
        return 0;
    }

    public static final Creator<ScanQrCodeModel> CREATOR = new Creator<ScanQrCodeModel>() {
        @Override
        public ScanQrCodeModel createFromParcel(Parcel in) {
            return new ScanQrCodeModel(in);
        }

        @Override
        public ScanQrCodeModel[] newArray(int size) {
            return new ScanQrCodeModel[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
