/*
 * Base for the approval detail screens. It reads the approval id and type from the fragment
 * arguments, hands scroll events from a host that listens for them to the subclass's scroll view,
 * and reloads through the view model when notified with biz type 1001. Subclasses pass themselves
 * to their view model as the IAddCustomFieldsCallback. That makes addCustomFieldViews the entry
 * that clears the ll_custom_fileds container and rebuilds it: attachments first, then one row per
 * custom field formatted by widget name. The isFirst flag, reset on each rebuild, allows at most
 * one "补充信息" title per rebuild.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.LayoutApproveAttachmentsBinding;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding;
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveBaseListDetailsViewModel;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.utils.MoneyUtils;
import com.prinotra.alpha.view.BottomNestedScrollView;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  审批详情界面基类
 *
 */
public abstract class ApproveDetailsBaseFragment<VDB extends ViewDataBinding, VM extends ApproveBaseListDetailsViewModel> extends AlphaBaseBindingFragment<VDB, VM> implements IAddCustomFieldsCallback {

    /**
     * Argument keys shared by the subclasses' newInstance factories and by onCreateBinding below.
     */
    protected static final String KEY_APPROVE_ID = "approveId";
    protected static final String KEY_APPROVE_TYPE = "approveType";


    protected long approveId;
    /**
     * Package-private so subclasses in this package can pass it to their view models.
     * addCustomFieldsTitle also reads it, and values above 10 suppress the title.
     */
    long approveType;//审批类型
    @Override
    public VDB onCreateBinding() throws Exception {
        // Both values are read from the arguments before the superclass builds the binding.
        // getArguments() must be non-null, as the factories guarantee. A missing key reads as 0,
        // which is what the contract factory that takes an entity produces.
        approveId = getArguments().getLong(KEY_APPROVE_ID);
        approveType = getArguments().getLong(KEY_APPROVE_TYPE);
        return super.onCreateBinding();
    }

