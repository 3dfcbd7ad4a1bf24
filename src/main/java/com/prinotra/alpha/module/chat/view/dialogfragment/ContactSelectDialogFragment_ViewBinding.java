/*
 * Binds a ContactSelectDialogFragment to the views inside an inflated layout and later releases
 * them. The constructor finds each required view by id in source, casts it and stores it in the
 * matching field of the target. It then attaches click listeners to the cancel and OK buttons, and
 * both forward to target.onClick. unbind undoes all of this once: it nulls every bound field and
 * detaches both listeners, and any later call throws IllegalStateException.
 */
package com.prinotra.alpha.module.chat.view.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactSelectDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private ContactSelectDialogFragment target;

    /**
     * Kept only so unbind can remove the listener from the cancel button; the field below does the
     * same for the OK button.
     */
    private View view2131624151;
    private View view2131624150;

    public ContactSelectDialogFragment_ViewBinding(final ContactSelectDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted text names the field in that error. This id comes from
        // com.prinotra.ui.R, while every other id here comes from com.prinotra.alpha.R.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.sharePermissionRwRb = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.share_permission_rw_rb, "field 'sharePermissionRwRb'", RadioButton.class);
        target.sharePermissionRRb = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.share_permission_r_rb, "field 'sharePermissionRRb'", RadioButton.class);
        target.titleSharePermission = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.title_share_permission, "field 'titleSharePermission'", LinearLayout.class);
        target.searchInputLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
        // The button is first looked up as a plain View so that one reference can be cast into the
        // field and also kept for removing the listener.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
        target.btCancel = Utils.castView(view, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel'", TextView.class);
        view2131624151 = view;
        // The debouncing listener suppresses rapid repeat clicks. Both buttons call the same
        // target.onClick, so the fragment must tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_ok, "field 'btOk' and method 'onClick'");
        target.btOk = Utils.castView(view, com.prinotra.alpha.R.id.bt_ok, "field 'btOk'", TextView.class);
        view2131624150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ContactSelectDialogFragment target = this.target;
        // The target was cleared on the first unbind, so this guard fires on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.sharePermissionRwRb = null;
        target.sharePermissionRRb = null;
        target.titleSharePermission = null;
        target.searchInputLayout = null;
        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
        target.softKeyboardSizeWatchLayout = null;
        target.btCancel = null;
        target.btOk = null;

        // Removing the listeners stops the buttons from holding the anonymous listeners, which
        // capture target.
        view2131624151.setOnClickListener(null);
        view2131624151 = null;
        view2131624150.setOnClickListener(null);
        view2131624150 = null;
    }
}
