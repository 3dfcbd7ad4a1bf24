// Stand-in for the GalleryFinal library, which Maven Central does not serve: only the members this app calls.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** 选图、拍照与正方形裁剪：选图和拍照交给系统界面（经 PhotoSelectActivity），结果是应用缓存里的图片文件 */
public class GalleryFinal {
    private static CoreConfig sCoreConfig;
    static int sRequestCode;
    static FunctionConfig sConfig;
    static OnHanlderResultCallback sCallback;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig coreConfig) {
        sCoreConfig = coreConfig;
    }

    private static Context appContext() {
        return sCoreConfig != null ? sCoreConfig.getContext() : Utils.getApp();
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        start(requestCode, config, callback, PhotoSelectActivity.MODE_SINGLE);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        start(requestCode, config, callback, PhotoSelectActivity.MODE_MULTI);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        start(requestCode, config, callback, PhotoSelectActivity.MODE_CAMERA);
    }

    /** 把 photoPath 的图片按设置裁剪后回调 */
    public static void openCrop(int requestCode, FunctionConfig config, String photoPath, OnHanlderResultCallback callback) {
        // GalleryFinal opens an interactive crop page. This stub shows no screen and calls back at
        // once. It cuts a centered square only when cropSquare is set, and otherwise returns the
        // path unchanged.
        String path = crop(appContext(), config, photoPath);
        if (path == null) {
            callback.onHanlderFailure(requestCode, "图片裁剪失败");
            return;
        }
        List<PhotoInfo> list = new ArrayList<>();
        list.add(new PhotoInfo(path));
        callback.onHanlderSuccess(requestCode, list);
    }

    private static void start(int requestCode, FunctionConfig config, OnHanlderResultCallback callback, int mode) {
        sRequestCode = requestCode;
        sConfig = config != null ? config : sCoreConfig != null ? sCoreConfig.getFunctionConfig() : null;
        sCallback = callback;
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : appContext();
        Intent intent = new Intent(context, PhotoSelectActivity.class).putExtra(PhotoSelectActivity.EXTRA_MODE, mode);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 设置了正方形裁剪时取图片中央的正方形另存；否则原样返回路径；读写失败返回 null */
    static String crop(Context context, FunctionConfig config, String photoPath) {
        if (config == null || !config.isCropSquare()) {
            return photoPath;
        }
        Bitmap source = BitmapFactory.decodeFile(photoPath);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        File out = PhotoSelectActivity.newCacheFile(context);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
