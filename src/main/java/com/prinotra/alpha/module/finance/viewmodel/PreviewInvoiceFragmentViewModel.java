/*
 * Turns an invoice entity into display fields for one preview page: title, image, number, creation
 * date, and a total made of the amount plus tax at a rate that starts at 6%. editRate opens a
 * dialog that recomputes the total from the amount kept at construction, so repeated rate changes
 * never compound. getInvoiceEntity writes the displayed total and rate back into the entity.
 * delete() does nothing here, so the owner must override it.
 */
package com.prinotra.alpha.module.finance.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.finance.model.InvoiceEntity;
import com.prinotra.alpha.module.finance.view.activity.InvoicePicEditActivity;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.dialog.FinanceRateDialog;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 发票预览viewmodel
 */

public class PreviewInvoiceFragmentViewModel extends AlphaBaseViewModel {
    public ObservableField<String> invoiceTitle = new ObservableField<>();
    public ObservableBoolean parseSuc = new ObservableBoolean(false);
    public ObservableField<String> invoiceCreateTime = new ObservableField<>();
    public ObservableField<String> invoiceMoney = new ObservableField<>();
    public ObservableField<String> invoiceNum = new ObservableField<>();
    public ObservableField<String> invoiceRate = new ObservableField<>("按照6%概率计算");
    public ObservableField<String> invoiceBitmap = new ObservableField<>();
    private float invoiceRateDefault = 6;
    private InvoiceEntity invoiceEntity;
    /**
     * Keeps the amount as first received, so every recomputation starts from it even after
     * getInvoiceEntity overwrites the entity's amount.
     */
    private String invoiceAmountBase;
    public PreviewInvoiceFragmentViewModel(Context context, InvoiceEntity invoiceEntity) {
        super(context);
        // parseSuc only reflects whether an amount string was present, not whether it parsed as a
        // number.
        parseSuc.set(!StringUtils.isEmpty(invoiceEntity.invoiceAmount));
        this.invoiceEntity = invoiceEntity;
        this.invoiceAmountBase = invoiceEntity.invoiceAmount;
        invoiceTitle.set(invoiceEntity.invoiceName);
        invoiceBitmap.set(invoiceEntity.url);
        if(isFloat(invoiceEntity.invoiceAmount)){
            float invoiceAmountFloat = Float.valueOf(invoiceEntity.invoiceAmount);
            // The total is amount times (rate/100 + 1), rounded half up to two places; for
            // example, 100 at 6 gives 106.0. A non-numeric amount leaves invoiceMoney unset.
            invoiceMoney.set(String.valueOf(new BigDecimal(invoiceAmountFloat*(invoiceRateDefault/100+1))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .floatValue()));
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy.MM.dd");
        // createInvoiceTime must be a string of epoch milliseconds, since Long.valueOf throws on
        // anything else.
        invoiceCreateTime.set(fmt.format(Long.valueOf(invoiceEntity.createInvoiceTime)));
        // Because the rate is a float, the label reads 按照6.0%税率计算, replacing the field's initial
        // text.
        invoiceRate.set("按照"+invoiceRateDefault+"%税率计算");
        invoiceNum.set(invoiceEntity.invoiceNum);
    }

    /**
     * 更新发票图片
     */
    public void updateInvoiceBitmap(InvoiceEntity invoiceEntity){
        // Only the image field is refreshed; the amount base, total and other display fields still
        // come from the entity given to the constructor.
        this.invoiceEntity = invoiceEntity;
        if(this.invoiceEntity!=null){
            invoiceBitmap.set(invoiceEntity.url);
        }
    }

    /**
     * 编辑图片
     */
    public void editPhoto(View view){
        // Assumes the context is an Activity, because the cast fails otherwise.
        InvoicePicEditActivity.launch((Activity)getContext(),invoiceEntity);
    }

    /**
     * 删除
     */
    public void delete(View view){
        delete();
    }

    /**
     * 修改税率
     */
    public void editRate(View view){
        FinanceRateDialog rateDialog = new FinanceRateDialog(getContext());
        rateDialog.setTitle("修改税率");
        rateDialog.setSureMessage("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputRate = rateDialog.getInputText();
                if(StringUtils.isEmpty(inputRate)){
                    ToastUtils.showToast(getContext(),"请输入税率");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Input that is not a number falls through and just closes the dialog without
                // changing anything.
                if(isFloat(inputRate)){
                    float invoiceRate = Float.valueOf(inputRate);
                    // Entering the current rate closes the dialog without changes.
                    if(invoiceRateDefault==invoiceRate){
                        rateDialog.disMisCommonDialog(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Only values above 100 are rejected, so zero and negative rates pass and are
                    // applied.
                    if(invoiceRate>100){
                        ToastUtils.showToast(getContext(),"请输入正确的税率");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The total is worked out from the amount the view model was created with. For
                    // example, 100 at 13% gives 113.0.
                    float invoiceAmountFloat = Float.valueOf(invoiceAmountBase);//发票金额
                    // The entity's rate is updated at once, while its amount changes only when
                    // getInvoiceEntity is called.
                    invoiceEntity.invoiceRate = invoiceRate;
                    invoiceMoney.set(String.valueOf(new BigDecimal(invoiceAmountFloat*(invoiceRate/100+1))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .floatValue()));//发票价格
                    invoiceRateDefault = invoiceRate;//税率
                    PreviewInvoiceFragmentViewModel.this.invoiceRate.set("按照"+invoiceRateDefault+"%税率计算");
                }
                rateDialog.disMisCommonDialog(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rateDialog.setCancleMessage("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.disMisCommonDialog(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rateDialog.showCommonDialog(getContext());
    }

    /**
     * Checks for an optional leading sign, then digits with at most one dot and at least one digit.
     */
    private boolean isFloat(String str){
        if(StringUtils.isEmpty(str)){
            return false;
        }
        // Accepts forms such as "12", "12.", ".5" and "+3.5". An empty string is rejected before
        // the pattern is compiled.
        String regExp = "^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 删除
     */
    public void delete(){

    }

    /**
     * 返回带有当前金额和税率的发票对象
     */
    public InvoiceEntity getInvoiceEntity(){
        // Overwrites the entity's amount with the displayed total, so after this call
        // invoiceAmount holds the taxed total, or null if no total was computed.
        invoiceEntity.invoiceAmount = invoiceMoney.get();
        invoiceEntity.invoiceRate = invoiceRateDefault;
        return invoiceEntity;
    }
}
