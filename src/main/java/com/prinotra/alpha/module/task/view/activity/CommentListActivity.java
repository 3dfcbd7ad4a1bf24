/*
 * Lists the comments of one task page by page and lets the user post a new one. launch passes the
 * task id. initView wires the list, the empty-state observer and the refresh listeners, then loads
 * page 1. getData fetches a page from TaskRepository and updates the list, the load-more switch
 * and the total-count text. Sending from onClick posts the trimmed text, then clears the input,
 * hides the keyboard, posts TaskActionEvent(3) on EventBus and reloads page 1. Both requests are
 * bound to the activity lifecycle.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.entity.event.TaskActionEvent;
import com.prinotra.alpha.module.task.model.CommentEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.CommentListAdapter;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.CursorEditTextView;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Description  任务动态与评论列表,底部发表评论
 */
import java.util.ArrayList;

public class CommentListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Carries the task id from launch to initView.
     */
    private static final String KEY_TASK_ID = "key_task_id";
    /**
     * A page with this many items counts as full and turns load-more on.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.comment_edit)
    CursorEditTextView commentEdit;
    @BindView(R.id.comment_tv)
    TextView commentTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.comment_layout)
    ConstraintLayout comment_layout;
    @BindView(R.id.memberRecyclerView)
    RecyclerView memberRecyclerView;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.contentNotice)
    TextView contentNotice;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.mask)
    View mask;

    private CommentListAdapter commentListAdapter;
    private String taskId;
    /**
     * Page to request next: reset to 1 on refresh and advanced only after a full page arrives.
     */
    private int pageIndex = 1;

    public static void launch(Context context, String taskId) {
        // With a null context nothing is started.
        if (context == null) return;
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra(KEY_TASK_ID, taskId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        // Views are bound before initView reads them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // null when the intent has no such extra; it is passed unchanged to both requests.
        taskId = getIntent().getStringExtra(KEY_TASK_ID);
        setTitle(R.string.task_comment_title);
        // The member list and mask start hidden; this class never shows them.
        memberRecyclerView.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
        softKeyboardSizeWatchLayout.setInputView(commentEdit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentListAdapter = new CommentListAdapter());
        commentListAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, commentListAdapter));
        // Load-more starts off and is turned on only after getData receives a full page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getData(true);
            }

            @Override
            public void onLoadmore(RefreshLayout layout) {
                getData(false);
            }
        });
        getData(true);
    }

    protected void getData(final boolean isRefresh) {
        // Only a refresh resets the page; a load-more reuses the pageIndex left by the previous
        // success.
        if (isRefresh) {
            pageIndex = 1;
        }
        TaskRepository.getInstance().commentListQuery(0, taskId, pageIndex, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommentEntity>bindToLifecycle())
                .subscribe(new Consumer<CommentEntity>() {
                    @Override
                    public void accept(CommentEntity commentEntity) throws Exception {
                        // Both indicators are ended on success and on failure.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        commentListAdapter.bindData(isRefresh, commentEntity.items);
                        // A full page is needed: 20 items turn load-more on and move pageIndex
                        // from 1 to 2, while 19, 0 or a null list turn it off and leave pageIndex
                        // where it is.
                        boolean hasMore = commentEntity.items != null && commentEntity.items.size() >= PAGE_SIZE;
                        refreshLayout.setEnableLoadmore(hasMore);
                        if (hasMore) pageIndex += 1;
                        // Shows the total count from the response, not the number of rows loaded
                        // so far.
                        contentNotice.setText(getString(R.string.task_comment_count_desc, String.valueOf(commentEntity.totalCount)));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // Any failure, on the first page or a later one, switches the state layout
                        // to the error view with the converted message.
                        alphaStateLayout.setErrorText(ThrowableConvertUtils.convertThrowable2String(throwable))
                                .setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 发表评论,成功后刷新列表并通知任务列表
     */
    @Override
    public void onClick(View v) {
        // The base class handles every click first; only send_tv is handled here.
        super.onClick(v);
        if (v.getId() == R.id.send_tv) {
            // A null text counts as empty and spaces are trimmed, so a blank entry shows a prompt
            // and sends nothing.
            final String content = commentEdit.getText() == null ? "" : commentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showPrinoTraToast(R.string.task_please_input_comment);
                return;
            }
            // The loading dialog is closed in both callbacks below.
            showPrinoTraLoadingDialog(null);
            // The comment is sent with an empty list as its third argument.
            TaskRepository.getInstance().addTaskComment(taskId, content, new ArrayList<String>())
                    .map(new ResEntityFunction<String>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<ResEntity<String>>bindToLifecycle())
                    .subscribe(new Consumer<ResEntity<String>>() {
                        @Override
                        public void accept(ResEntity<String> result) throws Exception {
                            dismissPrinoTraLoadingDialog();
                            commentEdit.setText("");
                            SystemUtils.hideSoftKeyBoard(getActivity(), true);
                            // The event is posted before the reload, so subscribers hear of the
                            // new comment even if the reload fails.
                            EventBus.getDefault().post(new TaskActionEvent(3));
                            // Reloads page 1 so the new comment and the updated count text appear.
                            getData(true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the dialog closes with the message and the typed text
                            // stays in the input.
                            dismissPrinoTraLoadingDialogWithFail(ThrowableConvertUtils.convertThrowable2String(throwable));
                        }
                    });
        }
    }
}
