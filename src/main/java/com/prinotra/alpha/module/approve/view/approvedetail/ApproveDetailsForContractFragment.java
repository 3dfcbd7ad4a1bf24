/*
 * Shows a contract approval together with its charge types. The fragment is built either from an
 * approval type and id or from an already loaded ContractDetailsEntity, and onCreateViewModel
 * chooses the view model constructor by whether that entity is in the arguments. Both anonymous
 * view models call updatePayTypeUI after their own onPayTypeCallback. That method rebuilds
 * llChargeTypes: a summary title lists every payment type name, then each type that has items gets
 * its own title and rows chosen by type code 0 to 3. Custom fields, attachments and scroll wiring
 * come from the base class.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsContractBinding;
import com.prinotra.alpha.databinding.LayoutApproveCommonDividerBinding;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding;
import com.prinotra.alpha.module.approve.model.ContractDetailsEntity;
import com.prinotra.alpha.module.approve.model.PaymentTypeEntity;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForContractVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.MoneyUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.BottomNestedScrollView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description  合同审批详情界面(含收费方式)
 */
public class ApproveDetailsForContractFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsContractBinding, ApproveDetailsForContractVM> implements ISenceTitleStatistic {

    /**
     * Argument key for a ContractDetailsEntity that is already loaded. When present, it takes
     * precedence over the id and type.
     */
    public static final String KEY_CONTRACT_DETAILS = "key_contract_details";

