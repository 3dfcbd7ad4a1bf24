/*
 * Shows a searchable contact list in which the user picks GroupContactBean entries, then returns
 * the picks to the caller. launchForResult packs the already-selected contacts, the contacts to
 * filter and a choice type into the intent, and onCreateViewModel reads them back to build
 * FriendsSelectVM. initView wires the title buttons and forwards search text to the view model. It
 * also keeps the action button enabled only while the adapter has a selection. Tapping that button
 * runs setResult, which sends the selection back under the "ActivityResult" extra.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.Const;
import com.prinotra.alpha.databinding.ChatFriendsSelectListBinding;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.viewmodel.FriendsSelectVM;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class FriendsSelectActivity extends AlphaBaseBindingActivity<ChatFriendsSelectListBinding, FriendsSelectVM>
        implements ISenceTitleStatistic {

    private static final String KEY_SELECTED_CONTACTS = "selectedContacts";
    private static final String KEY_FILTER_CONTACTS = "filterContacts";
    private static final String KEY_CHOICE_TYPE = "choiceType";

    public static void launchForResult(Activity fromActivity, int requestCode, ArrayList<GroupContactBean> selectedContacts,
                                       ArrayList<GroupContactBean> filterContacts, int chooseType) {
        // A null activity makes this a no-op. Null lists are replaced with empty ones, so both
        // list extras are always put.
        if (fromActivity == null) {
            return;
        }
        ArrayList<GroupContactBean> selectedContactsBeans = selectedContacts;
        if (selectedContactsBeans == null) {
            selectedContactsBeans = new ArrayList<>();
        }

        ArrayList<GroupContactBean> filterContactsBeans = filterContacts;
        if (filterContactsBeans == null) {
            filterContactsBeans = new ArrayList<>();
        }

        Intent intent = new Intent(fromActivity, FriendsSelectActivity.class);
        intent.putExtra(KEY_SELECTED_CONTACTS, selectedContactsBeans);
        intent.putExtra(KEY_FILTER_CONTACTS, filterContactsBeans);
        // The choice type travels as a raw int. onCreateViewModel maps it with
        // Const.convert2ChoiceType and falls back to 0 when the extra is missing.
        intent.putExtra(KEY_CHOICE_TYPE, chooseType);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public FriendsSelectVM onCreateViewModel() throws Exception {
        // The unchecked casts assume launchForResult put ArrayLists under these keys. If the
        // activity is started another way, getSerializableExtra returns null for a missing key.
        return new FriendsSelectVM(getContext(),
                (ArrayList<GroupContactBean>) getIntent().getSerializableExtra(KEY_SELECTED_CONTACTS),
                (ArrayList<GroupContactBean>) getIntent().getSerializableExtra(KEY_FILTER_CONTACTS),
                Const.convert2ChoiceType(getIntent().getIntExtra(KEY_CHOICE_TYPE, 0)));
    }

    @Override
    public void initView(ChatFriendsSelectListBinding binding, FriendsSelectVM friendsSelectVM) {
        super.initView(binding, friendsSelectVM);
        binding.setVm(friendsSelectVM);
        // Applies the vm binding at once, before the listeners below are attached.
        binding.executePendingBindings();

        binding.titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setting a result gives the caller RESULT_CANCELED.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                //替换数据
                friendsSelectVM.replaceFriendsByKeyWord(TextUtils.isEmpty(s) ? "" : s.toString());
            }
        });

        // Any change to the adapter data checks the selection again. For example, deselecting the
        // last contact disables the complete button.
        friendsSelectVM.contactAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                binding.titleAction.setEnabled(!friendsSelectVM.contactAdapter.getSelectedItems().isEmpty());
            }
        });
    }

    /**
     * 回流结果
     */
    public void setResult() {
        // Records the click on the complete action before building the result.
        AlphaStatisticManager.getInstance().trackClickEvent(this, R.string.sence_action_complete, R.string.sence_chat_desc_select_friends);
        // The result reuses the launching intent. Its original extras therefore go back along with
        // "ActivityResult".
        Intent intent = getIntent();
        // The selection is copied into a new ArrayList, so the extra is a Serializable list
        // separate from the adapter's own collection.
        ArrayList<GroupContactBean> selected = new ArrayList<>(getViewModel().contactAdapter.getSelectedItems());
        intent.putExtra("ActivityResult", selected);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getSensorTitle() {
        // Title reported through ISenceTitleStatistic for statistics tracking.
        return getString(R.string.sence_select_friends);
    }
}
