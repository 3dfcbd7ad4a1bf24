/*
 * Opens a contact-detail dialog for an account id sent by the web page, replacing any such dialog
 * already shown. It then tells the page whether the request was accepted.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.module.chat.view.dialogfragment.ContactDialogFragment;
import com.prinotra.alpha.utils.StringUtils;

/**
 * Description  跳转联系人详情页
 */
public class OpenContactDetail extends BaseJavaMethod4JS {

    /**
     * This field is declared here as well as in BaseJavaMethod4JS, so it hides the inherited one;
     * only this copy is set by the constructor.
     */
    private Context context;

    public OpenContactDetail(Context context) {
        this.context = context;
    }

    @JavaInterface4JS("openContact")
    public void openContact(@Param("accId") String accId,
                             @Param("title") String title,//自定义---标题
                             @Param("hiddenChatBtn") boolean hiddenChatBtn,//隐藏聊天按钮
                             @ParamCallback SimpleResponseCallback responseCallback){
        // An empty accId fails at once. Otherwise the dialog is shown and success is reported
        // immediately, not when the dialog closes.
        if(StringUtils.isEmpty(accId)){
            responseCallback.callbackResponse(false,"accId不能为空");
            return;
        }
        //检测联系人页面---如果当前联系人详情页已经开启先关闭 再打开新的界面
        showContactDialogFragment(accId,hiddenChatBtn,title);
        responseCallback.callbackResponse(true,"");
    }

    public void showContactDialogFragment(String accid, boolean hiddenChatBtn,String title) {
        String fragmentTag = ContactDialogFragment.class.getSimpleName();
        // The context must be a FragmentActivity, or the cast throws. The old dialog is removed in
        // the same transaction that shows the new one, the account id is lowercased, and an empty
        // title falls back to the default caption.
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        ContactDialogFragment.newInstance(StringUtils.toLowerCase(accid),
                StringUtils.isEmpty(title) ? "联系人资料" : title, hiddenChatBtn)
                .show(ft, fragmentTag);
    }

}
