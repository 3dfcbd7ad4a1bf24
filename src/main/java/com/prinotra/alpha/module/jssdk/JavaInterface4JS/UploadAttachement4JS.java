/*
 * Serves the JS "addAttachment" call through a bottom sheet with five sources: WeChat mini
 * program, document library, system file chooser, gallery and camera. Document picks are copied
 * through the approve repository, and the copied models are sent to the callback in one response.
 * Gallery and camera picks go to an UploadAttachment built around the callback. The WeChat path
 * replies later through updateUI, which reads the file list from an XcxEvent, reports it, and then
 * clears both the stored callback and the accumulated list. The file chooser option only starts a
 * chooser with request code 1007.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.base.permission.IAlphaSelectPhoto;
import com.prinotra.alpha.module.approve.create.source.ApproveRepository;
import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.view.dialogfragment.SeaFileSelectDialogFragment;
import com.prinotra.alpha.module.finance.common.util.UploadAttachment;
import com.prinotra.alpha.module.jssdk.ChooseDocumentListener;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.provider.event.XcxEvent;
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResponseEntity;
import com.prinotra.alpha.provider.http.transformer.SFileTokenTransformer;
import com.prinotra.alpha.provider.login.model.WeixinLoginAppInfo;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.alpha.wxapi.WXEntryActivity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.AlphaActionHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:上传附件
 * 负责填充参数,并且执行java方法
 */
public class UploadAttachement4JS extends BaseJavaMethod4JS implements IAlphaSelectPhoto{
    /**
     * Hosts the dialogs and the chooser launch, and supplies the context used throughout.
     */
    private Fragment fragment;
    private AlphaActionHelper baseActionHelper;
    /**
     * Collects files that arrive through updateUI. It is emptied after each report so one batch is
     * not sent twice.
     */
    private List<FileModel> fileModels = new ArrayList<>();
    /**
     * Replaced each time the gallery or camera option is picked, so it holds the most recent one.
     */
    private UploadAttachment uploadAttachment;

    /**
     * fragment.getContext() is read here, so the fragment should already be attached when this
     * object is built.
     */
    public UploadAttachement4JS(Fragment fragment, PermissionListener permissionListener){
        this.fragment=fragment;
        this.permissionListener=permissionListener;
        this.baseActionHelper=new AlphaActionHelper(fragment.getContext());
    }



