/*
 * Drives the page that adds invoices, with a title bar titled 添加发票 whose 完成 action calls upload.
 * The page counter text is set from outside through setPageCount.
 */
package com.prinotra.alpha.module.finance.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;

/**
 * 发票预览页面viewmodel
 */

public class PreviewInvoiceViewModel extends AlphaBaseViewModel {
    /**
     * titleVM is initialised with the other fields before this body runs, so it can be configured
     * here.
     */
    public PreviewInvoiceViewModel(Context context) {
        super(context);
        titleVM.setAlphaPageTitle("添加发票");
        titleVM.setAlphaPageTitleActionEnabled(true);
        titleVM.setAlphaShowPageTitleAction(true);
        titleVM.setAlphaPageTitleActionName("完成");
    }

    public ObservableField<String> pageCount = new ObservableField<>();
    private int currentPos;//当前位置
    public AlphaTitleVM titleVM = new AlphaTitleVM() {
        @Override
        public void onAlphaPageTitleActionClick(View v) {
            super.onAlphaPageTitleActionClick(v);
            upload();
        }
    };

    /**
     * 设置当前位置和页面个数
     */
    public void setPageCount(int currentPos, int pageCount) {
        this.currentPos = currentPos;
        // For example, (2, 5) shows "2/5". The numbers are shown as given, with no check that the
        // position is within the count.
        this.pageCount.set(currentPos + "/" + pageCount);
    }

    /**
     * 上传发票
     */
    public void upload(){

    }

}