    /**
     * Taken from the host in onAttach. It stays null when the host does not implement the
     * listener, and initView then skips wiring the scroll view.
     */
    private BottomNestedScrollView.OnScrollListener onScrollListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof BottomNestedScrollView.OnScrollListener)
            onScrollListener=((BottomNestedScrollView.OnScrollListener) context);
    }

    @Override
    public void notifyFragmentUpdate(Fragment targetFrgament, int bizType, Bundle bundle) {
        // Code 1001 refetches through the view model with the fixed flags shown. Every other code
        // goes to the superclass.
        if (1001 == bizType) {
            ApproveBaseListDetailsViewModel approveBaseListDetailsViewModel = getViewModel();
            if (approveBaseListDetailsViewModel != null) {
                approveBaseListDetailsViewModel.getData(true, false, false);
            }
        }else {
            super.notifyFragmentUpdate(targetFrgament, bizType, bundle);
        }
    }

    @Override
    public void initView(VDB binding,VM viewModel) {
        super.initView(binding,viewModel);
        // Wiring needs both the subclass scroll view, which is null until the binding exists, and
        // a host listener. If either is missing, nothing is attached.
        BottomNestedScrollView bottomNestedScrollView = getNestedScrollView();
        if(bottomNestedScrollView!=null&&onScrollListener!=null)
            bottomNestedScrollView.setOnScrollListener(onScrollListener);
    }

    /**
     * Returns the scroll view that receives the host listener, or null when the binding is not yet
     * available.
     */
    protected abstract BottomNestedScrollView getNestedScrollView();

    /**
     * True while the "补充信息" title has not yet been added in the current rebuild of the
     * custom-field container.
     */
    private boolean isFirst = true;

    /**
     * 动态添加自定义字段(附件及自定义字段)
     */
    @Override
    public void addCustomFieldViews(ArrayList<ApproveDetailsWrapEntity.FieldsDtos> customApproveFields
            ,List<FileModel> attachments) {
        VDB binding = getBinding();
        VM viewModel = getViewModel();
        if (binding != null && viewModel != null) {
            // The container is looked up by id on the binding root, so a subclass layout without
            // ll_custom_fileds simply gets no custom fields.
            LinearLayout layout = binding.getRoot().findViewById(R.id.ll_custom_fileds);
            if (layout == null) return;
            // The flag is reset and old views are removed so that a repeated callback replaces the
            // section instead of appending to it.
            isFirst = true;
            layout.removeAllViews();

            //处理附件数据,添加附件添加控件
            if(attachments != null && attachments.size() > 0) {
                // Top-level attachments go in first and never trigger the "补充信息" title.
                addApproveAttachments(layout, attachments);
            }

            //处理自定义字段
            if(customApproveFields != null && customApproveFields.size() > 0) {
                for (ApproveDetailsWrapEntity.FieldsDtos mFieldsDtos : customApproveFields) {
                    // Entries that are null or have no widget name are skipped, since both
                    // switches below dispatch on the widget name.
                    if(mFieldsDtos == null || mFieldsDtos.widgetName == null) continue;

                    // An Attachment field with files adds the title if still pending, then its
                    // file group. An Attachment field with no files adds nothing. Either way it
                    // never becomes a text row.
                    if ("Attachment".equals(mFieldsDtos.widgetName)) {
                        //处理附件数据,添加附件添加控件
                        if(mFieldsDtos.customFiles != null && mFieldsDtos.customFiles.size() > 0) {
                            //添加附件标题
                            addCustomFieldsTitle(layout);
                            addApproveAttachments(layout,mFieldsDtos.customFiles);
                        }
                        continue;
                    }

                    // The row is inflated without a parent and only attached after the empty check
                    // below.
                    LayoutApproveCommonItemContentBinding commonItemContentBinding = DataBindingUtil.inflate(
                            getLayoutInflater(), R.layout.layout_approve_common_item_content, null, false);
                    //解析字段类型，进行格式化
                    JsonObject jsonObject = mFieldsDtos.props.getAsJsonObject();
                    commonItemContentBinding.setLeftContent(mFieldsDtos.label);
                    // A non-empty primitive unitName in props is appended to the label in
                    // full-width parentheses. For example, label "Weight" with unit "kg" becomes
                    // "Weight（kg）".
                    if (jsonObject.has("unitName")&& jsonObject.get("unitName").isJsonPrimitive()){
                        String unitName = jsonObject.getAsJsonPrimitive("unitName").getAsString();
                        if (!TextUtils.isEmpty(unitName)) {
                            commonItemContentBinding.setLeftContent(mFieldsDtos.label+"（"+unitName+"）");
                        }
                    }

                    // value is the default source for the displayed text. The first switch may
                    // swap it or format it directly.
                    JsonElement value = mFieldsDtos.value;

                    // The first switch picks the source. The four Relate widgets show extraValue
                    // instead of value, and MoneyField is formatted straight into the right
                    // column. The other listed cases change nothing.
                    switch (mFieldsDtos.widgetName) {
                        case "TextField"://单行文本

                            break;
                        case "TextareaField"://多行文本
                            break;

                        case "RelateMemberField"://关联成员
                        case "RelateDepartmentField"://关联部门
                        case "RelateClientField"://关联客户
                        case "RelateMatterField"://关联项目
                            value = mFieldsDtos.extraValue;
                            break;

                        case "DateField"://日期

                            break;
                        case "DateRangeField"://日期范围
                            break;

                        case "MoneyField"://金额
                            // A JSON null amount is skipped. If getAsBigDecimal or the formatter
                            // throws, the exception is only printed, the right column stays unset,
                            // and the row is hidden by the empty check.
                            if(!value.isJsonNull()&&!TextUtils.isEmpty(value.toString())) {
                                try {
                                    commonItemContentBinding.setRightContent(MoneyUtils.formatUnitApprove(value.getAsBigDecimal()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case "NumberField"://数字

                            break;

                        case "SelectField"://单项选择

                            break;
                        case "MultiSelectField"://多项选择
                            break;
                    }

                    // The second switch places the text. Ranges, long text, relations and
                    // multi-selects go to the bottom column, and single values go to the right
                    // column. MoneyField and unknown widget names are not listed, so they keep
                    // only what the first switch set.
                    switch (mFieldsDtos.widgetName) {
                        case "DateRangeField"://日期范围
                            // parseContent joins array parts with commas, then every comma becomes
                            // "至". For example, ["a","b"] gives "a,b" and then "a至b". A comma
                            // inside a part is replaced as well.
                            commonItemContentBinding.setBottomContent(parseContent(value).replace(",", "至"));
                            break;
                        case "TextareaField"://多行文本
                        case "RelateMemberField"://关联成员
                        case "RelateDepartmentField"://关联部门
                        case "RelateClientField"://关联客户
                        case "RelateMatterField"://关联项目
                        case "MultiSelectField"://多项选择
                            commonItemContentBinding.setBottomContent(parseContent(value));
                            break;
                        case "TextField"://单行文本
                        case "DateField"://日期
                        case "NumberField"://数字
                        case "SelectField"://单项选择
                            commonItemContentBinding.setRightContent(parseContent(value));
                            break;
                    }

                    //如果自定义字段内容都为空，不展示该字段
                    if(TextUtils.isEmpty(commonItemContentBinding.getBottomContent())
                            && TextUtils.isEmpty(commonItemContentBinding.getRightContent())) continue;

                    //添加自定义字段标题
                    addCustomFieldsTitle(layout);

                    // The title call just above runs only for rows that passed the empty check. So
                    // the title is never shown when every custom field is empty, and it always
                    // sits directly above the first visible row.
                    layout.addView(commonItemContentBinding.getRoot());
                }
            }
        }
    }

    /**
     * 添加自定义字段标题
     *
     * @param flContent
     */
    private void addCustomFieldsTitle(LinearLayout flContent) {
        // Nothing is added if the container is null, the title was already placed in this rebuild,
        // or approveType is above 10.
        if (flContent == null || !isFirst || approveType > 10) return;
        LayoutApproveCommonItemTitleBinding approveCommonItemTitleBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.layout_approve_common_item_title, null, false);
        approveCommonItemTitleBinding.setTitleContent("补充信息");
        approveCommonItemTitleBinding.setTitleVisible(true);
        flContent.addView(approveCommonItemTitleBinding.getRoot());
        // Clearing the flag keeps later rows and attachment groups in the same rebuild from adding
        // a second title.
        isFirst = false;
    }

    /**
     * 解析显示文案
     *
     * @param elements
     */
    public static String parseContent(JsonElement elements) {
        // Null, JSON null or empty input returns an empty string. Callers then treat the field as
        // empty.
        if (elements == null
                || elements.isJsonNull()
                || TextUtils.isEmpty(elements.toString())) return "";
        StringBuilder resultValue = new StringBuilder();

        // For arrays, object elements contribute their "name" member and other elements contribute
        // their string form, joined with commas. Null elements and objects without "name" are
        // dropped. For example, [{"name":"A"},{"id":2},"B"] gives "A,B".
        if (elements.isJsonArray()) {
            for (JsonElement element : elements.getAsJsonArray()) {
                if (element == null
                        || element.isJsonNull()
                        || TextUtils.isEmpty(element.toString())) continue;

                if (element.isJsonObject()) {
                    JsonObject jsonObject = element.getAsJsonObject();
                    if (!jsonObject.isJsonNull() && jsonObject.has("name")) {
                        // The separator is added only when text already exists, so dropped
                        // elements leave no empty slots between commas.
                        if (resultValue.length() > 0) resultValue.append(",");
                        resultValue.append(jsonObject.getAsJsonPrimitive("name").getAsString());
                    }
                } else {
                    if (resultValue.length() > 0) resultValue.append(",");
                    resultValue.append(element.getAsString());
                }
            }
        } else {
            // A non-array value is taken as its string form.
            resultValue.append(elements.getAsString());
        }
        return resultValue.toString();
    }

    /**
     * 添加附件添加显示控件
     *
     * @param flContent
     * @param attachments
     * @return
     */
    private LayoutApproveAttachmentsBinding addApproveAttachments(LinearLayout flContent, List<FileModel> attachments) {
        // Each call builds a separate attachment block with its own adapter. The callers in this
        // class only pass non-empty lists, so isEmpty is always false here.
        LayoutApproveAttachmentsBinding approveAttachmentsBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.layout_approve_attachments, null, false);
        ApproveExpenseAttachmentsAdapter approveAttachmentAdapter = new ApproveExpenseAttachmentsAdapter();
        approveAttachmentsBinding.setApproveAttachmentAdapter(approveAttachmentAdapter);
        approveAttachmentAdapter.bindData(true, attachments);
        approveAttachmentsBinding.setIsEmpty(attachments.isEmpty());
        flContent.addView(approveAttachmentsBinding.getRoot());
        return approveAttachmentsBinding;
    }
}
