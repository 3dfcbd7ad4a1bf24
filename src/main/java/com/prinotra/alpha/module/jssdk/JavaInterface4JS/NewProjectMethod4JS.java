/*
 * Native side of the new-project web form: each exported picker method opens a native chooser and
 * returns the user's choice to the page through its callback. The choosers are a member or
 * customer activity, or a department, related-project or time dialog. Lists from the page arrive
 * as JSON arrays of ids or entities marking items already chosen or disabled. Results go back
 * either as NativeResponse4JSEntity objects or as JSON rebuilt from Gson-serialized entities.
 * Dialogs are shown through showFragment on the host fragment's child fragment manager. The
 * pickers answer only after the user acts, while getMatterType answers at once from the cache.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.view.activity.CustomerSelectActivity;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.module.project.model.NewProjectRelatedProjectEntity;
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity;
import com.prinotra.alpha.module.project.view.customerInterface.DialogDismissCallBack;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectDepartmentDialogFragment;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectRelatedProjectDialogFragment;
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description  vue调用原生方法的参考类
 */
public class NewProjectMethod4JS extends BaseJavaMethod4JS {

    /**
     * The host fragment supplies the activity for launched pickers and the child fragment manager
     * that holds the dialogs.
     */
    private Fragment mFragment;

    public NewProjectMethod4JS(Fragment fragment) {
        super();
        this.mFragment = fragment;
    }

    public static final String MEMBERS = "members";
    public static final String ULAWYER = "uLawyer";
    public static final String RLAWYER = "rLawyer";

    @JavaInterface4JS("getMatterType")
    public void getMatterType(@ParamCallback SimpleResponseCallback<JSONObject> responseCallback) {
        Context context = BaseApplication.getApplication();
        // Reads the project type cached under current_selected_project_type. A non-empty value is
        // parsed into a JSONObject and returned with success true; a missing or empty value
        // answers false with an empty object. With a null callback the method does nothing.
        String type = CacheUtils.getCache(context).getStringData("current_selected_project_type", "");
        if (!StringUtils.isEmpty(type)) {
            if (responseCallback != null) {
                JSONObject jo = JsonUtils.getJSONObject(type);
                LogUtils.i(jo.toString());
                responseCallback.callbackResponse(!StringUtils.isEmpty(type), jo);
            }
        } else if (responseCallback != null) {
            responseCallback.callbackResponse(false, new JSONObject());
        }
    }

    @JavaInterface4JS("selectedMatterMembers")
    public void selectedMatterMembers(@Param("title") String title,
                                      @Param("type") String roleType,
                                      @Param("disabledData") JSONArray disabledArray,
                                      @Param("enableData") JSONArray enableArray,
                                      @ParamCallback final MultiResponseCallback<NativeResponse4JSEntity> responseCallback) {
        // Both arrays must be non-null, since toString is called on them. Their entries are mapped
        // to GroupContactBean and passed to the member picker as its disabled and enabled lists.
        List<GroupContactBean> disablecontacts = JsonUtils.Gson2List(disabledArray.toString(), GroupContactBean.class);
        List<GroupContactBean> enableContacts = JsonUtils.Gson2List(enableArray.toString(), GroupContactBean.class);
        // The picker is started from the fragment's activity. When the chooser reports a result,
        // the contacts are wrapped in a NativeResponse4JSEntity and sent with success true.
        GroupMemberSelectActivity.launchForNewProjectResult(this.mFragment.getActivity(), disablecontacts, enableContacts,
                true, new GroupMemberSelectActivity.OnChosenResultListener() {
                    @Override
                    public void onChosenListener(List<GroupContactBean> result) {
                        NativeResponse4JSEntity nativeResponseEntity = new NativeResponse4JSEntity<>();
                        nativeResponseEntity.t = result;
                        responseCallback.callback(true, nativeResponseEntity);
                    }
                });
    }


