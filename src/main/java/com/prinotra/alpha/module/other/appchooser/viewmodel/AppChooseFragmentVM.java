/*
 * Finds the activities that can handle the configured action on a file, lists them, and launches
 * the one the user taps. The constructor runs getData, which resolves the MIME type, queries the
 * PackageManager, drops entries labelled "Alpha" and binds the rest to the adapter. If nothing
 * remains, it shows a toast and asks the dialog to close once shown. onItemClick uses the MIME
 * type that getData stored on the shared ActionConfig, starts the chosen component with a
 * FileProvider URI, and then always asks the dialog to close.
 */
package com.prinotra.alpha.module.other.appchooser.viewmodel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.prinotra.alpha.databinding.AdapterItemAppChooseBinding;
import com.prinotra.alpha.module.other.appchooser.model.ActionConfig;
import com.prinotra.alpha.module.other.appchooser.model.ActivityInfo;
import com.prinotra.alpha.module.other.appchooser.model.MimeType;
import com.prinotra.alpha.module.other.appchooser.view.adapter.AppChooseAdapter;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class AppChooseFragmentVM extends AlphaBaseViewModel implements OnItemClickListener<AdapterItemAppChooseBinding, ResolveInfo, AppChooseAdapterItemVM> {

    public AppChooseAdapter adapter = new AppChooseAdapter();
    private DismissDialogListener listener;
    private ActionConfig actionConfig;

    public interface DismissDialogListener {
        //dialog 已经展示了
        void dismissWhenShowed();

        void dismissDialog();
    }

    public AppChooseFragmentVM(Context context, ActionConfig actionConfig, DismissDialogListener listener) {
        super(context);
        this.actionConfig = actionConfig;
        this.listener = listener;
        //查询数据
        getData(true, false, true);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore, boolean showLoading) {
        // With no config or no file on disk, the list stays empty and no toast or dismissal
        // happens.
        if (actionConfig == null) return;
        File file = new File(actionConfig.pathName);
        if (!file.exists()) return;
        String mime = MimeType.getMimeType(file);
        // Falls back to the wildcard type so the query can still match generic handlers.
        if (mime == null) {
            mime = "*/*";
        }
        // Stored on the config because onItemClick reuses it when building the launch intent.
        actionConfig.mimeType = mime;
        Intent intent = new Intent(actionConfig.actionName);
        // A file URI is used only to resolve handlers here; the launch itself uses a content URI.
        intent.setDataAndType(Uri.fromFile(new File(actionConfig.pathName)), actionConfig.mimeType);
        // MATCH_DEFAULT_ONLY keeps only activities that accept the DEFAULT category, which
        // implicit startActivity calls require.
        List<ResolveInfo> apps = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!CollectionsUtils.isEmpty(apps)) {
            // Removing through the iterator avoids a ConcurrentModificationException while
            // filtering in place.
            Iterator<ResolveInfo> it = apps.iterator();
            while ((it.hasNext())) {
                String temp = it.next().loadLabel(getContext().getPackageManager()).toString();
                if ("Alpha".equals(temp)) {
                    it.remove();
                }
            }
        }
        // Checked again after filtering; for example, if the "Alpha" entry was the only match, the
        // list is now empty and the "no app found" toast is shown.
        if (CollectionsUtils.isEmpty(apps)) {
            ToastUtils.showToast(getContext(), "没有找到相应打开程序");
            if (listener != null) {
                listener.dismissWhenShowed();
            }
            return;
        }
        adapter.bindData(true, apps);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<AdapterItemAppChooseBinding, ResolveInfo, AppChooseAdapterItemVM> adapter, PrinoTraBindingViewHolder<AdapterItemAppChooseBinding, ResolveInfo, AppChooseAdapterItemVM> holder, View v, int position) {
        // Guards against a stale position: the position must be below the current data size.
        if (adapter != null && !CollectionsUtils.isEmpty(adapter.getData()) && adapter.getDataSize() > position) {
            try {
                ActivityInfo activityInfo = new ActivityInfo(actionConfig.mimeType,
                        adapter.getItem(position).activityInfo.packageName,
                        adapter.getItem(position).activityInfo.name);
                Intent intent = new Intent(actionConfig.actionName);
                // An explicit component sends the file only to the app the user picked.
                intent.setComponent(new ComponentName(activityInfo.getPkg(), activityInfo.getCls()));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws. For package "a.b" it is "a.b.provider".
                String authority = getContext().getPackageName() + ".provider";
                Uri uri = FileProvider.getUriForFile(getContext(), authority, new File(actionConfig.pathName));
                intent.setDataAndType(uri, actionConfig.mimeType);
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                BugUtils.bugSync("外部分享文件失败", e);
            }
        } else {
            ToastUtils.showToast(getContext(), "暂时无法打开该程序，请稍后重试！");
        }
        // Runs after both branches, so every tap closes the chooser.
        if (listener != null)
            listener.dismissDialog();

    }
}
