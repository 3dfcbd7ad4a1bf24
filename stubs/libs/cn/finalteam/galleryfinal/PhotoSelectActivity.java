// Stand-in for the GalleryFinal library, which Maven Central does not serve: only the members this app calls.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** 无界面的中转页：打开系统选图或相机，把选中的图片复制进缓存目录后回调 GalleryFinal 的回调 */
public class PhotoSelectActivity extends Activity {
    static final String EXTRA_MODE = "galleryfinal_mode";
    static final int MODE_SINGLE = 0;
    static final int MODE_MULTI = 1;
    static final int MODE_CAMERA = 2;
    private static final int REQUEST = 1;
    private static final String STATE_CAMERA_URI = "camera_uri";

    private Uri mCameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike GalleryFinal's own photo grid, which shows images through the configured
        // ImageLoader, this stub has no layout. It hands picking to the system picker or camera,
        // copies the chosen images into the cache directory, and crops a single pick through
        // GalleryFinal.crop.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            return;
        }
        int mode = getIntent().getIntExtra(EXTRA_MODE, MODE_SINGLE);
        Intent intent;
        if (mode == MODE_CAMERA) {
            mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == MODE_MULTI);
            FunctionConfig config = GalleryFinal.sConfig;
            if (config != null && config.isCamera()) {
                // 选图界面里同时给出相机；拍照结果不带 data，取 mCameraUri
                mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                intent = Intent.createChooser(intent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        try {
            startActivityForResult(intent, REQUEST);
        } catch (Exception e) {
            fail(mode == MODE_CAMERA ? "无法打开相机" : "无法打开相册");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, mCameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            // 用户取消：不回调
            if (mCameraUri != null) {
                getContentResolver().delete(mCameraUri, null, null);
            }
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (mCameraUri != null) {
            if (uris.isEmpty()) {
                uris.add(mCameraUri);
            } else {
                getContentResolver().delete(mCameraUri, null, null);
            }
        }
        FunctionConfig config = GalleryFinal.sConfig;
        // The system picker can return more images than the configured maximum. GalleryFinal's own
        // screen limits the selection as the user picks, but this stub drops the extra images
        // without notice.
        int max = config == null ? uris.size() : Math.max(1, config.getMaxSize());
        List<PhotoInfo> photos = new ArrayList<>();
        for (int i = 0; i < uris.size() && photos.size() < max; i++) {
            String path = copyToCache(uris.get(i));
            if (path != null && uris.size() == 1 && config != null && config.isCrop()) {
                path = GalleryFinal.crop(this, config, path);
            }
            if (path != null) {
                photos.add(new PhotoInfo(path));
            }
        }
        if (photos.isEmpty()) {
            fail("图片读取失败");
            return;
        }
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.sCallback;
        GalleryFinal.sCallback = null;
        finish();
        if (callback != null) {
            callback.onHanlderSuccess(GalleryFinal.sRequestCode, photos);
        }
    }

    private void fail(String message) {
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.sCallback;
        GalleryFinal.sCallback = null;
        finish();
        if (callback != null) {
            callback.onHanlderFailure(GalleryFinal.sRequestCode, message);
        }
    }

    static File newCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "galleryfinal");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + ".jpg");
    }

    private String copyToCache(Uri uri) {
        File out = newCacheFile(this);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
