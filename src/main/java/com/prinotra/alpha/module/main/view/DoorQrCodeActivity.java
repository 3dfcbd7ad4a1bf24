/*
 * Shows the door QR code screen through a data-bound view model and changes its back control
 * depending on how it was started. launch adds an in-app marker to the intent. When that marker is
 * absent, initView turns the back arrow into a close label.
 */
package com.prinotra.alpha.module.main.view;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckedTextView;

import com.prinotra.alpha.databinding.ActivityDoorQrCodeBinding;
import com.prinotra.alpha.module.main.viewmodel.DoorQrCodeViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.R;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description 门禁二维码
 */
public class DoorQrCodeActivity extends AlphaBaseBindingActivity<ActivityDoorQrCodeBinding, DoorQrCodeViewModel> implements ISenceTitleStatistic {
    private static final String LAUNCH_IN_APP = "launch_in_app";

    public static void launch(Context context) {
        // A null context is ignored instead of failing.
        if (context == null) return;
        Intent intent = new Intent(context, DoorQrCodeActivity.class);
        intent.putExtra(LAUNCH_IN_APP,true);
        context.startActivity(intent);
    }

    @Override
    public void initView(ActivityDoorQrCodeBinding bindingView, DoorQrCodeViewModel viewModel) {
        super.initView(bindingView, viewModel);
        bindingView.setVm(viewModel);
        // The extra defaults to false, so any intent that did not go through launch gets the close
        // label.
        if(!getIntent().getBooleanExtra(LAUNCH_IN_APP, false)){
            //不是从应用内启动时，返回按钮改为"关闭"文字
            CheckedTextView checkedTextView = (CheckedTextView) findViewById(R.id.titleBack);
            // findViewById returns null when the layout has no such view, in which case the title
            // stays as it is.
            if(checkedTextView!=null){
                checkedTextView.setCompoundDrawables(null,null,null,null);
                checkedTextView.setText(getString(com.prinotra.alpha.R.string.str_close));
                checkedTextView.setTextColor(getResources().getColor(com.prinotra.alpha.R.color.colorPrimary));
            }
        }

    }

    @Override
    public DoorQrCodeViewModel onCreateViewModel() throws Exception {
        return new DoorQrCodeViewModel(getContext());
    }

    @Override
    public String getSensorTitle() {
        return getString(com.prinotra.alpha.R.string.sence_door_qrcode);
    }
}
