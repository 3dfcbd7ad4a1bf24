/*
 * Lets the user edit the labels of one collected item, or add labels to several items at once, and
 * then saves them through the collect API. Each launch overload puts an edit type into the Intent,
 * along with either one id and its current space-separated tag string or a list of ids. onCreate
 * binds the views and initView reads those extras. The upper TagGroup holds the labels being
 * edited, and the lower one shows labels fetched by collectSearch. Taps or edits in either group
 * keep the other's selection in step by looking up positions in myLabels. The title action stays
 * disabled until something changes, and that state also decides whether back asks for confirmation
 * before leaving.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.constants.CollectConfig;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.TagGroup;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  收藏，编辑标签(单个或多个收藏)
 */

public class CollectLabelEditActivity extends BaseActivity implements ISenceTitleStatistic {

    /**
     * Stored under KEY_EDIT_TYPE. addLabelToCollect sends the single update only for
     * EDIT_SINGLE_TYPE; any other value, including the 0 read when the extra is absent, goes to
     * the multiple-add call.
     */
    private static final int EDIT_SINGLE_TYPE = 1;//单个编辑
    private static final int EDIT_MULTIPLE_TYPE = 2;//多个编辑


    /**
     * Converted to pixels in setEditLabelScrollviewHeight. Once the edit TagGroup is taller than
     * this, the scroll view stays at this height and scrolls instead of growing.
     */
    private static final int EDIT_LABEL_SCROLLVIEW_MAX_HEIGHT = 102;//编辑标签栏的最大高度(dp)
    /**
     * Extra keys shared by both launch overloads and initView. The single overload sets the
     * collect id and tag, and the multiple one sets the id list, so initView reads whichever was
     * not set as null.
     */
    private static final String KEY_COLLECTID = "collectId";
    private static final String KEY_TAG = "tag";
    private static final String KEY_BUSINESSTYPE_ID = "key_business_id";
    private static final String KEY_BUSINESSTYPE = "key_businessType";
    private static final String KEY_EDIT_TYPE = "editType";
    private static final String KEY_COLLECTIDS = "collectIds";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.edit_tag_group)
    TagGroup editTagGroup;
    @BindView(R.id.my_tag_group)
    TagGroup myTagGroup;
    @BindView(R.id.edit_label_scrollview)
    NestedScrollView editLabelScrollview;
    @BindView(R.id.edit_label_parent_layout)
    LinearLayout editLabelParentLayout;
    @BindView(R.id.my_label_scrollView)
    NestedScrollView myLabelScrollView;
    @BindView(R.id.label_hint_tv)
    TextView labelHintTv;

    /**
     * Labels from the last collectSearch response, with empty entries removed. Child views of
     * myTagGroup are found by a label's index in this list, so its order must match the tags last
     * given to myTagGroup.
     */
    private final List<String> myLabels = new ArrayList<>();
    /**
     * Starting labels split from the tag extra. They are read only once, to preselect matching
     * labels after the fetch; later edits live in editTagGroup itself.
     */
    private final List<String> editLabels = new ArrayList<>();
    /**
     * Main-thread handler used for scrolling, resizing and the delayed finish. onDestroy clears
     * its queue.
     */
    private Handler handler = new Handler();
    String tag;
    String collectId;
    private String businessType;
    private String businessId;
    private int editType;//编辑类型
    /**
     * Replaced in initView by the Intent's list, which is null in single-edit mode.
     */
    private List<String> collectIds = new ArrayList<>();

    /**
     * Opens the single-item editor. The tag argument holds the item's current labels separated by
     * spaces, which setEditLabelTagGroupInfo splits. Nothing happens when context is null.
     */
    public static void launch(Context context,
                              String collectId,
                              String businessType,
                              String businessId,
                              String tag) {
        if (context == null) return;
        Intent intent = new Intent(context, CollectLabelEditActivity.class);
        intent.putExtra(KEY_COLLECTID, collectId);
        intent.putExtra(KEY_TAG, tag);
        intent.putExtra(KEY_BUSINESSTYPE, businessType);
        intent.putExtra(KEY_BUSINESSTYPE_ID, businessId);
        intent.putExtra(KEY_EDIT_TYPE, EDIT_SINGLE_TYPE);
        context.startActivity(intent);
    }

    /**
     * Opens the editor for several items with no starting labels. The cast to Serializable means
     * the list must be a Serializable implementation such as ArrayList, or a ClassCastException is
     * thrown here.
     */
    public static void launch(Context context,
                              List<String> collectIds,
                              String businessType,
                              String businessId) {
        if (context == null) return;
        Intent intent = new Intent(context, CollectLabelEditActivity.class);
        intent.putExtra(KEY_COLLECTIDS, (Serializable) collectIds);
        intent.putExtra(KEY_BUSINESSTYPE, businessType);
        intent.putExtra(KEY_BUSINESSTYPE_ID, businessId);
        intent.putExtra(KEY_EDIT_TYPE, EDIT_MULTIPLE_TYPE);
        context.startActivity(intent);
    }

    /**
     * Extras are read before the two tag groups are built, because the edit group needs tag and
     * the label fetch needs businessType and businessId.
     */
    @Override
    protected void initView() {
        super.initView();
        titleContent.setText(R.string.collect_edit_label);
        collectId = getIntent().getStringExtra(KEY_COLLECTID);
        tag = getIntent().getStringExtra(KEY_TAG);
        businessType = getIntent().getStringExtra(KEY_BUSINESSTYPE);
        businessId = getIntent().getStringExtra(KEY_BUSINESSTYPE_ID);
        editType = getIntent().getIntExtra(KEY_EDIT_TYPE, 0);
        // Unchecked cast; this stays null when the editor was opened for a single item.
        collectIds = (List<String>) getIntent().getSerializableExtra(KEY_COLLECTIDS);
        //如果收藏列表类型是"person"，则显示"我的标签"，否则为"项目标签"
        if (StringUtils.equals(businessType, "person", false)) {
            labelHintTv.setText(R.string.collect_my_label);
        } else {
            labelHintTv.setText(R.string.collect_project_label);
        }
        setEditLabelTagGroupInfo();
        setMyLabelTagGroupInfo();
    }

    /**
     * Reached through the view binding for titleAction and the edit label parent layout. Whichever
     * case runs, the click is reported to SensorsData afterwards.
     */
    @OnClick({com.prinotra.ui.R.id.titleAction,
            R.id.edit_label_parent_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.prinotra.ui.R.id.titleBack:
                SystemUtils.hideSoftKeyBoard(getContext());//关闭软键盘
                showCancelConfirmDialog();
                break;
            case com.prinotra.ui.R.id.titleAction:
                // Saving shows the loading dialog first, then sends the request that editType
                // selects.
                AlphaStatisticManager.getInstance().trackClickEvent(this, R.string.sence_action_complete, R.string.sence_chat_desc_edit_label);
                addLabelToCollect();
                break;
            case R.id.edit_label_parent_layout:
                SystemUtils.hideSoftKeyBoard(getContext());
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 成功后延迟关闭页面
     */
    private void postDelayFinish() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissPrinoTraLoadingDialog();
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * 点返回时，弹出确认框
     *
     * @return 1.标签没有改变的返回false，直接关闭界面
     * 2.标签有改变的返回true，弹出确认框
     */
    private boolean showCancelConfirmDialog() {
        if (!titleAction.isEnabled()) {
            finish();
            return false;
        } else {
            // The positive button only dismisses the dialog, so editing continues. The negative
            // button dismisses it and finishes without saving.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.task_remind)
                    .setMessage(R.string.collect_is_not_save_label)
                    .setPositiveButton(R.string.collect_next, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(R.string.my_center_loginout_text, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .show();
            return true;
        }
    }

    /**
     * 设置编辑标签栏
     */
    private void setEditLabelTagGroupInfo() {
        SystemUtils.showSoftKeyBoard(getActivity(), editTagGroup.getInputTag());
        setTitleActionState(false);
        editTagGroup.setOnTagChangeListener(editLabelOnTagChangeListener);
        // This listener can only enable saving. Once titleAction is enabled it ignores further
        // reports, so a later "cannot save" state does not switch it back off.
        editTagGroup.setOnUpdateSaveStateListener(new TagGroup.OnUpdateSaveStateListener() {
            @Override
            public void onUpdateState(boolean isCanSave) {
                if (!titleAction.isEnabled()) {
                    setTitleActionState(isCanSave);
                }
            }
        });
        // With no tag extra (multiple mode, or an item without labels), editLabels stays empty and
        // the group starts blank.
        if (TextUtils.isEmpty(tag)) return;
        editLabels.clear();
        //标签之间用空格隔开
        if (tag.contains(" ")) {
            String[] tags = tag.split(" ");
            for (String item : tags) {
                editLabels.add(item);
            }
        } else {
            editLabels.add(tag);
        }
        editTagGroup.setTags(editLabels);
        scrollToBottom(editLabelScrollview, editTagGroup);
    }

    /**
     * Enabled and clickable always change together; the enabled flag is what
     * showCancelConfirmDialog and the save-state listener read.
     */
    private void setTitleActionState(boolean isCanSave) {
        titleAction.setEnabled(isCanSave);
        titleAction.setClickable(isCanSave);
    }

    /**
     * Hides the keyboard whenever the lower label list is scrolled.
     */
    NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            SystemUtils.hideSoftKeyBoard(getContext());
        }
    };

    /**
     * Posting fullScroll lets it run after the layout pass for tags that were just set, so the
     * newest row is reached.
     */
    public void scrollToBottom(final NestedScrollView scrollView, final View inner) {
        handler.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


    /**
     * 我的标签的设置
     */
    private void setMyLabelTagGroupInfo() {
        getMyLabelData();
        myLabelScrollView.setOnScrollChangeListener(onScrollChangeListener);
        myTagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(TagGroup.TagView tagView) {
                // A selected label is removed from the edit list if present, and an unselected one
                // is added if absent. The edit group is then rebuilt from that list.
                List<String> editLabelTexts = editTagGroup.getTagsList();
                String text = tagView.getText().toString();
                if (tagView.isSelected) {
                    if (labelsIsContainsTag(editLabelTexts, text)) {//被选中->取消
                        editLabelTexts.remove(text);
                        AlphaStatisticManager.getInstance().trackClickEvent(CollectLabelEditActivity.this, R.string.sence_action_delete, R.string.sence_chat_desc_add_my_label);
                    }
                } else {
                    if (!labelsIsContainsTag(editLabelTexts, text)) {
                        editLabelTexts.add(text);//否则添加到列表中
                        AlphaStatisticManager.getInstance().trackClickEvent(CollectLabelEditActivity.this, R.string.sence_action_add, R.string.sence_chat_desc_add_my_label);
                    }
                }
                // The hierarchy change listener is cleared and the tag change listener attached
                // again around this rebuild of the edit group's views.
                editTagGroup.setOnHierarchyChangeListener(null);
                editTagGroup.setTags(editLabelTexts);
                editTagGroup.setOnTagChangeListener(editLabelOnTagChangeListener);
                // The label's selection is flipped to match the add or remove above. Saving is
                // enabled on every tap, even when the edit list did not change.
                tagView.setSelected(!tagView.isSelected);
                setEditLabelScrollviewHeight();
                setTitleActionState(true);
            }
        });
    }

    /**
     * Mirrors typed edits onto myTagGroup: an appended label selects a matching entry there, and a
     * deleted one deselects it. Both resize the edit area and enable saving.
     */
    TagGroup.OnTagChangeListener editLabelOnTagChangeListener = new TagGroup.OnTagChangeListener() {
        @Override
        public void onAppend(TagGroup tagGroup, String tag) {
            AlphaStatisticManager.getInstance().trackClickEvent(CollectLabelEditActivity.this, R.string.sence_action_add, R.string.sence_chat_desc_edit_label);
            myLabelSetSelected(tag, true);
            setEditLabelScrollviewHeight();
            setTitleActionState(true);
        }

        @Override
        public void onDelete(TagGroup tagGroup, String tag) {
            AlphaStatisticManager.getInstance().trackClickEvent(CollectLabelEditActivity.this, R.string.sence_action_delete, R.string.sence_chat_desc_edit_label);
            scrollToBottom(editLabelScrollview, editTagGroup);
            myLabelSetSelected(tag, false);
            setEditLabelScrollviewHeight();
            setTitleActionState(true);
        }
    };

    /**
     * Returns false for a null or empty list and for null or empty text; otherwise it is
     * List.contains, which compares with equals.
     */
    private boolean labelsIsContainsTag(List<String> tags, String tagText) {
        if (tags == null || tags.isEmpty()) return false;
        if (TextUtils.isEmpty(tagText)) return false;
        if (tags.contains(tagText)) {
            return true;
        }
        return false;
    }


    /**
     * Iterates backwards so that removing by index never shifts an entry that has not been checked
     * yet. For [a, "", "", b], i=2 and then i=1 are removed; a forward loop would skip the second
     * empty entry.
     */
    private void deleteNullLabel() {
        for (int i = myLabels.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(myLabels.get(i))) {
                myLabels.remove(i);
            }
        }
    }

    /**
     * 获取我的标签
     */
    private void getMyLabelData() {
        // bindToLifecycle drops the response once the activity's lifecycle ends. The callback
        // replaces myLabels with each TagBean.desc, removes empty entries, fills myTagGroup, and
        // then preselects entries found in the starting editLabels.
        sendObservable(getCollectApi()
                .collectSearch(businessType, businessId, 1, 20, null, null, null, null, CollectConfig.extendedFunctions))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectEntity>() {
                    @Override
                    public void onNext(CollectEntity collectEntity) {
                        if (collectEntity != null) {
                            myLabels.clear();
                            List<CollectEntity.TagBean> tags = collectEntity.tags;
                            if (tags != null && !tags.isEmpty()) {
                                for (CollectEntity.TagBean tagBean : tags) {
                                    myLabels.add(tagBean.desc);
                                }
                            }
                            deleteNullLabel();
                            myTagGroup.setTags(myLabels);
                            // myLabels is final and never null, so only its emptiness decides
                            // whether the hint shows.
                            labelHintTv.setVisibility(myLabels != null && !myLabels.isEmpty() ? View.VISIBLE : View.GONE);
                            if (myLabels.isEmpty()) return;
                            if (editLabels.isEmpty()) return;
                            for (String tag : editLabels) {
                                if (myLabels.contains(tag)) {
                                    // indexOf returns the first match, so when a label appears
                                    // twice only its first view is selected.
                                    TagGroup.TagView tagView = (TagGroup.TagView) myTagGroup.getChildAt(myLabels.indexOf(tag));
                                    if (tagView != null) {
                                        tagView.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                });

    }

    /**
     * 编辑标签栏的滚动
     */
    private void setEditLabelScrollviewHeight() {
        if (editLabelScrollview == null) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int tagGroupHeight = editTagGroup.getHeight();
                int viewHeight = DensityUtil.dip2px(getContext(), EDIT_LABEL_SCROLLVIEW_MAX_HEIGHT);
                editTagGroup.getLastNormalTagView();
                if (tagGroupHeight <= viewHeight) {
                    viewHeight = editTagGroup.getViewHeight();
                }
                ViewGroup.LayoutParams layoutParams = editLabelScrollview.getLayoutParams();
                layoutParams.height = viewHeight;
                editLabelScrollview.setLayoutParams(layoutParams);
            }
        }, 50);
    }

    /**
     * 设置我的标签为选中状态
     *
     * @param tag        被选中或者取消选中的Tag
     * @param isSelected 是否选中
     */
    private void myLabelSetSelected(String tag, boolean isSelected) {
        if (labelsIsContainsTag(myLabels, tag)) {
            int position = myLabels.indexOf(tag);
            TagGroup.TagView tagView = (TagGroup.TagView) myTagGroup.getChildAt(position);
            if (tagView != null) {
                tagView.setSelected(isSelected);
            }
        }
    }

    /**
     * The loading dialog shown here is dismissed either by the failure callback or by
     * postDelayFinish after a success.
     */
    private void addLabelToCollect() {
        showPrinoTraLoadingDialog(null);
        if (editType == EDIT_SINGLE_TYPE) {
            addSingleLabelToCollect();
        } else {
            addMuiltLabelToCollect();
        }
    }

    /**
     * collectId goes into the call and into the JSON body. A success closes the page after one
     * second; a failure keeps it open with the edits intact.
     */
    private void addSingleLabelToCollect() {
        RequestBody body = RequestUtils.createJsonBody(getUpdateCollectJson());
        Call<ResEntity<JsonElement>> call = getCollectApi().collectUpdate(collectId, body);
        callEnqueue(call, new SimpleCallBack<JsonElement>() {
            @Override
            public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                postDelayFinish();
            }

            @Override
            public void onFailed(Call<ResEntity<JsonElement>> call, Throwable throwable) {
                super.onFailed(call, throwable);
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    /**
     * Sends every id in one request with the same tag string for all of them. Success and failure
     * are handled as in the single update.
     */
    private void addMuiltLabelToCollect() {
        RequestBody body = RequestUtils.createJsonBody(getAddLabelJson());
        Call<ResEntity<JsonElement>> call = getCollectApi().collectMultipleAddLabel(body);
        callEnqueue(call, new SimpleCallBack<JsonElement>() {
            @Override
            public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                postDelayFinish();
            }

            @Override
            public void onFailed(Call<ResEntity<JsonElement>> call, Throwable throwable) {
                super.onFailed(call, throwable);
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    /**
     * collectionIds is omitted when the list is null or empty, and tag is omitted when there are
     * no labels. For example, ids ["1","2"] with tags [a, b] give
     * {"collectionIds":["1","2"],"tag":"a b"}.
     */
    private String getAddLabelJson() {
        JsonObject object = new JsonObject();
        if (collectIds != null && !collectIds.isEmpty()) {
            JsonArray arrays = new JsonArray();
            for (String item : collectIds) {
                arrays.add(item);
            }
            object.add("collectionIds", arrays);
        }
        String tagString = getTagString();
        if (!TextUtils.isEmpty(tagString)) {
            object.addProperty("tag", tagString.trim());
        }
        return object.toString();
    }

    /**
     * Unlike the multiple add, tag is always sent, as "" when no labels remain. Removing every
     * label therefore sends an empty tag.
     */
    private String getUpdateCollectJson() {
        JsonObject object = new JsonObject();
        object.addProperty("collectionId", collectId);
        object.addProperty("tag", getTagString().trim());
        return object.toString();
    }

    private String getTagString() {
        String labelString = "";
        StringBuilder stringBuffer = new StringBuilder();
        List<String> editTags = editTagGroup.getTagsList();
        String inputText = editTagGroup.getInputTagText();
        if (!TextUtils.isEmpty(inputText)) {
            editTags.add(inputText);
        }
        if (!editTags.isEmpty()) {
            for (String tag : editTags) {
                stringBuffer.append(tag).append(" ");
            }
            labelString = stringBuffer.toString();
        }
        return labelString;
    }


    /**
     * Back goes through the confirmation check; every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return showCancelConfirmDialog();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clearing the queue stops a pending resize or delayed finish from running after the activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * Views must be bound before initView, because initView and the methods it calls use them
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_label_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Page title reported to the statistics manager for this screen.
     */
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_collect_edit_label);
    }

}