    public static ApproveDetailsForContractFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForContractFragment approveDetailsForContractFragment = new ApproveDetailsForContractFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_APPROVE_ID, approveId);
        bundle.putLong(KEY_APPROVE_TYPE, approveType);
        approveDetailsForContractFragment.setArguments(bundle);
        return approveDetailsForContractFragment;
    }

    /**
     * No id or type keys are written, so the base onCreateBinding reads both as 0. The view model
     * is then built from the entity alone.
     */
    public static ApproveDetailsForContractFragment newInstance(ContractDetailsEntity contractDetailsEntity) {
        ApproveDetailsForContractFragment approveDetailsForContractFragment = new ApproveDetailsForContractFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CONTRACT_DETAILS, contractDetailsEntity);
        approveDetailsForContractFragment.setArguments(bundle);
        return approveDetailsForContractFragment;
    }

    @Override
    public ApproveDetailsForContractVM onCreateViewModel() throws Exception {
        // A non-null entity selects the entity constructor. Otherwise the view model loads by the
        // approveType and approveId fields filled in onCreateBinding.
        ContractDetailsEntity contractDetailsEntity = (ContractDetailsEntity) getArguments().getSerializable(KEY_CONTRACT_DETAILS);
        if (contractDetailsEntity != null) {
            return new ApproveDetailsForContractVM(getContext(),contractDetailsEntity,this){
                @Override
                public void onPayTypeCallback(List<PaymentTypeEntity> paymentTypeEntityList) {
                    // The superclass handling runs first, then the charge-type rows are rebuilt
                    // from the same list.
                    super.onPayTypeCallback(paymentTypeEntityList);
                    //收费方式更新
                    updatePayTypeUI(paymentTypeEntityList);
                }
            };
        } else {
            return new ApproveDetailsForContractVM( getContext(),approveType, approveId,this) {
                @Override
                public void onPayTypeCallback(List<PaymentTypeEntity> paymentTypeEntityList) {
                    super.onPayTypeCallback(paymentTypeEntityList);
                    //收费方式更新
                    updatePayTypeUI(paymentTypeEntityList);
                }
            };
        }
    }

    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Null until the binding exists. initView in the base class then skips attaching the
        // scroll listener.
        return getBinding() != null ? getBinding().bottomNestedScrollView : null;
    }

    /**
     * 更新付款方式流程
     *
     * @param paymentTypes
     */
    private void updatePayTypeUI(List<PaymentTypeEntity> paymentTypes) {
        // Returns quietly when the view is not bound. Each call clears the container and hides it
        // when the list is null or empty.
        ApproveFragmentApproveDetailsContractBinding binding = getBinding();
        if (binding == null) return;
        LinearLayout llContent = binding.llChargeTypes;
        llContent.removeAllViews();
        if (paymentTypes != null && paymentTypes.size() > 0) {
            llContent.setVisibility(View.VISIBLE);

            //展示汇总流程
            StringBuilder showPayTypes = new StringBuilder();
            // The summary names every non-null type, including types without items, mapped through
            // ApproveConfig.PaymentTypes.getValueByKey and comma-joined.
            for (PaymentTypeEntity paymentType : paymentTypes) {
                if (paymentType == null) continue;
                if (showPayTypes.length() > 0) showPayTypes.append(",");
                showPayTypes.append(ApproveConfig.PaymentTypes.getValueByKey(paymentType.paymentType));
            }
            //添加汇总流程部分
            addPayTypeTitle(llContent, "收费方式", showPayTypes.toString());
            for (PaymentTypeEntity paymentType : paymentTypes) {
                // Types with no items appear only in the summary line and get no section of their
                // own.
                if (paymentType == null || paymentType.itemDTOS == null || paymentType.itemDTOS.size() <= 0)
                    continue;
                int payType = paymentType.paymentType;

                // The section title is the type's display name plus "收费", with no bottom text.
                addPayTypeTitle(llContent, ApproveConfig.PaymentTypes.getValueByKey(payType) + "收费", "");

                for (int i = 0; i < paymentType.itemDTOS.size(); i++) {
                    PaymentTypeEntity.PaymentItemEntity itemEntity = paymentType.itemDTOS.get(i);
                    if (itemEntity == null) continue;

                    //页面添加显示
                    if (i > 0) {
                        // The divider depends on the index, so every item after position 0 gets
                        // one. If the first item is null, the second item still starts with a
                        // divider.
                        addPayTypeDivider(llContent);
                    }

                    // Fields per code: 0 shows date and amount, and 1 adds whether the condition
                    // is met plus the condition. Code 2 shows base, risk and reference amounts,
                    // reference name, ratio and condition, and 3 shows member, rate and hours. Any
                    // other code leaves only the section title.
                    switch (payType) {
                        case 0://付款方式部分,用于整体打包付款
                            // A date of zero or less shows "无". Otherwise the timestamp is
                            // formatted as yyyy-MM-dd.
                            addPayTypeContent(llContent, "付款日期", itemEntity.paymentDate <= 0 ? "无" :
                                    DateUtils.getFormatDate(itemEntity.paymentDate, "yyyy-MM-dd"));
                            // A non-empty amount string is parsed with new BigDecimal, so it is
                            // expected to hold plain decimal text before it is formatted.
                            addPayTypeContent(llContent, "收费金额", StringUtils.isEmpty(itemEntity.paymentValue)
                                    ? "无" : MoneyUtils.formatUnitApprove(new BigDecimal(itemEntity.paymentValue)));
                            break;
                        case 1://分期收款
                            addPayTypeContent(llContent, "付款日期", itemEntity.paymentDate <= 0 ? "无" :
                                    DateUtils.getFormatDate(itemEntity.paymentDate, "yyyy-MM-dd"));
                            addPayTypeContent(llContent, "收费金额", StringUtils.isEmpty(itemEntity.paymentValue)
                                    ? "无" : MoneyUtils.formatUnitApprove(new BigDecimal(itemEntity.paymentValue)));
                            addPayTypeContent(llContent, "是否满足付款条件", itemEntity.status ? "是" : "否");
                            addPayTypeContent(llContent, "付款条件", itemEntity.conditions);
                            break;
                        case 2://风险代理
                            addPayTypeContent(llContent, "基本金额",
                                    StringUtils.isEmpty(itemEntity.paymentValue) ? "无" : MoneyUtils.formatUnitApprove(new BigDecimal(itemEntity.paymentValue)));
                            addPayTypeContent(llContent, "风险金额",
                                    StringUtils.isEmpty(itemEntity.riskValue) ? "无" : MoneyUtils.formatUnitApprove(new BigDecimal(itemEntity.riskValue)));
                            addPayTypeContent(llContent, "是否满足付款条件", itemEntity.status ? "是" : "否");
                            addPayTypeContent(llContent, "参照对象", StringUtils.isEmpty(itemEntity.referenceName) ? "无" : itemEntity.referenceName);
                            addPayTypeContent(llContent, "参照对象金额",
                                    StringUtils.isEmpty(itemEntity.referenceAmount) ? "无" : MoneyUtils.formatUnitApprove(new BigDecimal(itemEntity.referenceAmount)));
                            // The ratio gets a percent sign appended, so "30" is shown as "30%".
                            addPayTypeContent(llContent, "风险比例", StringUtils.isEmpty(itemEntity.speed) ? "无" : itemEntity.speed + "%");
                            addPayTypeContent(llContent, "付款条件", itemEntity.conditions);
                            break;
                        case 3://计时
                            addPayTypeContent(llContent, "成员", itemEntity.targetName);
                            // The hourly rate is shown as the raw string, without money
                            // formatting.
                            addPayTypeContent(llContent, "费率（元/小时）", StringUtils.isEmpty(itemEntity.speed) ? "无" : itemEntity.speed);
                            addPayTypeContent(llContent, "小时数", itemEntity.hour);
                            break;
                    }
                }
            }

        } else {
            // With no charge types, the whole block is hidden instead of showing an empty summary.
            llContent.setVisibility(View.GONE);
        }
    }

    /**
     * ---------------添加汇总标头
     */
    private void addPayTypeTitle(LinearLayout flContent, String title, String value) {
        // A null container or empty title adds nothing. The value goes in the title's bottom text,
        // which is empty for per-type headers.
        if (flContent == null || StringUtils.isEmpty(title)) return;
        LayoutApproveCommonItemTitleBinding approveCommonItemTitleBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.layout_approve_common_item_title, null, false);
        approveCommonItemTitleBinding.setTitleContent(title);
        approveCommonItemTitleBinding.setBottomContent(value);
        approveCommonItemTitleBinding.setTitleVisible(true);
        flContent.addView(approveCommonItemTitleBinding.getRoot());
    }

    /**
     * -----------------展示汇总内容
     *
     * @param flContent
     * @param title
     * @param value
     */
    private void addPayTypeContent(LinearLayout flContent, String title, String value) {
        // Only the title is checked, so a row whose value is null or empty is still added, with a
        // blank right column.
        if (flContent == null || StringUtils.isEmpty(title)) return;
        //添加内容展示
        LayoutApproveCommonItemContentBinding commonItemContentBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.layout_approve_common_item_content, null, false);
        commonItemContentBinding.setLeftContent(title);
        commonItemContentBinding.setRightContent(value);
        flContent.addView(commonItemContentBinding.getRoot());
    }

    /**
     * 分割线
     *
     * @param llContent
     */
    private void addPayTypeDivider(LinearLayout llContent) {
        if (llContent == null) return;
        // The divider is inflated without a parent and appended after the previous item's rows.
        LayoutApproveCommonDividerBinding dividerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_approve_common_divider, null, false);
        llContent.addView(dividerBinding.getRoot());
    }

    @Override
    public String getSensorTitle() {
        // Title reported through ISenceTitleStatistic for this screen.
        return getString(R.string.sence_constract_approve_detail);
    }
}
