package com.prinotra.alpha;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinotra.alpha.databinding.FragmentProjectDetailLayout1BindingImpl;
import com.prinotra.alpha.databinding.FragmentSelectTimeBindingImpl;
import com.prinotra.alpha.databinding.FragmentSetDueTimeBindingImpl;
import com.prinotra.alpha.databinding.FragmentSetRepeatBindingImpl;
import com.prinotra.alpha.databinding.FragmentSetStartEndTimeBindingImpl;
import com.prinotra.alpha.databinding.FragmentTabMainBindingImpl;
import com.prinotra.alpha.databinding.FragmentTabMainContentBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskAttachmentBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskCalendarBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskCheckItemBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskConfirmDeleteBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskContentBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskDetailChildBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskListBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskNewSearchBindingImpl;
import com.prinotra.alpha.databinding.FragmentTaskTabBindingImpl;
import com.prinotra.alpha.databinding.FragmentWorkBenchControlBindingImpl;
import com.prinotra.alpha.databinding.ItemCommentLayoutBindingImpl;
import com.prinotra.alpha.databinding.ItemTaskNoticeSelectTimeBindingImpl;
import com.prinotra.alpha.databinding.ItemTaskSelectMemberBindingImpl;
import com.prinotra.alpha.databinding.ItemTaskSelectedMemberBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveAttachmentsBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveCommonDividerBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemChargeBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemContent1BindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemContractBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraAddItem2BindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraAddItemBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraAttachmentsBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraCheckBoxBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraDateRangeFieldBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraFieldBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraItemTitle2BindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraItemTitleBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraMoneyBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveExtraTextareaFieldBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveInvoiceIncomeRelationBindingImpl;
import com.prinotra.alpha.databinding.LayoutApprovePaymentTypeBindingImpl;
import com.prinotra.alpha.databinding.LayoutApproveRelationItemBindingImpl;
import com.prinotra.alpha.databinding.LayoutDialogBottomBindingImpl;
import com.prinotra.alpha.databinding.LayoutDialogTitleBindingImpl;
import com.prinotra.alpha.databinding.LayoutNaviDialogTitleBindingImpl;
import com.prinotra.alpha.databinding.LayoutTabMainContentFooterBindingImpl;
import com.prinotra.alpha.databinding.LayoutTaskFilterRightViewBindingImpl;
import com.prinotra.alpha.databinding.NaviContentRefreshReyclerviewBindingImpl;
import com.prinotra.alpha.databinding.NaviListStateRecylerviewBindingImpl;
import com.prinotra.alpha.databinding.NewFragmentTabMineLayoutBindingImpl;
import com.prinotra.alpha.databinding.NoLoginFooterBindingImpl;