    @JavaInterface4JS("addAttachment")
    public void addAttachment(@Param(value = "projectId") String projectId,
                              @Param(value = "projectName") String projectName,
                              @ParamCallback MultiResponseCallback callback) {

        // Stored before the dialog opens so the async paths, updateUI included, can answer this
        // call later. A new addAttachment replaces any callback still pending.
        this.callback=callback;

        // The switch below selects by position, so this label order must stay in step with cases 0
        // to 4.
        new BottomActionDialog(fragment.getContext(),
                                null,
                                Arrays.asList(SystemUtils.getString(fragment.getContext(), R.string.sfile_select_from_wx).toString(),
                                        SystemUtils.getString(fragment.getContext(), R.string.task_attachment_from_document).toString(),
                                        SystemUtils.getString(fragment.getContext(), R.string.task_upload_file).toString(),
                                        SystemUtils.getString(fragment.getContext(), R.string.task_attachment_from_photo).toString(),
                                        SystemUtils.getString(fragment.getContext(), R.string.str_camera).toString()), new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                switch (position) {
                    case 0://微信附件
                        // Only starts the mini program. The files come back later through
                        // updateUI, using the callback stored above.
                        getWeixinAppInfoAndCallbackWeixinApp();
                        dialog.dismiss();
                        break;
                    case 1://文档附件
                        showSeaFileSelectDialogFragment(projectId, projectName);
                        dialog.dismiss();
                        break;
                    case 2: //文件上传
                        // Either the Runnable run by the listener or a true return value starts
                        // the chooser. With no listener the dialog just closes.
                        if (permissionListener!=null&&
                                permissionListener.requestFilePermission(new Runnable() {
                                    @Override
                                    public void run() {
                                        SystemUtils.chooseFile(UploadAttachement4JS.this.fragment, 1007);
                                    }
                                })) {

                            SystemUtils.chooseFile(UploadAttachement4JS.this.fragment, 1007);
                        }
                        dialog.dismiss();
                        break;

                    case 3: //从相册中选择
                        // A new UploadAttachment is built around this call's callback, and its
                        // result callback receives the gallery picks.
                        checkAndSelectMutiPhotos(getUploadAttachment(callback).getResultCallback());
                        dialog.dismiss();
                        break;
                    case 4:
                        // checkAndSelectFromCamera requests file permission, and selectFromCamera
                        // then requests camera permission, so both must be granted before the
                        // camera opens.
                        checkAndSelectFromCamera(getUploadAttachment(callback).getResultCallback());
                        dialog.dismiss();
                        break;
                }
            }
        }).show();

    }
    private UploadAttachment getUploadAttachment(MultiResponseCallback callback) {

        // A new instance is built on every call and overwrites the field.
        this.uploadAttachment = new UploadAttachment(fragment.getContext(),callback);
        return this.uploadAttachment;
    }

    private void showSeaFileSelectDialogFragment(String projectId, String projectName) {
        // The class name serves as the tag. Any dialog already under that tag is removed in the
        // same transaction that shows the new one, so only one stays attached.
        final String fragTag = SeaFileSelectDialogFragment.class.getSimpleName();
        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
        Fragment fragmentByTag = fragment.getChildFragmentManager().findFragmentByTag(fragTag);
        if (fragmentByTag != null) {
            ft.remove(fragmentByTag);
        }
        SeaFileSelectDialogFragment seaFileSelectDialogFragment = SeaFileSelectDialogFragment.newInstance(projectId, projectName, 9,true);

        seaFileSelectDialogFragment.setChooseResultListener(new ChooseDocumentListener<FolderDocumentEntity>() {
            @Override
            public void onChooseResult(List<FolderDocumentEntity> result) {
                // Null entries are skipped. filePath joins parent_dir and name with no separator,
                // so "/docs/" and "a.pdf" give "/docs/a.pdf".
                final List<FileModel> fileModelList = new ArrayList<>();
                for (FolderDocumentEntity folderDocumentEntity : result) {
                    if (folderDocumentEntity == null) {
                        continue;
                    }
                    FileModel entity = new FileModel();
                    entity.filePath = String.format("%s%s", folderDocumentEntity.parent_dir, folderDocumentEntity.name);
                    entity.fileName = folderDocumentEntity.name;
                    entity.id = folderDocumentEntity.id;
                    entity.boxRepoId = folderDocumentEntity.repoId;
                    entity.fileSize = folderDocumentEntity.size;
                    entity.gmtCreate = folderDocumentEntity.mtime;

                    fileModelList.add(entity);

                }
                final NativeResponse4JSEntity nativeResponse4JSEntity = new NativeResponse4JSEntity();
                // At first this holds the picked models. After the copies finish it is replaced by
                // the copied ones.
                nativeResponse4JSEntity.t = fileModelList;
                List<Observable<FileModel>> requestList = new ArrayList<>();

                // One copy request per file, passing 2 together with the path, repo id and id.
                // SFileTokenTransformer wraps each request, and the map unwraps the ResponseEntity
                // to its FileModel.
                for (FileModel checkAttachmentBean : fileModelList) {
                    Observable<FileModel> stringFileModel = ApproveRepository.Companion.getInstance()
                            .copyApproveAttachment(2, checkAttachmentBean.filePath, checkAttachmentBean.boxRepoId, checkAttachmentBean.id)
                            .compose(new SFileTokenTransformer<ResponseEntity<FileModel>>())
                            .map(new ResponseEntitySimpleFunction<FileModel>());
                    requestList.add(stringFileModel);
                }
                // zip waits for every copy request and emits a single array, in the order of
                // requestList. If the list is empty, zip completes without emitting and the
                // callback is not called. An error in any request ends the zip without a result.
                Observable.zip(requestList, new Function<Object[], ArrayList<FileModel>>() {
                    @Override
                    public ArrayList<FileModel> apply(Object[] objects) throws Exception {
                        // Each array element is a FileModel from one copy request, and it is
                        // wrapped into the ArrayList unchecked.
                        List objectList = Arrays.asList(objects);
                        return new ArrayList<>(objectList);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<FileModel>>() {
                            @Override
                            public void accept(ArrayList<FileModel> fileModels) throws Exception {

                                if (callback != null) {
                                    nativeResponse4JSEntity.t = fileModels;
                                    // Success is true only when at least one copied model came
                                    // back.
                                    callback.callback(!CollectionsUtils.isEmpty(fileModels), nativeResponse4JSEntity);
                                }
                            }
                        });


            }
        });
        seaFileSelectDialogFragment.show(ft, fragTag);
    }

    /**
     * 选择图片
     */
    @Override
    public void selectMutiPhotos(GalleryFinal.OnHanlderResultCallback resultCallback) {
        // Opens multi-select with request code 61003, allowing up to nine images.
        GalleryFinal.openGalleryMuti(61003,
                new FunctionConfig.Builder()
                        .setMutiSelectMaxSize(9)
                        .build(),
                resultCallback);
    }

    @Override
    public void checkAndSelectMutiPhotos(final GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // With no listener the gallery never opens and the callback gets nothing.
        if (permissionListener != null) {
            if (permissionListener.requestFilePermission(new Runnable() {
                @Override
                public void run() {
                    selectMutiPhotos(onHanlderResultCallback);
                }
            })) {
                // Reached when the permission call returns true. Otherwise the Runnable above
                // opens the gallery.
                selectMutiPhotos(onHanlderResultCallback);
            }
        }
    }


    /**
     * 选择图片
     */
    @Override
    public void selectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {

    }

    /**
     * 选择图片
     */
    @Override
    public void checkAndSelectSingleFromPhotos(final GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {

    }


    /**
     * 选择图片
     */
    @Override
    public void selectFromCamera(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Editing and cropping are turned off. The config is built before the permission check so
        // both launch paths share it.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(false)
                .setEnableCrop(false)
                .build();
        if (permissionListener != null) {
            if (permissionListener.requestCamerasPermission(new Runnable() {
                @Override
                public void run() {
                    GalleryFinal.openCamera(61000, functionConfig, onHanlderResultCallback);
                }
            })) {
                GalleryFinal.openCamera(61000, functionConfig, onHanlderResultCallback);
            }
        }
    }

    @Override
    public void checkAndSelectFromCamera(final GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {

        // File permission is asked here. selectFromCamera then asks for camera permission
        // separately.
        if (permissionListener != null) {
            if (permissionListener.requestFilePermission(new Runnable() {
                @Override
                public void run() {
                    selectFromCamera(onHanlderResultCallback);
                }
            })) {
                selectFromCamera(onHanlderResultCallback);
            }
        }
    }


    /**
     * 微信添加附件功能点
     */
    private void getWeixinAppInfoAndCallbackWeixinApp() {
        // No schedulers are set here, so the threads used depend on what getLoginWeixinAppInfo
        // returns.
        new UserRepositoryImpl()
                .getLoginWeixinAppInfo()
                .subscribe(new Consumer<WeixinLoginAppInfo>() {
                    @Override
                    public void accept(WeixinLoginAppInfo weixinLoginAppInfo) throws Exception {
                        // A null app info ends the flow without a toast or a JS reply.
                        if (weixinLoginAppInfo == null) return;
                        // The app is registered with the appId from the login info. If the API
                        // object is null or WeChat is missing, the user gets a toast instead.
                        IWXAPI wxPi = WXEntryActivity.registerApp(
                                fragment.getContext(),
                                weixinLoginAppInfo.appId);
                        if (wxPi == null || !wxPi.isWXAppInstalled()) {
                            ToastUtils.showShort("请先安装微信");
                            return;
                        }
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        // The query asks the mini program's index page to jump to its upload page
                        // with uploadType=appMatterCreate, and adds the logged-in user id, so the
                        // returned files can be tied to this user.
                        req.path = "pages/index/index"
                                + "?jumpPage=/pages/upload-for-app/upload-for-app&uploadType=appMatterCreate"
                                + "&jumpWithOptions=true"
                                + "&userId=" + LoginInfoUtils.getLoginUserId();
                        req.miniprogramType = 0;
                        wxPi.sendReq(req);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged at debug level, and the stored JS callback
                        // stays unanswered.
                        LogUtils.d(throwable.toString());
                    }
                });

    }

    /**
     * Delivers files returned from the mini program. It expects the event message to be a JSON
     * object whose "fileList" value is a string holding a JSON array of FileModel.
     */
    public void updateUI(XcxEvent xcxEvent) {
        // Without a pending callback this only shows a toast. Parsing continues, but nothing is
        // reported before the list is cleared.
        if (callback==null) {
            ToastUtils.showShort("未找到页面");
        }
        if (TextUtils.isEmpty(xcxEvent.getMsg())) {
            // An empty message returns early and leaves the callback pending for a later event.
            return;
        }
        // A missing "fileList" key or malformed JSON throws, and the exception is swallowed, so
        // the callback and the list stay as they were.
        try {
            JSONObject jsonObject = new JSONObject(xcxEvent.getMsg());
            String fileList = jsonObject.getString("fileList");
            List<FileModel> fileModelList = new Gson().fromJson(fileList, new TypeToken<List<FileModel>>() {
            }.getType());
            if (!fileModelList.isEmpty()) {
                // New files are appended to the models already collected.
                fileModels.addAll(fileModelList);
            }
            NativeResponse4JSEntity nativeResponse4JSEntity = new NativeResponse4JSEntity<>();
            nativeResponse4JSEntity.t = fileModels;
            if (callback!=null) {
                // Success means the collected list is not empty.
                callback.callback(!CollectionsUtils.isEmpty(fileModels), nativeResponse4JSEntity);
            }

            // Both are reset only after a successful parse, so each stored callback is answered at
            // most once through this path.
            callback=null;
            fileModels.clear();
        } catch (Exception e) {

        }
        Log.e("aaaa", "测试b");
    }




}
