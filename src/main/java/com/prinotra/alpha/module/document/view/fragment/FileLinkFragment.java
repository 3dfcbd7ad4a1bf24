/*
 * Manages a single share link for one file or folder, identified by the repo id and path
 * arguments. On view creation getData queries existing links and showLink displays the first one.
 * When there is none, the link rows are hidden and only the create view is shown. onClick creates
 * a link, deletes the current one, or copies the link or password. Every server result goes
 * through showLink, so the shareLink field and the visible rows describe the same link, and a
 * failed request only shows a top snackbar.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.ShareLinkEntityWrapper;
import com.prinotra.alpha.utils.DateUtils;

import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件/文件夹分享链接：查看、创建(7天有效)、复制、删除
 */
public class FileLinkFragment extends SeaFileBaseFragment {
    TextView fileAccessPwdTv;
    TextView fileAccessTimeLimitTv;
    TextView fileShareLinkTv;
    TextView linkCopyTv;
    TextView fileLinkCreateTv;
    TextView fileShareLinkTitleTv;
    TextView fileLinkDeleteTv;
    /**
     * The link currently displayed, or null when there is none. It is assigned only in showLink
     * and read by the delete branch for its id.
     */
    private ShareLinkEntityWrapper.ShareLinkEntity shareLink;

    /**
     * The keys "repoId" and "path" must match the reads in getData and onClick.
     */
    public static FileLinkFragment newInstance(String repoId, String path) {
        FileLinkFragment fragment = new FileLinkFragment();
        Bundle args = new Bundle();
        args.putString("repoId", repoId);
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_file_link, inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // There is no refresh layout; the link is loaded once here and afterwards changed only by
        // create and delete.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        sendObservable(getSFileApi().shareLinkQuery(getArguments().getString("repoId"), getArguments().getString("path")))
                .compose(this.<ShareLinkEntityWrapper>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareLinkEntityWrapper>() {
                    @Override
                    public void accept(ShareLinkEntityWrapper wrapper) throws Exception {
                        // Only the first returned link is used. A null or empty list counts as "no
                        // link", which makes the create view appear; any further links are not
                        // displayed.
                        showLink(wrapper.shareLinkList == null || wrapper.shareLinkList.isEmpty() ? null : wrapper.shareLinkList.get(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showPrinoTraTopSnackBar(throwable.getMessage());
                    }
                });
    }

    /**
     * The one place that keeps the field and the views in step. The six link views and the create
     * view are toggled as opposites: a null link gives six GONE and create VISIBLE, and a non-null
     * link the reverse.
     */
    private void showLink(ShareLinkEntityWrapper.ShareLinkEntity link) {
        shareLink = link;
        int linkVisible = link == null ? View.GONE : View.VISIBLE;
        fileShareLinkTitleTv.setVisibility(linkVisible);
        fileShareLinkTv.setVisibility(linkVisible);
        fileAccessPwdTv.setVisibility(linkVisible);
        fileAccessTimeLimitTv.setVisibility(linkVisible);
        linkCopyTv.setVisibility(linkVisible);
        fileLinkDeleteTv.setVisibility(linkVisible);
        fileLinkCreateTv.setVisibility(link == null ? View.VISIBLE : View.GONE);
        if (link != null) {
            fileShareLinkTv.setText(link.officeShareLink);
            fileAccessPwdTv.setText(link.password);
            // An expireTime of zero or below is shown as the "forever" string; a positive value is
            // formatted as a date through DateUtils.
            fileAccessTimeLimitTv.setText(link.expireTime > 0 ? DateUtils.getCommonDateFormat1(link.expireTime) : getString(R.string.sfile_link_forever));
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.file_link_create_tv) {
            // Creates a link with a null password argument and 7 as the last argument. The
            // returned entity is shown directly, without querying again.
            sendObservable(getSFileApi().shareLinkCreate(getArguments().getString("repoId"), getArguments().getString("path"), null, 7))
                    .compose(this.<ShareLinkEntityWrapper.ShareLinkEntity>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ShareLinkEntityWrapper.ShareLinkEntity>() {
                        @Override
                        public void accept(ShareLinkEntityWrapper.ShareLinkEntity entity) throws Exception {
                            showLink(entity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showPrinoTraTopSnackBar(throwable.getMessage());
                        }
                    });
        } else if (id == R.id.file_link_delete_tv && shareLink != null) {
            sendObservable(getSFileApi().shareLinkDelete(shareLink.shareLinkId))
                    .compose(this.<String>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            showLink(null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showPrinoTraTopSnackBar(throwable.getMessage());
                        }
                    });
        } else if (id == R.id.link_copy_tv || id == R.id.file_share_link_tv) {
            copy(fileShareLinkTv.getText());
        } else if (id == R.id.file_access_pwd_tv) {
            copy(fileAccessPwdTv.getText());
        }
    }

    /**
     * Copies the text of the long-pressed view, which the cast requires to be a TextView.
     * Returning true consumes the long press.
     */
    public boolean onLongClick(View v) {
        copy(((TextView) v).getText());
        return true;
    }

    /**
     * Every clip uses the label "link", including the password. getContext() must be non-null, so
     * the fragment has to be attached when this runs.
     */
    private void copy(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("link", text));
        showPrinoTraTopSnackBar(R.string.sfile_copied);
    }
}
