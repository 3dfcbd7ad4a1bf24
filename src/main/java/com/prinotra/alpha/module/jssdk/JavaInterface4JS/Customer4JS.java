/*
 * Bridge for customerSelect. The callback is stored on the base class, and any selectType other
 * than 0 is answered with failure; an exception during that check is reported with its text. A
 * helper turns a JS array of selected customers into CustomerEntity objects.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.module.customer.model.CustomerEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <P> 获取客户相关接口</P>
 *
 */
public class Customer4JS extends BaseJavaMethod4JS  {
    public static final int CODE_CUSTOMER_SELECT = 2002;
    /**
     * Named context, but it holds the host fragment passed to the constructor.
     */
    private Fragment context;

    public Customer4JS(Fragment context) {
        this.context = context;
    }

    @JavaInterface4JS("customerSelect")
    public void customerSelect(@Param("selectObject") String selectObject,
                                         @Param("selectType") int selectType,
                                         @Param("isNeedToCustomize") boolean isNeedToCustomize,
                                         @Param("isNeedToCustomizePhone") boolean isNeedToCustomizePhone,
                                         @Param("selectedData") JSONArray selectedData,
                                         @ParamCallback MultiResponseCallback call
    ) {
        this.callback =call;
        try {
            if (selectType != 0) {
                call.callbackResponse(false, "selectType 暂不支持");
                return;
            }
        } catch (Exception e) {
            call.callbackResponse(false, "fail:" + e);
            e.printStackTrace();
        }
    }


    // 把js传来的已选中数据转化为 ArrayList<CustomerEntity> list
    private ArrayList<CustomerEntity> wrapSelectedData(JSONArray selectedData) throws Exception {
        ArrayList<CustomerEntity> ret = new ArrayList<>();

        // Each element must be a JSON object. A missing id is logged and left null, while a
        // missing name throws out of the method and discards the whole list.
        for (int i = 0; i < selectedData.length(); i++) {
            JSONObject jo = selectedData.getJSONObject(i);

            String id = null;
            try {
                id = jo.getString("id");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String name = jo.getString("name");

            // Every entity gets "C" as its second argument and an empty string as its fourth.
            CustomerEntity ce = new CustomerEntity(id, "C", name, "");

            ret.add(ce);
        }

        return ret;
    }

}
