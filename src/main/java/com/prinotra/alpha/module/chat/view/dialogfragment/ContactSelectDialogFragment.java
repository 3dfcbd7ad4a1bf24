/*
 * A dialog for picking several colleagues from the local contact store, with an optional choice
 * between read-write and read-only. onViewCreated sets up the list, loads every contact once into
 * contacts and shows them all. Each change in the search box reruns filter, which rebuilds the
 * visible list from that full copy and hands the earlier selection back to the adapter. Tapping an
 * item toggles its selection. On confirm, the selected beans and the permission flag go in a
 * bundle to the parent fragment if it implements OnFragmentCallBackListener, otherwise to the host
 * activity if it does; the dialog closes in every case.
 */
package com.prinotra.alpha.module.chat.view.dialogfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.adapter.ContactSelectableAdapter;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Description  选择同事(多选)并设置共享权限: 读写/只读; 确定后回调给父 fragment 或 activity
 */
public class ContactSelectDialogFragment extends BaseDialogFragment implements OnItemClickListener {
    /**
     * Public keys. KEY_SELECTED_CONTACTS and KEY_PERMISSION_WRITE name the entries in the bundle
     * sent on confirm.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_SHOW_PERMISSION = "showPermission";
    public static final String KEY_SELECTED_CONTACTS = "selectedContacts";
    public static final String KEY_PERMISSION_WRITE = "permissionWrite";

    TextView titleContent;
    RadioButton sharePermissionRwRb;
    RadioButton sharePermissionRRb;
    LinearLayout titleSharePermission;
    SearchInputLayout searchInputLayout;
    RecyclerView recyclerView;
    AlphaStateLayout alphaStateLayout;
    SmartRefreshLayout refreshLayout;
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    TextView btCancel;
    TextView btOk;

    private Unbinder unbinder;
    /**
     * The full list of local contacts, loaded in onViewCreated; filter reads it and never changes
     * it.
     */
    private final List<GroupContactBean> contacts = new ArrayList<>();
    /**
     * Created with the fragment, so its selection state lives as long as the fragment instance.
     */
    private final ContactSelectableAdapter adapter = new ContactSelectableAdapter();

    /**
     * The permission row is shown only when showPermission is true.
     */
    public static ContactSelectDialogFragment newInstance(String title, boolean showPermission) {
        ContactSelectDialogFragment fragment = new ContactSelectDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_SHOW_PERMISSION, showPermission);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_contact_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the default title is used; with arguments but no title, the title is
        // set to null.
        titleContent.setText(args == null ? "选择同事" : args.getString(KEY_TITLE));
        titleSharePermission.setVisibility(args != null && args.getBoolean(KEY_SHOW_PERMISSION) ? View.VISIBLE : View.GONE);
        // Read-write is preselected, so confirming without touching the radio buttons reports
        // write permission as true.
        sharePermissionRwRb.setChecked(true);
        adapter.setSelectType(202);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        adapter.setOnItemClickListener(this);
        // Refresh and load-more are turned off because the whole list comes from the local store.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the in-memory list; the database is not queried again.
                filter(s.toString());
            }
        });
        // Contacts are read synchronously from the current user's store and converted to
        // GroupContactBean; try-with-resources closes the database service.
        try (ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId())) {
            List<ContactDbModel> all = contactDbService.queryAll();
            if (all != null) {
                for (ContactDbModel model : all) {
                    contacts.add(model.convert2Model());
                }
            }
        }
        // The empty keyword shows every contact.
        filter("");
    }

    private void filter(String keyWord) {
        adapter.setKeyWord(keyWord);
        // The current selection is fetched before rebinding and passed back into bindData, so the
        // adapter gets back what was selected before the list changed.
        List<GroupContactBean> selected = adapter.getSelectedItems();
        List<GroupContactBean> result = new ArrayList<>();
        for (GroupContactBean bean : contacts) {
            // Case-sensitive substring match on the name only: "Li" matches "Li Wei" but not "li
            // wei". Contacts without a name appear only when the keyword is empty.
            if (TextUtils.isEmpty(keyWord) || (bean.name != null && bean.name.contains(keyWord))) {
                result.add(bean);
            }
        }
        adapter.bindData(true, result, selected);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        // Toggling works by position in the currently filtered list.
        adapter.toogleItemSelect(position);
    }

    @OnClick({R.id.bt_ok, R.id.bt_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                Bundle extra = new Bundle();
                // The selection is copied into an ArrayList because putSerializable needs a
                // Serializable list type.
                extra.putSerializable(KEY_SELECTED_CONTACTS, new ArrayList<>(adapter.getSelectedItems()));
                extra.putBoolean(KEY_PERMISSION_WRITE, sharePermissionRwRb.isChecked());
                // The parent fragment takes priority over the activity. If neither implements the
                // listener, the choice is dropped, but the dialog still closes.
                if (getParentFragment() instanceof OnFragmentCallBackListener) {
                    ((OnFragmentCallBackListener) getParentFragment()).onFragmentCallBack(this, 0, extra);
                } else if (getActivity() instanceof OnFragmentCallBackListener) {
                    ((OnFragmentCallBackListener) getActivity()).onFragmentCallBack(this, 0, extra);
                }
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        if (unbinder != null) unbinder.unbind();
    }
}
