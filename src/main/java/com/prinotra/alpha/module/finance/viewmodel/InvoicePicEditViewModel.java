/*
 * Backs the invoice image edit page by showing the entity's url as the image and putting a 完成
 * action in the title bar that runs commit. commit copies the filtered image path into the
 * entity's url, changing the entity passed in rather than producing a new one. The bound
 * invoiceBitmap field is not refreshed by commit.
 */
package com.prinotra.alpha.module.finance.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.finance.model.InvoiceEntity;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;

/**
 * 发票图片编辑页面viewmodel
 */

public class InvoicePicEditViewModel extends AlphaBaseViewModel {
    public ObservableField<String> invoiceBitmap = new ObservableField<>();
    InvoiceEntity invoiceEntity;
    /**
     * titleVM is declared below, but field initialisers run before the constructor body, so it is
     * already set when the title is configured here.
     */
    public InvoicePicEditViewModel(Context context, InvoiceEntity invoiceEntity) {
        super(context);
        this.invoiceEntity = invoiceEntity;
        invoiceBitmap.set(invoiceEntity.url);

        titleVM.setAlphaPageTitle("编辑");
        titleVM.setAlphaPageTitleActionEnabled(true);
        titleVM.setAlphaShowPageTitleAction(true);
        titleVM.setAlphaPageTitleActionName("完成");
    }

    public AlphaTitleVM titleVM = new AlphaTitleVM() {
        @Override
        public void onAlphaPageTitleActionClick(View v) {
            super.onAlphaPageTitleActionClick(v);
            commit(invoiceEntity);
        }
    };

    /**
     * 裁剪
     */
    public void crop(View view){

    }

    /**
     * 旋转
     */
    public void rotate(View view){

    }

    /**
     * 滤镜
     */
    public void filter(View view){

    }

    /**
     * 获取选择图片的宽高
     */
    public int[] getImageWidth(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the file header is read, so no pixel memory is allocated. The result is {width,
        // height}, with -1 in both when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int[] size = new int[2];
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        options.inJustDecodeBounds = false;
        return size;
    }

    /**
     * 完成
     */
    public void commit(InvoiceEntity invoiceEntity){
        invoiceEntity.url = invoiceEntity.pathsBean.filterImagePath;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
