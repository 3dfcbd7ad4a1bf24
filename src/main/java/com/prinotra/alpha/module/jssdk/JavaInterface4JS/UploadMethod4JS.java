/*
 * Bridges JavaScript calls from a web page to native pickers for uploading gallery images, camera
 * photos, local files and documents stored in the app, and opens one native page on request. Each
 * JS entry point first stores the JS callback and module type in fields, then starts a picker. The
 * image paths build a fresh UploadAttachment from that stored module type and hand its result
 * callback to the gallery library. The document path answers the JS callback itself when the
 * dialog returns. Gallery access waits on a storage permission prompt, and camera access on a
 * camera prompt followed by the permission listener's check.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.base.permission.IAlphaSelectPhoto;
import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.view.dialogfragment.SeaFileSelectDialogFragment;
import com.prinotra.alpha.module.jssdk.ChooseDocumentListener;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.module.other.PrivacySettingActivity;
import com.prinotra.alpha.provider.util.PermissionCallback;
import com.prinotra.alpha.provider.util.PrivacyPermission;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.view.webview.common.util.UploadAttachment;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.architecture.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadMethod4JS extends BaseJavaMethod4JS implements IAlphaSelectPhoto {

    /**
     * 上传附件选择文件
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 1002;
    /**
     * Read by getUploadAttachment, so each entry point must set it before building the attachment;
     * volatile so a write is visible to code running on other threads.
     */
    private volatile int moduleType;// 模块类型，用于创建 UploadAttachment
    /**
     * Last attachment built; its result callback receives the gallery or camera output.
     */
    private UploadAttachment uploadAttachment;
    /**
     * Host fragment that supplies the context, activity and child fragment manager used by every
     * picker and dialog here.
     */
    private Fragment fragment;


    public UploadMethod4JS(Fragment fragment, PermissionListener permissionListener) {
        this.fragment = fragment;
        this.permissionListener = permissionListener;
    }

    /**
     * Fields are set before uploadImage so getUploadAttachment, which reads the field rather than
     * the parameter, builds the attachment for this module type.
     */
    @JavaInterface4JS("uploadImageFromAlbum")
    public void uploadImageFromAlbum(@Param("moduleType") int moduleType, @ParamCallback MultiResponseCallback callback) {
        this.callback = callback;
        this.moduleType = moduleType;
        uploadImage(moduleType, callback);
    }

    private void uploadImage(int moduleType, MultiResponseCallback callback) {
        // Module type 2 takes the single-image crop picker; any other value, including 0, opens
        // the multi-select gallery of up to 9 images.
        if (moduleType == 0x2) {
            checkAndSelectAvatarFromGallery(getUploadAttachment(callback).getResultCallback());
        } else {
            checkAndSelectMutiPhotos(getUploadAttachment(callback).getResultCallback());
        }
    }

    @JavaInterface4JS("uploadFromFile")
    public void uploadFile(@Param("moduleType") int moduleType, @ParamCallback MultiResponseCallback callback) {
        this.callback = callback;
        this.moduleType = moduleType;
        // The picker opens right away only when the listener returns true; otherwise opening rests
        // on the listener running the passed Runnable, and with no listener nothing opens.
        if (permissionListener != null && permissionListener.requestFilePermission(new Runnable() {
            @Override
            public void run() {
                SystemUtils.chooseFile(fragment, REQUEST_CODE_CHOOSE_FILE);
            }
        })) {
            SystemUtils.chooseFile(fragment, REQUEST_CODE_CHOOSE_FILE);
        }
    }

    /**
     * Unlike the other upload methods, moduleType is left untouched and no UploadAttachment is
     * built; the dialog's result goes straight to the callback.
     */
    @JavaInterface4JS("uploadFromDocument")
    public void uploadAttachment(@ParamCallback MultiResponseCallback callback) {
        this.callback = callback;
        showSeaFileSelectDialogFragment();
    }

    @JavaInterface4JS("openPage")
    public void openPage(@Param("pageName")String pageName) {
        // Only "privacy_setting" is recognised; any other name is logged and ignored.
        switch (pageName) {
            case "privacy_setting":
                //隐私设置页面
                PrivacySettingActivity.launch(fragment.getContext());
                break;
            default:
                LogUtils.d("unknown page name");
                break;
        }
    }

    /**
     * Camera access is checked twice: by the privacy prompt in checkAndSelectFromCamera, then by
     * the permission listener in selectFromCamera.
     */
    @JavaInterface4JS("uploadImageFromCamera")
    public void uploadImageFromCamera(@Param("moduleType") int moduleType, @ParamCallback MultiResponseCallback callback) {
        this.callback = callback;
        this.moduleType = moduleType;
        checkAndSelectFromCamera(getUploadAttachment(callback).getResultCallback());
    }


    /**
     * Builds a new attachment from the moduleType field, not from a parameter, and stores it,
     * replacing any previous one.
     */
    private UploadAttachment getUploadAttachment(MultiResponseCallback callback) {
        uploadAttachment = new UploadAttachment(moduleType, fragment.getContext(), callback);
        return uploadAttachment;
    }


    private void showSeaFileSelectDialogFragment() {
        String TAG = SeaFileSelectDialogFragment.class.getSimpleName();
        // Any dialog already shown under the same tag is removed in the same transaction that
        // shows the new one, so only one selector is attached at a time.
        final FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
        Fragment fragment = this.fragment.getChildFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            ft.remove(fragment);
        }
        final SeaFileSelectDialogFragment fragmentDialog = SeaFileSelectDialogFragment.newInstance(null, null, 9, true);
        fragmentDialog.setChooseResultListener(new ChooseDocumentListener<FolderDocumentEntity>() {
            @Override
            public void onChooseResult(List<FolderDocumentEntity> result) {
                List<FileModel> modelList = new ArrayList<>();
                for (FolderDocumentEntity document : result) {
                    if (document != null) {
                        FileModel model = new FileModel();
                        // Path is the parent directory and name joined with no separator, e.g.
                        // "/docs/" and "a.pdf" give "/docs/a.pdf"; fileName carries the repo id,
                        // not the name.
                        model.filePath = String.format("%s%s", document.parent_dir, document.name);
                        model.fileName = document.repoId;
                        modelList.add(model);
                    }
                }
                NativeResponse4JSEntity responseEntity = new NativeResponse4JSEntity();
                responseEntity.t = modelList;
                if (callback != null) {
                    // Success reflects the raw result list, so a result holding only null entries
                    // reports true with an empty list, and an empty result reports false.
                    callback.callback(!CollectionsUtils.isEmpty(result), responseEntity);
                }
            }
        });
        fragmentDialog.show(ft, TAG);
    }


    @Override
    public void selectMutiPhotos(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Allows at most 9 images in one selection.
        GalleryFinal.openGalleryMuti(
                61003
                , new FunctionConfig.Builder().setMutiSelectMaxSize(9)
                        .build(), onHanlderResultCallback);
    }

    @Override
    public void checkAndSelectMutiPhotos(final GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Storage permission is asked through the privacy prompt; the gallery opens only when all
        // requested permissions are granted, otherwise a toast asks the user to enable storage
        // access.
        new PrivacyPermission(fragment.getActivity()).setCallback(new PermissionCallback() {
            @Override
            public void callback(Boolean allGranted) {
                if (allGranted) {
                    selectMutiPhotos(onHanlderResultCallback);
                } else {
                    ToastUtils.showToast(fragment.getActivity(), "请开启文件存储权限");
                }
            }
        }).request("Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void checkAndSelectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {

    }

    @Override
    public void selectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {

    }

    /**
     * 打开相册头像选择
     */
    public void checkAndSelectAvatarFromGallery(final GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Single-image config with cropping on, used when module type 2 is requested.
        final FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setEnablePreview(true)
                .setEnablePreview(false)
                .build();
        new PrivacyPermission(fragment.getActivity()).setCallback(new PermissionCallback() {
            @Override
            public void callback(Boolean allGranted) {
                if (allGranted) {
                    GalleryFinal.openGallerySingle(
                            61004
                            , functionConfig, onHanlderResultCallback);
                } else {
                    ToastUtils.showToast(fragment.getActivity(), "请开启文件存储权限");
                }
            }
        }).request("Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）", "android.permission.WRITE_EXTERNAL_STORAGE");
    }


    @Override
    public void selectFromCamera(final GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        final FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(false)
                .setEnableCrop(false)
                .build();
        // As in uploadFile, the camera opens immediately only when the listener returns true; the
        // Runnable repeats the same call for the listener to run, and with no listener nothing
        // opens.
        if (permissionListener != null && permissionListener.requestCamerasPermission(new Runnable() {
            @Override
            public void run() {
                GalleryFinal.openCamera(
                        61000
                        , functionConfig
                        , onHanlderResultCallback);
            }
        })) {
            GalleryFinal.openCamera(
                    61000
                    , functionConfig
                    , onHanlderResultCallback);
        }
    }


    @Override
    public void checkAndSelectFromCamera(final GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Camera permission is asked through the privacy prompt; on denial a toast asks for camera
        // access and selectFromCamera is never reached.
        new PrivacyPermission(fragment.getActivity()).setCallback(new PermissionCallback() {
            @Override
            public void callback(Boolean allGranted) {
                if (allGranted) {
                    selectFromCamera(onHanlderResultCallback);
                } else {
                    ToastUtils.showToast(fragment.getActivity(), "请开启文件相机权限");
                }
            }
        }).request("Alpha需要您的相机权限，若不同意，您将无法在Alpha内拍摄照片、视频", "android.permission.CAMERA");
    }


    /**
     * Returns the module type of the latest image or file request, or 0 if none has run; openPage
     * and uploadFromDocument leave it unchanged.
     */
    public int getModuleType() {
        return moduleType;
    }
}
