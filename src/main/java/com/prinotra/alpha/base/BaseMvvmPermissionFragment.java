/*
 * Adds runtime-permission handling and GalleryFinal photo picking to a deprecated data-binding
 * fragment base. The check methods test grants, and the request methods show a rationale dialog
 * when the system says one is due, otherwise asking directly. onRequestPermissionsResult shows a
 * toast on denial. Each checkAndSelect method opens the gallery or camera only if the permission
 * is already held; otherwise it requests the permission and returns, so the caller must start the
 * pick again after a grant. The rationale dialog is kept in a field so onStop can dismiss it.
 */
package com.prinotra.alpha.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.permission.IAlphaPermission;
import com.prinotra.alpha.base.permission.IAlphaSelectPhoto;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  Fragment 权限申请
 */
@Deprecated
public abstract class BaseMvvmPermissionFragment<T extends ViewDataBinding, VM extends AlphaBaseViewModel> extends AlphaBaseBindingFragment<T, VM>
        implements IAlphaPermission, IAlphaSelectPhoto {

    /**
     * Holds only the most recent dialog from showAlertDialog; an earlier one is overwritten and no
     * longer tracked.
     */
    private AlertDialog mPermissionAlertDialog;

    @Override
    public void onStop() {
        super.onStop();

        // Dismissing on stop keeps a rationale dialog from staying on screen for a fragment that
        // is no longer visible.
        if (mPermissionAlertDialog != null
                && mPermissionAlertDialog.isShowing()) {
            mPermissionAlertDialog.dismiss();
        }
    }

    /**
     * Below API 16 every permission counts as granted. From API 16 on, the check goes through the
     * host activity, so the fragment must be attached.
     */
    protected boolean checkPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return ContextCompat.checkSelfPermission(getActivity(), permission)
                    == PackageManager.PERMISSION_GRANTED;

        }
        return true;
    }

    /**
     * Returns false at the first permission not granted. Returns true when all are granted or the
     * array is empty; a null array throws.
     */
    protected boolean checkPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(getActivity(), permissions[i])
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * 申请权限
     *
     * @param permission
     * @param rationale
     * @param requestCode
     */
    protected void reqPermission(final String permission, int rationale, final int requestCode) {

        // Here rationale is a string resource id. The dialog's cancel button has no listener, so
        // cancelling just closes it and no request is made.
        if (shouldShowRequestPermissionRationale(permission)) {
            //shouldShowRequestPermissionRationale官方定义:权限被拒绝后返回true
            //1,弹窗解释为什么需要此权限
            showAlertDialog(getString(R.string.permission_title_rationale), getString(rationale),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //2.2 用户确定后重新请求权限
                            requestPermissions(new String[]{permission}, requestCode);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, getString(R.string.label_ok), null, getString(R.string.label_cancel));

        } else {
            //shouldShowRequestPermissionRationale官方定义:首次请求权限false(不需要弹窗解释), never ask again 后返回为false
            //2.1 首次请求权限或者 never ask again 后返回重新申请
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * Same flow as the resource-id overload, but takes the rationale text directly.
     */
    protected void reqPermission(final String permission, final String rationale, final int requestCode) {

        if (shouldShowRequestPermissionRationale(permission)) {
            //shouldShowRequestPermissionRationale官方定义:权限被拒绝后返回true
            //1,弹窗解释为什么需要此权限
            showAlertDialog(getString(R.string.permission_title_rationale), rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //2.2 用户确定后重新请求权限
                            requestPermissions(new String[]{permission}, requestCode);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, getString(R.string.label_ok), null, getString(R.string.label_cancel));

        } else {
            //shouldShowRequestPermissionRationale官方定义:首次请求权限false(不需要弹窗解释), never ask again 后返回为false
            //2.1 首次请求权限或者 never ask again 后返回重新申请
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * builder.show() creates and displays the dialog in one step, and the result is stored so
     * onStop can dismiss it.
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        mPermissionAlertDialog = builder.show();
    }

    @Override
    public boolean checkCameraPermission() {
        return checkPermission(Manifest.permission.CAMERA);
    }

    @Override
    public boolean checkAcessFilePermission() {
        return checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void requestCameraPermission() {
        reqPermission(Manifest.permission.CAMERA, R.string.permission_rationale_camera,
                PERMISSION_REQ_CODE_CAMERA);
    }

    @Override
    public void requestAcessFilePermission() {
        reqPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_rationale_storage,
                PERMISSION_REQ_CODE_ACCESS_FILE);
    }

    /**
     * 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is read, because each request here asks for a single permission. A
        // grant triggers nothing further, and codes other than the camera and file ones go to the
        // superclass.
        switch (requestCode) {
            case PERMISSION_REQ_CODE_CAMERA: {
                if (grantResults != null
                        && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(getActivity(), getString(R.string.permission_denied_camera));
                }
            }
            break;
            case PERMISSION_REQ_CODE_ACCESS_FILE: {
                if (grantResults != null
                        && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(getActivity(), getString(R.string.permission_denied_storage));
                }
            }
            break;
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void checkAndSelectMutiPhotos(GalleryFinal.OnHanlderResultCallback resultCallback) {
        if (checkAcessFilePermission()) {
            selectMutiPhotos(resultCallback);
        } else {
            requestAcessFilePermission();
        }
    }

    /**
     * Opens multi-select for up to 100 photos with no permission check; use
     * checkAndSelectMutiPhotos when storage access may be missing.
     */
    @Override
    public void selectMutiPhotos(GalleryFinal.OnHanlderResultCallback resultCallback) {
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(100)
                .build();
        GalleryFinal.openGalleryMuti(61003, functionConfig, resultCallback);
    }

    @Override
    public void checkAndSelectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback resultCallback) {
        if (checkAcessFilePermission()) {
            selectSingleFromPhotos(resultCallback);
        } else {
            requestAcessFilePermission();
        }
    }

    /**
     * Single pick with editing and cropping turned off, and no permission check.
     */
    @Override
    public void selectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback resultCallback) {
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(false)
                .setEnableCrop(false)
                .build();
        GalleryFinal.openGallerySingle(61001, functionConfig, resultCallback);
    }

    @Override
    public void selectFromCamera(GalleryFinal.OnHanlderResultCallback resultCallback) {
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(false)
                .setEnableCrop(false)
                .build();
        GalleryFinal.openCamera(61000, functionConfig, resultCallback);
    }

    /**
     * Checks only the camera permission, not storage.
     */
    @Override
    public void checkAndSelectFromCamera(GalleryFinal.OnHanlderResultCallback resultCallback) {
        if (checkCameraPermission()) {
            selectFromCamera(resultCallback);
        } else {
            requestCameraPermission();
        }
    }
}