    @JavaInterface4JS("selectedMatterCustomer")
    public void selectedMatterCustomer(@Param("selectType") int selectType,
                                       @Param("title") String title,
                                       @Param("type") String type,
                                       @Param("disabledData") JSONArray disabledArray,
                                       @Param("enableData") JSONArray enableArray,
                                       @ParamCallback final MultiResponseCallback<NativeResponse4JSEntity> responseCallback) {
        // Any exception from parsing the arrays or launching the picker is logged and answered
        // with false and an empty entity, so the page still gets a reply.
        try {
            CustomerSelectActivity.launchForResult(mFragment,
                    new CustomerSelectActivity.SelectOptions(title, selectType, type, false, false, wrapSelectedData(enableArray, disabledArray)),
                    new CustomerSelectActivity.OnChosenResultListener() {
                        @Override
                        public void onChosenListener(List<CustomerEntity> result) {
                            NativeResponse4JSEntity nativeResponseEntity = new NativeResponse4JSEntity<>();
                            nativeResponseEntity.t = result;
                            responseCallback.callback(true, nativeResponseEntity);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            NativeResponse4JSEntity nativeResponseEntity = new NativeResponse4JSEntity<>();
            responseCallback.callback(false, nativeResponseEntity);
        }
    }

    /**
     * Builds the single list the customer picker receives: enabled entries first, then disabled
     * ones flagged with setDisabledSelected(true). For example, enableData [A, B] and disabledData
     * [C] give [A, B, C], with only C flagged. A null array throws NullPointerException, which the
     * caller catches.
     */
    private List<CustomerEntity> wrapSelectedData(JSONArray enableArray, JSONArray disabledArray) throws Exception {
        List<CustomerEntity> selectedList = JsonUtils.Gson2List(enableArray.toString(), CustomerEntity.class);
        List<CustomerEntity> disableedList = JsonUtils.Gson2List(disabledArray.toString(), CustomerEntity.class);
        for (CustomerEntity customerEntity : disableedList) {
            customerEntity.setDisabledSelected(true);
        }
        selectedList.addAll(disableedList);
        return selectedList;
    }


    @JavaInterface4JS("selectedMatterDepartment")
    public void selectedMatterDepartment(@Param("title") String title,
                                         @Param("data") JSONArray idsArray,
                                         @ParamCallback final SimpleResponseCallback<JSONArray> responseCallback) {
        // An empty title falls back to the default dialog caption. parseJsonData collects the ids
        // in data, and they are passed to the dialog as its disabled list together with the h5
        // marker.
        String name = StringUtils.isEmpty(title) ? "关联部门" : title;
        ArrayList<String> disabledList = new ArrayList<>();
        parseJsonData(idsArray, disabledList);

        LogUtils.i(disabledList.toString());
        NewProjectDepartmentDialogFragment dialogFragment = NewProjectDepartmentDialogFragment.Companion.instance(name, disabledList, "h5");
        dialogFragment.setCallBack(new DialogDismissCallBack() {
            @Override
            public void onCallBack(@org.jetbrains.annotations.Nullable List<ProjectDepartmentEntity> t) {
                if (responseCallback != null) {
                    // Each chosen department is serialized by Gson and reparsed into a JSONObject,
                    // so the page receives plain JSON. An empty or null selection still answers
                    // success, with an empty array.
                    if (t != null && t.size() > 0) {
                        NativeResponse4JSEntity departmentEntityNativeResponse4JSEntity = new NativeResponse4JSEntity<>();
                        departmentEntityNativeResponse4JSEntity.t = t;
                        JSONArray jsonArray = new JSONArray();
                        for (ProjectDepartmentEntity selectedItem : t) {
                            jsonArray.put(JsonUtils.getJSONObject(JsonUtils.Gson2String(selectedItem)));
                        }
                        responseCallback.callbackResponse(true, jsonArray);
                    } else {
                            responseCallback.callbackResponse(true, new JSONArray());
                    }
                }

            }
        });
        showFragment(dialogFragment, NewProjectDepartmentDialogFragment.class.getName());

    }

    /**
     * Collects the non-empty id string of each object in the array, in order; a null array adds
     * nothing. An element that is not an object, or has no id, throws a JSONException that is
     * logged and skipped, so one bad entry does not stop the rest. For example, [{"id":"7"},
     * {"name":"x"}, {"id":""}] yields ["7"].
     */
    private void parseJsonData(@Param("data") JSONArray idsArray, ArrayList<String> disabledList) {
        if (idsArray != null) {
            for (int i = 0; i < idsArray.length(); i++) {
                try {
                    JSONObject jsonObject = idsArray.getJSONObject(i);
                    String id = jsonObject.getString("id");
                    if (!StringUtils.isEmpty(id)) {
                        disabledList.add(id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @JavaInterface4JS("relateMatter")
    public void relateMatter(@Param("title") String title,
                             @Param("data") JSONArray idsArray,
                             @ParamCallback final SimpleResponseCallback<JSONArray> responseCallback) {
        // Follows the same flow as selectedMatterDepartment, except that the dismiss callback is
        // handed to the dialog factory instead of being set afterwards.
        String name = StringUtils.isEmpty(title) ? "关联项目" : title;
        ArrayList<String> disabledList = new ArrayList<>();
        parseJsonData(idsArray, disabledList);

        NewProjectRelatedProjectDialogFragment dialogFragment = NewProjectRelatedProjectDialogFragment.Companion.instance(name, disabledList, new NewProjectRelatedProjectDialogFragment.DialogDismissCallBack() {
            @Override
            public void onCallBack(List<NewProjectRelatedProjectEntity> t) {
                if (responseCallback != null) {
                    if (t != null && t.size() > 0) {
                        NativeResponse4JSEntity relatedProjectEntityNativeResponse4JSEntity = new NativeResponse4JSEntity<>();
                        relatedProjectEntityNativeResponse4JSEntity.t = t;
                        JSONArray jsonArray = new JSONArray();
                        for (NewProjectRelatedProjectEntity selectedItem : t) {
                            jsonArray.put(JsonUtils.getJSONObject(JsonUtils.Gson2String(selectedItem)));
                        }
                        responseCallback.callbackResponse(true, jsonArray);
                    } else {
                        responseCallback.callbackResponse(true, new JSONArray());
                    }
                }
            }
        });
        showFragment(dialogFragment, NewProjectRelatedProjectDialogFragment.class.getName());
    }

    @JavaInterface4JS("selectedDatePicker")
    public void selectedDatePicker(@Param("title") String title,
                                   @Param("dateType") String dateType,
                                   @ParamCallback final SimpleResponseCallback<String> responseCallback) {
        String name = StringUtils.isEmpty(title) ? "时间选择" : title;
        // The second argument is true only when dateType is one of the two patterns that include a
        // time of day. An empty value, or a date-only pattern such as yyyy-MM-dd, gives false.
        final SelectTimeDialogFragment dialogFragment = SelectTimeDialogFragment.newInstance(name,
                StringUtils.isEmpty(dateType)
                        ? false
                        : ("yyyy-MM-dd HH:mm:ss".equals(dateType)
                        || "yyyy-MM-dd HH:mm".equals(dateType)), true);
        dialogFragment.setOnTimeSelectedListener(new SelectTimeDialogFragment.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int position, Calendar selectedCalendar) {
                // The selection goes back as epoch milliseconds in decimal form. That string is
                // never empty, so the success flag is always true.
                long timeInMillis = selectedCalendar.getTimeInMillis();
                String time = timeInMillis + "";
                if (responseCallback != null) {
                    responseCallback.callbackResponse(!StringUtils.isEmpty(time), time);
                }
            }
        });
        // Clearing the time also reports success, with an empty string that the page can tell
        // apart from a chosen time.
        dialogFragment.setTimeClearListener(new SelectTimeDialogFragment.OnTimeClearListener() {
            @Override
            public void onTimeCleared(int position) {
                if (responseCallback != null) {
                    responseCallback.callbackResponse(true, "");
                }
            }
        });
        showFragment(dialogFragment, SelectTimeDialogFragment.class.getSimpleName());
    }

    /**
     * Removes any dialog already under the same tag in the same transaction that shows the new
     * one, so a repeated call replaces the earlier dialog instead of stacking a second one on it.
     */
    private void showFragment(DialogFragment dialogFragment, String fragmentTAG) {
        FragmentTransaction ft = mFragment.getChildFragmentManager().beginTransaction();
        Fragment fragment = mFragment.getChildFragmentManager().findFragmentByTag(fragmentTAG);
        if (fragment != null) {
            ft.remove(fragment);
        }
        dialogFragment.show(ft, fragmentTAG);
    }

}