/**
 * Turns a layout id and its root view into the binding object for that layout, as a
 * DataBinderMapper. The method below covers the ids from 201 to 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id from 201 to 250 to its generated binding implementation, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbers follow the alphabetical order of the layout names, from 201 for
    // fragment_project_detail_layout1 to 250 for no_login_footer. Each number must stay paired
    // with its own tag and binding class. If a case were shifted by one, it would check the
    // neighbouring layout's tag and throw for every view of its own layout.
    switch(internalId) {
          case 201:
            {
              // The constant string is the receiver of equals, so a null tag gives false and
              // reaches the throw below, not a NullPointerException. A tag that is not a String
              // never matches. The whole string must match: the "layout/" prefix, the name and the
              // "_0" ending.
              if ("layout/fragment_project_detail_layout1_0".equals(tag)) {
                // A new binding object is built on every matching call; this method keeps nothing
                // between calls.
                return new FragmentProjectDetailLayout1BindingImpl(component, view);
              }
              // This is reached for any mismatched tag, null included; string concatenation prints
              // a null tag as "null". Throwing here keeps a binding class from being built over a
              // view tree whose tag belongs to another layout.
              throw new IllegalArgumentException("The tag for fragment_project_detail_layout1 is invalid. Received: " + tag);
            }
          case 202:
            {
              if ("layout/fragment_select_time_0".equals(tag)) {
                return new FragmentSelectTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_select_time is invalid. Received: " + tag);
            }
          case 203:
            {
              if ("layout/fragment_set_due_time_0".equals(tag)) {
                return new FragmentSetDueTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_set_due_time is invalid. Received: " + tag);
            }
          case 204:
            {
              if ("layout/fragment_set_repeat_0".equals(tag)) {
                return new FragmentSetRepeatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_set_repeat is invalid. Received: " + tag);
            }
          case 205:
            {
              if ("layout/fragment_set_start_end_time_0".equals(tag)) {
                return new FragmentSetStartEndTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_set_start_end_time is invalid. Received: " + tag);
            }
          case 206:
            {
              if ("layout/fragment_tab_main_0".equals(tag)) {
                return new FragmentTabMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_main is invalid. Received: " + tag);
            }
          // fragment_tab_main_content begins with the same text as fragment_tab_main in case 206.
          // Because the match is on the whole string, neither case accepts the other's tag.
          case 207:
            {
              if ("layout/fragment_tab_main_content_0".equals(tag)) {
                return new FragmentTabMainContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_main_content is invalid. Received: " + tag);
            }
          case 208:
            {
              if ("layout/fragment_task_attachment_0".equals(tag)) {
                return new FragmentTaskAttachmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_attachment is invalid. Received: " + tag);
            }
          case 209:
            {
              if ("layout/fragment_task_calendar_0".equals(tag)) {
                return new FragmentTaskCalendarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_calendar is invalid. Received: " + tag);
            }
          case 210:
            {
              if ("layout/fragment_task_check_item_0".equals(tag)) {
                return new FragmentTaskCheckItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_check_item is invalid. Received: " + tag);
            }
          case 211:
            {
              if ("layout/fragment_task_confirm_delete_0".equals(tag)) {
                return new FragmentTaskConfirmDeleteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_confirm_delete is invalid. Received: " + tag);
            }
          case 212:
            {
              if ("layout/fragment_task_content_0".equals(tag)) {
                return new FragmentTaskContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_content is invalid. Received: " + tag);
            }
          case 213:
            {
              if ("layout/fragment_task_detail_child_0".equals(tag)) {
                return new FragmentTaskDetailChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_detail_child is invalid. Received: " + tag);
            }
          case 214:
            {
              if ("layout/fragment_task_list_0".equals(tag)) {
                return new FragmentTaskListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
            }
          case 215:
            {
              if ("layout/fragment_task_new_search_0".equals(tag)) {
                return new FragmentTaskNewSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_new_search is invalid. Received: " + tag);
            }
          case 216:
            {
              if ("layout/fragment_task_tab_0".equals(tag)) {
                return new FragmentTaskTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_tab is invalid. Received: " + tag);
            }
          case 217:
            {
              if ("layout/fragment_work_bench_control_0".equals(tag)) {
                return new FragmentWorkBenchControlBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_work_bench_control is invalid. Received: " + tag);
            }
          case 218:
            {
              if ("layout/item_comment_layout_0".equals(tag)) {
                return new ItemCommentLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment_layout is invalid. Received: " + tag);
            }
          case 219:
            {
              if ("layout/item_task_notice_select_time_0".equals(tag)) {
                return new ItemTaskNoticeSelectTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_task_notice_select_time is invalid. Received: " + tag);
            }
          case 220:
            {
              // item_task_select_member here and item_task_selected_member in case 221 differ by
              // two letters. Each case accepts only its own exact tag.
              if ("layout/item_task_select_member_0".equals(tag)) {
                return new ItemTaskSelectMemberBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_task_select_member is invalid. Received: " + tag);
            }
          case 221:
            {
              if ("layout/item_task_selected_member_0".equals(tag)) {
                return new ItemTaskSelectedMemberBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_task_selected_member is invalid. Received: " + tag);
            }
          case 222:
            {
              // The approve layouts from here to case 241 are told apart only by the text after
              // "layout_approve_". Adding one with a name sorting among them moves every later
              // number in this run.
              if ("layout/layout_approve_attachments_0".equals(tag)) {
                return new LayoutApproveAttachmentsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_attachments is invalid. Received: " + tag);
            }
          case 223:
            {
              if ("layout/layout_approve_common_divider_0".equals(tag)) {
                return new LayoutApproveCommonDividerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_common_divider is invalid. Received: " + tag);
            }
          case 224:
            {
              if ("layout/layout_approve_common_item_charge_0".equals(tag)) {
                return new LayoutApproveCommonItemChargeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_common_item_charge is invalid. Received: " + tag);
            }
          case 225:
            {
              if ("layout/layout_approve_common_item_content_0".equals(tag)) {
                return new LayoutApproveCommonItemContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_common_item_content is invalid. Received: " + tag);
            }
          case 226:
            {
              // The trailing 1 is part of the layout name, so this tag ends in "content1_0" and
              // needs the Content1 class. Case 225 takes the name without the digit.
              if ("layout/layout_approve_common_item_content1_0".equals(tag)) {
                return new LayoutApproveCommonItemContent1BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_common_item_content1 is invalid. Received: " + tag);
            }
          case 227:
            {
              if ("layout/layout_approve_common_item_contract_0".equals(tag)) {
                return new LayoutApproveCommonItemContractBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_common_item_contract is invalid. Received: " + tag);
            }
          case 228:
            {
              if ("layout/layout_approve_common_item_title_0".equals(tag)) {
                return new LayoutApproveCommonItemTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_common_item_title is invalid. Received: " + tag);
            }
          case 229:
            {
              if ("layout/layout_approve_extra_add_item_0".equals(tag)) {
                return new LayoutApproveExtraAddItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_add_item is invalid. Received: " + tag);
            }
          case 230:
            {
              // The 2 belongs to the layout name, so this tag is "add_item2_0" and pairs with the
              // AddItem2 class, not the AddItem class of case 229.
              if ("layout/layout_approve_extra_add_item2_0".equals(tag)) {
                return new LayoutApproveExtraAddItem2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_add_item2 is invalid. Received: " + tag);
            }
          case 231:
            {
              if ("layout/layout_approve_extra_attachments_0".equals(tag)) {
                return new LayoutApproveExtraAttachmentsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_attachments is invalid. Received: " + tag);
            }
          case 232:
            {
              if ("layout/layout_approve_extra_check_box_0".equals(tag)) {
                return new LayoutApproveExtraCheckBoxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_check_box is invalid. Received: " + tag);
            }
          case 233:
            {
              if ("layout/layout_approve_extra_date_range_field_0".equals(tag)) {
                return new LayoutApproveExtraDateRangeFieldBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_date_range_field is invalid. Received: " + tag);
            }
          case 234:
            {
              if ("layout/layout_approve_extra_field_0".equals(tag)) {
                return new LayoutApproveExtraFieldBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_field is invalid. Received: " + tag);
            }
          case 235:
            {
              if ("layout/layout_approve_extra_item_title_0".equals(tag)) {
                return new LayoutApproveExtraItemTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_item_title is invalid. Received: " + tag);
            }
          case 236:
            {
              // As with case 235, only the trailing 2 in the name separates this tag and class
              // from the plain item_title pair.
              if ("layout/layout_approve_extra_item_title2_0".equals(tag)) {
                return new LayoutApproveExtraItemTitle2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_item_title2 is invalid. Received: " + tag);
            }
          case 237:
            {
              if ("layout/layout_approve_extra_money_0".equals(tag)) {
                return new LayoutApproveExtraMoneyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_money is invalid. Received: " + tag);
            }
          case 238:
            {
              if ("layout/layout_approve_extra_textarea_field_0".equals(tag)) {
                return new LayoutApproveExtraTextareaFieldBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_textarea_field is invalid. Received: " + tag);
            }
          case 239:
            {
              if ("layout/layout_approve_invoice_income_relation_0".equals(tag)) {
                return new LayoutApproveInvoiceIncomeRelationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_invoice_income_relation is invalid. Received: " + tag);
            }
          case 240:
            {
              if ("layout/layout_approve_payment_type_0".equals(tag)) {
                return new LayoutApprovePaymentTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_payment_type is invalid. Received: " + tag);
            }
          case 241:
            {
              if ("layout/layout_approve_relation_item_0".equals(tag)) {
                return new LayoutApproveRelationItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_relation_item is invalid. Received: " + tag);
            }
          case 242:
            {
              if ("layout/layout_dialog_bottom_0".equals(tag)) {
                return new LayoutDialogBottomBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_dialog_bottom is invalid. Received: " + tag);
            }
          case 243:
            {
              if ("layout/layout_dialog_title_0".equals(tag)) {
                return new LayoutDialogTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_dialog_title is invalid. Received: " + tag);
            }
          case 244:
            {
              if ("layout/layout_navi_dialog_title_0".equals(tag)) {
                return new LayoutNaviDialogTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_navi_dialog_title is invalid. Received: " + tag);
            }
          case 245:
            {
              if ("layout/layout_tab_main_content_footer_0".equals(tag)) {
                return new LayoutTabMainContentFooterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_tab_main_content_footer is invalid. Received: " + tag);
            }
          case 246:
            {
              if ("layout/layout_task_filter_right_view_0".equals(tag)) {
                return new LayoutTaskFilterRightViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_task_filter_right_view is invalid. Received: " + tag);
            }
          case 247:
            {
              // The tag keeps the layout name's spelling "reyclerview" letter for letter. Changing
              // the spelling in only the tag string or only the layout name makes this case throw.
              if ("layout/navi_content_refresh_reyclerview_0".equals(tag)) {
                return new NaviContentRefreshReyclerviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for navi_content_refresh_reyclerview is invalid. Received: " + tag);
            }
          case 248:
            {
              // The spelling "recylerview" has to match the layout name exactly, the same as in
              // case 247.
              if ("layout/navi_list_state_recylerview_0".equals(tag)) {
                return new NaviListStateRecylerviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for navi_list_state_recylerview is invalid. Received: " + tag);
            }
          case 249:
            {
              if ("layout/new_fragment_tab_mine_layout_0".equals(tag)) {
                return new NewFragmentTabMineLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for new_fragment_tab_mine_layout is invalid. Received: " + tag);
            }
          case 250:
            {
              if ("layout/no_login_footer_0".equals(tag)) {
                return new NoLoginFooterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for no_login_footer is invalid. Received: " + tag);
            }
    }
    // Ids outside 201 to 250 fall through to null instead of throwing. A null result means only
    // that the id is not in this range, while a known id with a wrong tag always throws.
    return null;
  }

}
