/*
 * Carries one image's paths through the origin, crop and filter stages, along with its rotation,
 * filter type, size, order and corner bounds, and moves it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must agree field for field, and Android
 * uses CREATOR to rebuild the object. Setting the origin path also derives imageName from the file
 * name unless isLocal is 1. equals and hashCode cover the same nine fields and leave out isLocal
 * and isCreatePDF.
 */
package com.prinotra.alpha.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Arrays;

/**
 * Description  图片信息
 */
public class ImageInfoBean implements Parcelable {

    public String originImagePath;      //原始图片路径
    public String cropImagePath;        //裁剪后的图片路径
    public String filterImagePath;      //滤镜后的图片路径
    public String imageName;            //图片名字, 用于识别文件类型, 计算MD5用

    public int degrees;                 //原始图片需要旋转的角度
    public int filterType = 0;          //滤镜类型
    public float[] imageSize;           //图片尺寸(对角线) 宽:gradientCoordinate[2] - gradientCoordinate[0], 高:gradientCoordinate[3] - gradientCoordinate[1]
    public int order;                   //可以用于展示multi-trimmer图片的顺序
    public float[] bounds;              //图片bounds(在经过滤镜获得filterprecessbitmap中的位置)框选矩形的四个角，x1,y1,x2,y2,x3,y3,x4,y4
    public int isLocal = 2;             //标记是否是本地的图片
    public int isCreatePDF = 2;         //标记是否创建pdf（0/1/2 0服务器失败 ，1服务器成功，2为真正失败）

    /**
     * Android looks up this public static field by name to rebuild instances; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<ImageInfoBean> CREATOR = new Creator<ImageInfoBean>() {
        @Override
        public ImageInfoBean createFromParcel(Parcel source) {
            return new ImageInfoBean(source);
        }

        @Override
        public ImageInfoBean[] newArray(int size) {
            return new ImageInfoBean[size];
        }
    };


    public ImageInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so one shifted read would put,
     * say, filterType into degrees; createFloatArray gives back null when a null array was
     * written.
     */
    protected ImageInfoBean(Parcel in) {
        this.originImagePath = in.readString();
        this.cropImagePath = in.readString();
        this.filterImagePath = in.readString();
        this.imageName = in.readString();
        this.degrees = in.readInt();
        this.filterType = in.readInt();
        this.imageSize = in.createFloatArray();
        this.order = in.readInt();
        this.bounds = in.createFloatArray();
        // isCreatePDF follows isLocal in the parcel.
        this.isLocal = in.readInt();
        this.isCreatePDF = in.readInt();
    }

    /**
     * Field initializers have already set isLocal to 2 at this point, so the name is always
     * derived here.
     */
    public ImageInfoBean(String originImagePath, String cropImagePath, String filterImagePath) {
        this.originImagePath = originImagePath;
        this.cropImagePath = cropImagePath;
        this.filterImagePath = filterImagePath;
        setImageName(originImagePath);
    }

    /**
     * If isLocal was set to 1 before this call, imageName keeps its old value.
     */
    public void setOriginImagePath(String originImagePath) {
        this.originImagePath = originImagePath;
        setImageName(originImagePath);
    }

    /**
     * Takes the last path segment, removes every "origin_" in it, and cuts the result at the last
     * dot.
     */
    private void setImageName(String originImagePath) {
        if (isLocal != 1) {
            try {
                File originImage = new File(originImagePath);
                String _imageName = originImage.getName().replace("origin_", "");
                int pos = _imageName.lastIndexOf(".");
                // Example: /tmp/origin_scan.jpg gives scan; a name with no dot gets the current
                // millisecond time instead, so the result is not stable across calls.
                if (pos != -1)
                    imageName = _imageName.substring(0, pos);
                else
                    imageName = String.valueOf(System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageInfoBean that = (ImageInfoBean) o;

        // isLocal and isCreatePDF are not compared, so two beans that differ only in those flags
        // are equal.
        if (degrees != that.degrees) return false;
        if (filterType != that.filterType) return false;
        if (order != that.order) return false;
        if (originImagePath != null ? !originImagePath.equals(that.originImagePath) : that.originImagePath != null)
            return false;
        if (cropImagePath != null ? !cropImagePath.equals(that.cropImagePath) : that.cropImagePath != null)
            return false;
        if (filterImagePath != null ? !filterImagePath.equals(that.filterImagePath) : that.filterImagePath != null)
            return false;
        if (imageName != null ? !imageName.equals(that.imageName) : that.imageName != null)
            return false;
        // Arrays.equals compares contents and treats two null arrays as equal.
        if (!Arrays.equals(imageSize, that.imageSize)) return false;
        return Arrays.equals(bounds, that.bounds);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so that equal beans hash alike; null fields contribute 0.
        int result = originImagePath != null ? originImagePath.hashCode() : 0;
        result = 31 * result + (cropImagePath != null ? cropImagePath.hashCode() : 0);
        result = 31 * result + (filterImagePath != null ? filterImagePath.hashCode() : 0);
        result = 31 * result + (imageName != null ? imageName.hashCode() : 0);
        result = 31 * result + degrees;
        result = 31 * result + filterType;
        result = 31 * result + Arrays.hashCode(imageSize);
        result = 31 * result + order;
        result = 31 * result + Arrays.hashCode(bounds);
        return result;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor above; isCreatePDF is written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originImagePath);
        dest.writeString(this.cropImagePath);
        dest.writeString(this.filterImagePath);
        dest.writeString(this.imageName);
        dest.writeInt(this.degrees);
        dest.writeInt(this.filterType);
        dest.writeFloatArray(this.imageSize);
        dest.writeInt(this.order);
        dest.writeFloatArray(this.bounds);
        dest.writeInt(this.isLocal);
        dest.writeInt(this.isCreatePDF);
    }
}
