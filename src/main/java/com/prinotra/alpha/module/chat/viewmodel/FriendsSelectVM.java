/*
 * Backs a contact picker list read from the local contact database of the logged-in user. The
 * constructor sets up the list state and selection mode, then loads all contacts;
 * replaceFriendsByKeyWord narrows the list by keyword and falls back to the full list when the
 * keyword is empty. Both paths drop robot accounts and every entry of filterContacts, and only the
 * full load passes selectedContacts to the adapter. The database service is released when the
 * component is destroyed.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.Const;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.contacts.view.ContactAdapter;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.UserUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraSelectableBindingAdapter;
import com.prinotra.architecture.database.ListConvertor;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.realm.Case;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FriendsSelectVM extends AlphaBaseViewModel{
    public ContactAdapter contactAdapter = new ContactAdapter(101);
    public AlphaRefreshStateRecyclerviewVM alphaRefreshStateRecyclerviewVM=new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public ContactAdapter getRecyclerAdapter() {
            return contactAdapter;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {

        }

        @Override
        public void onRetryClick() {

        }
    };
    ContactDbService contactDbService;
    ArrayList<GroupContactBean> selectedContacts,filterContacts;
    public FriendsSelectVM(Context context, ArrayList<GroupContactBean> selectedContacts ,ArrayList<GroupContactBean> filterContacts, int selectType) {
        super(context);
        // Opened for the current login user and kept until onComponentLifecycleDestroy releases
        // it.
        contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId());
        alphaRefreshStateRecyclerviewVM.setRefreshEnable(false);
        alphaRefreshStateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_customer);
        contactAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // Every data change switches between the empty and content states, so the load
                // methods never set the state themselves.
                alphaRefreshStateRecyclerviewVM.setLoadingViewState(contactAdapter.isDataEmpty()?
                        ViewState.VIEW_STATE_EMPTY
                        :ViewState.VIEW_STATE_CONTENT);
            }
        });
        // Null lists become empty, so removeAll and bindData always get a list.
        this.selectedContacts=selectedContacts==null?new ArrayList<>():selectedContacts;
        this.filterContacts=filterContacts==null?new ArrayList<>():filterContacts;
        // Any other selectType leaves the adapter's own selection mode unchanged.
        switch (selectType){
            case Const.CHOICE_TYPE_SINGLE:
                contactAdapter.setSelectType(PrinoTraSelectableBindingAdapter.SELECT_TYPE_SINGLE);
                break;
            case Const.CHOICE_TYPE_MULTIPLE:
                contactAdapter.setSelectType(PrinoTraSelectableBindingAdapter.SELECT_TYPE_MULTI);
                break;
            default:
                break;
        }
        loadAllFriends();
    }
    public void replaceFriendsByKeyWord(String keyWord){
        if (TextUtils.isEmpty(keyWord)){
            loadAllFriends();
            return;
        }
        try {
            // Case-insensitive query with the keyword on the name and nameCharacter fields; any
            // exception is printed and the list keeps its current contents.
            RealmResults contactRealmResults = contactDbService.contains("name", keyWord,"nameCharacter",keyWord, Case.INSENSITIVE);
            if (contactRealmResults == null) {
                contactAdapter.clearData();
                return;
            }
            List<GroupContactBean> contacts = ListConvertor.convertList(new ArrayList<>(contactRealmResults));
            if (contacts != null) {
                UserUtils.filterRobots(contacts);//过滤系统号
                // removeAll relies on the equals of GroupContactBean to find the filtered
                // contacts.
                contacts.removeAll(filterContacts);
                if (contacts.isEmpty()) {
                    // Only a keyword search with no hits sets the search-specific empty message.
                    alphaRefreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_im_search_contact);
                }
            }
            contactAdapter.bindData(true, contacts );
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    private void loadAllFriends(){
        RealmResults queryAllTask = contactDbService.queryAll();
        if (queryAllTask!= null) {
            List<GroupContactBean> contacts = ListConvertor.convertList(new ArrayList<>(queryAllTask));
            if (contacts != null) {
                UserUtils.filterRobots(contacts);//过滤系统号
                contacts.removeAll(filterContacts);
            }
            // The full load also passes selectedContacts so that earlier picks show as checked.
            contactAdapter.bindData(true, contacts,selectedContacts);
        }
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner lifecycleOwner) {
        if (contactDbService!=null){
            // The service is released before the superclass teardown runs.
            contactDbService.releaseService();
        }
        super.onComponentLifecycleDestroy(lifecycleOwner);
    }
}
