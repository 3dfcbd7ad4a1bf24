/*
 * Backs the password screen for an encrypted library or an encrypted file. inputPwd tracks the
 * typed password, and completeClick sends it to decodeDb with the right repo id. On success it
 * opens the folder list or the file preview, then posts mIsFinish. Call the setters before
 * completeClick, because the decode type picks both the id and the screen to open. Cancel, clear
 * and forgot-password clicks are only published as LiveData events for the activity to act on.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.module.document.view.activity.DecodeDBActivity;
import com.prinotra.alpha.module.document.view.activity.FolderListActivity;
import com.prinotra.alpha.module.other.FilePreviewActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DecodeDBVM extends DocumentRepository {

    //选中了
    public ObservableField<Boolean> mIsCheck = new ObservableField<>();
    //密码输入错误
    public ObservableField<Boolean> mIsVisiblePwdError = new ObservableField<>();

    //完成点击观察对象
    public MutableLiveData<Boolean> mIsFinish = new MutableLiveData<>();
    //清除密码点击事件
    public MutableLiveData<Boolean> mIsClear = new MutableLiveData<>();
    //忘记密码点击事件
    public MutableLiveData<Boolean> mShowDialog = new MutableLiveData<>();

    private RepoEntity mRepoEntity;
    /**
     * With 0, the library opens with read-write permission. Any other value uses the entity's own
     * permission, and SFileConfig converts both values.
     */
    private int mRepoType;
    private ISeaFile mSeaFile;
    private int mFileFrom;
    private boolean mInterceptLookFileDetails;
    private int mDecodeType;//1:打开加密资料库  2:打开加密文件
    private String mRepoId;

    private String mInputPwd;
    /**
     * Blocks a second decode request while one is pending. It is set on click and cleared in both
     * the success and the error callbacks.
     */
    private boolean mCompleteClick = false;

    private Disposable mDecodeDisposable;

    public DecodeDBVM(Application application) {
        super(application);
    }

    public void setRepoEntity(RepoEntity repoEntity) {
        mRepoEntity = repoEntity;
    }

    public void setRepoType(int repoType) {
        mRepoType = repoType;
    }

    public void init() {

    }

    public void cancel(View view) {
        mIsFinish.setValue(true);
    }

    public void completeClick(View view) {
        // The toggle acts as a flag. The click flips false to true, and each callback flips it
        // back so the user can try again.
        if (mCompleteClick) return;
        mCompleteClick = !mCompleteClick;

        if (mDecodeDisposable != null && mDecodeDisposable.isDisposed()) {
            mDecodeDisposable.dispose();
        }

        // A library decode uses mRepoEntity.repo_id, so the entity must be set for
        // DECODE_TYPE_DIR. A file decode uses mRepoId. If nothing was typed, mInputPwd is still
        // null when it is passed.
        mDecodeDisposable = decodeDb(mDecodeType == DecodeDBActivity.DECODE_TYPE_DIR ? mRepoEntity.repo_id : mRepoId, mInputPwd)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // Only the exact string TRUE counts as success. Any other result, or an
                        // error, shows the wrong-password hint.
                        if ("TRUE".equals(result)) {
                            mCompleteClick = !mCompleteClick;
                            mIsVisiblePwdError.set(false);
                            if (mDecodeType == DecodeDBActivity.DECODE_TYPE_DIR) {
                                lunchEncryptionDB();
                            } else if (mDecodeType == DecodeDBActivity.DECODE_TYPE_FILE) {
                                lunchEncryptionFile();
                            }
                            // Posted after the launch, so the password screen closes once the
                            // target screen has been started.
                            mIsFinish.setValue(true);
                        } else {
                            mCompleteClick = !mCompleteClick;
                            mIsVisiblePwdError.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCompleteClick = !mCompleteClick;
                        mIsVisiblePwdError.set(true);
                    }
                });

    }

    /**
     * 打开加密文件
     */
    private void lunchEncryptionFile() {
        FilePreviewActivity.launchPreviewFallDownload(getContext(), mSeaFile, mFileFrom, mInterceptLookFileDetails);
    }

    /**
     * 打开加密资料库
     */
    private void lunchEncryptionDB() {
        if (mRepoEntity == null) mRepoEntity = new RepoEntity();
        // Example: mRepoType 0 always opens with rw. Any other type uses the entity's permission
        // string.
        String filePermission = (mRepoType == 0 ? "rw" : mRepoEntity.permission);
        FolderListActivity.launch(
                getContext(),
                SFileConfig.convert2RepoType(mRepoType),
                SFileConfig.convert2filePermission(filePermission),
                mRepoEntity.repo_id,
                mRepoEntity.repo_name,
                "/",
                mRepoEntity.encrypted,
                mRepoEntity.mHasUDPermission,
                mRepoEntity.status,
                mRepoEntity.folder_id,
                false, true);
    }


    public void clearPwd() {
        mIsClear.setValue(true);
    }

    public void inputPwd(Editable editable) {
        if (editable != null) {
            mInputPwd = editable.toString();
            // The confirm state turns on only when the password is non-empty. A null Editable
            // leaves the previous password and state unchanged.
            mIsCheck.set(!TextUtils.isEmpty(mInputPwd));
        }
    }

    public void ftPwd() {
        mShowDialog.setValue(true);
    }


    /**
     * Ties clickability to the checked state, so the view cannot be tapped while unchecked.
     */
    public static void setCheckStatus(CheckedTextView checkedTextView, boolean checkedStatus) {
        checkedTextView.setChecked(checkedStatus);
        checkedTextView.setClickable(checkedStatus);
    }

    public void setSeaFile(ISeaFile seaFile) {
        mSeaFile = seaFile;
    }

    public void setFileFrom(int fileFrom) {
        mFileFrom = fileFrom;
    }

    public void setInterceptLookFileDetails(boolean interceptLookFileDetails) {
        mInterceptLookFileDetails = interceptLookFileDetails;
    }

    public void setDecodeType(int decodeType) {
        mDecodeType = decodeType;
    }

    public void setRepoId(String repoId) {
        mRepoId = repoId;
    }
}
