package com.prinotra.alpha;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinotra.alpha.databinding.NoLoginNewFragmentTabMineLayoutBindingImpl;
import com.prinotra.alpha.databinding.OldActivityApproveDetailsBindingImpl;
import com.prinotra.alpha.databinding.OldActivityApproveListPreviewBindingImpl;
import com.prinotra.alpha.databinding.OldActivityConflictContactDetailBindingImpl;
import com.prinotra.alpha.databinding.OldActivityConflictLitigantDetailBindingImpl;
import com.prinotra.alpha.databinding.OldActivityConflictMainBindingImpl;
import com.prinotra.alpha.databinding.OldActivityConflictOtherDetailBindingImpl;
import com.prinotra.alpha.databinding.OldActivityExamineAndApproveBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterConflictMainItemBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemApproveBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemApproveFlowBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemApproveTypeSelectBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemConflictHeaderOperatorBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemConflictOperatorBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemConflictPositionBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemTabMainContentApproveApplyBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemTabMainContentApproveWaitforBindingImpl;
import com.prinotra.alpha.databinding.OldAdapterItemUnsupportBindingImpl;
import com.prinotra.alpha.databinding.OldApproveActivityDynamicBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterExpenseAttachmentBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterGridCustomerBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterItemApproveTypeBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterItemAttachmentBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterItemChangedOverviewBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterItemCustomerBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterItemDynamicCommentBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterItemDynamicTextBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterItemExpenseAttachmentBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterItemExpenseDetailsListBindingImpl;
import com.prinotra.alpha.databinding.OldApproveAdapterProjectChangedNameBindingImpl;
import com.prinotra.alpha.databinding.OldApproveDialogfragmentApproveRejectReasonInputBindingImpl;
import com.prinotra.alpha.databinding.OldApproveDialogfragmentApproveTypeSelectBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsContractBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsExpenseBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsInvoiceBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsProjectBuildBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsProjectChangedBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsProjectFinishBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsProjectRestartBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsSealBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveListBindingImpl;
import com.prinotra.alpha.databinding.OldApproveFragmentAttachmentsBindingImpl;
import com.prinotra.alpha.databinding.OldApproveProjectChangedListBindingImpl;
import com.prinotra.alpha.databinding.OldConflictDetailAdapterItemContactBindingImpl;
import com.prinotra.alpha.databinding.OldConflictDetailContactHeaderBindingImpl;
import com.prinotra.alpha.databinding.OldConflictMainLoadmoreFooterBindingImpl;
import com.prinotra.alpha.databinding.OldFragmentApproveAutoNumberBindingImpl;
import com.prinotra.alpha.databinding.OldFragmentNaviApproveBindingImpl;
import com.prinotra.alpha.databinding.OtherActivityDevloperHelperSettingBindingImpl;
import com.prinotra.alpha.databinding.OtherActivityLogBindingImpl;

/**
 * Resolves a layout index plus the tag on that layout's root view into the binding class for the
 * layout. This block covers indices 251 through 300, fifty layouts, with exactly one case per
 * index and no gaps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Case labels are the mapper's internal layout indices, not R.layout ids.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case can fall into the next even
    // though none uses break. The position within this block is the index minus 250. For example,
    // 275 minus 250 is 25, the 25th case, old_approve_adapter_item_customer.
    switch(localizedLayoutId) {
      // First index of this block. The tag string, the binding class and the layout name in the
      // message must all name the same layout, or a correctly tagged view will fail here.
      case 251:
          // The literal sits on the left of equals, so a null tag compares false and ends in the
          // IllegalArgumentException below rather than a NullPointerException. The match is exact
          // and case-sensitive. It must be "layout/", then the layout name, then "_0".
          if ("layout/no_login_new_fragment_tab_mine_layout_0".equals(tag)) {
            // The binding is built on the same view whose tag was just checked. The component is
            // passed through unchanged.
            return new NoLoginNewFragmentTabMineLayoutBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, separates two cases: a known index whose
          // view carries the wrong tag, and an index this block does not handle. The message
          // appends the received tag, so a null tag shows up as "null".
          throw new IllegalArgumentException("The tag for no_login_new_fragment_tab_mine_layout is invalid. Received: " + tag);
      case 252:
          if ("layout/old_activity_approve_details_0".equals(tag)) {
            return new OldActivityApproveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_approve_details is invalid. Received: " + tag);
      case 253:
          if ("layout/old_activity_approve_list_preview_0".equals(tag)) {
            return new OldActivityApproveListPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_approve_list_preview is invalid. Received: " + tag);
      case 254:
          if ("layout/old_activity_conflict_contact_detail_0".equals(tag)) {
            return new OldActivityConflictContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_conflict_contact_detail is invalid. Received: " + tag);
      case 255:
          if ("layout/old_activity_conflict_litigant_detail_0".equals(tag)) {
            return new OldActivityConflictLitigantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_conflict_litigant_detail is invalid. Received: " + tag);
      case 256:
          if ("layout/old_activity_conflict_main_0".equals(tag)) {
            return new OldActivityConflictMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_conflict_main is invalid. Received: " + tag);
      case 257:
          if ("layout/old_activity_conflict_other_detail_0".equals(tag)) {
            return new OldActivityConflictOtherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_conflict_other_detail is invalid. Received: " + tag);
      case 258:
          if ("layout/old_activity_examine_and_approve_0".equals(tag)) {
            return new OldActivityExamineAndApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_examine_and_approve is invalid. Received: " + tag);
      case 259:
          if ("layout/old_adapter_conflict_main_item_0".equals(tag)) {
            return new OldAdapterConflictMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_conflict_main_item is invalid. Received: " + tag);
      case 260:
          if ("layout/old_adapter_item_approve_0".equals(tag)) {
            return new OldAdapterItemApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_approve is invalid. Received: " + tag);
      case 261:
          if ("layout/old_adapter_item_approve_flow_0".equals(tag)) {
            return new OldAdapterItemApproveFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_approve_flow is invalid. Received: " + tag);
      case 262:
          if ("layout/old_adapter_item_approve_type_select_0".equals(tag)) {
            return new OldAdapterItemApproveTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_approve_type_select is invalid. Received: " + tag);
      case 263:
          if ("layout/old_adapter_item_conflict_header_operator_0".equals(tag)) {
            return new OldAdapterItemConflictHeaderOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_conflict_header_operator is invalid. Received: " + tag);
      case 264:
          if ("layout/old_adapter_item_conflict_operator_0".equals(tag)) {
            return new OldAdapterItemConflictOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_conflict_operator is invalid. Received: " + tag);
      case 265:
          if ("layout/old_adapter_item_conflict_position_0".equals(tag)) {
            return new OldAdapterItemConflictPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_conflict_position is invalid. Received: " + tag);
      // Cases 266 and 267 share a prefix and differ only in the last word of the layout name. Keep
      // each tag paired with its own class when editing either one.
      case 266:
          if ("layout/old_adapter_item_tab_main_content_approve_apply_0".equals(tag)) {
            return new OldAdapterItemTabMainContentApproveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_tab_main_content_approve_apply is invalid. Received: " + tag);
      case 267:
          if ("layout/old_adapter_item_tab_main_content_approve_waitfor_0".equals(tag)) {
            return new OldAdapterItemTabMainContentApproveWaitforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_tab_main_content_approve_waitfor is invalid. Received: " + tag);
      case 268:
          if ("layout/old_adapter_item_unsupport_0".equals(tag)) {
            return new OldAdapterItemUnsupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_unsupport is invalid. Received: " + tag);
      case 269:
          if ("layout/old_approve_activity_dynamic_0".equals(tag)) {
            return new OldApproveActivityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_activity_dynamic is invalid. Received: " + tag);
      case 270:
          if ("layout/old_approve_adapter_expense_attachment_0".equals(tag)) {
            return new OldApproveAdapterExpenseAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_expense_attachment is invalid. Received: " + tag);
      case 271:
          if ("layout/old_approve_adapter_grid_customer_0".equals(tag)) {
            return new OldApproveAdapterGridCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_grid_customer is invalid. Received: " + tag);
      case 272:
          if ("layout/old_approve_adapter_item_approve_type_0".equals(tag)) {
            return new OldApproveAdapterItemApproveTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_approve_type is invalid. Received: " + tag);
      case 273:
          if ("layout/old_approve_adapter_item_attachment_0".equals(tag)) {
            return new OldApproveAdapterItemAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_attachment is invalid. Received: " + tag);
      case 274:
          if ("layout/old_approve_adapter_item_changed_overview_0".equals(tag)) {
            return new OldApproveAdapterItemChangedOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_changed_overview is invalid. Received: " + tag);
      case 275:
          if ("layout/old_approve_adapter_item_customer_0".equals(tag)) {
            return new OldApproveAdapterItemCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_customer is invalid. Received: " + tag);
      case 276:
          if ("layout/old_approve_adapter_item_dynamic_comment_0".equals(tag)) {
            return new OldApproveAdapterItemDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_dynamic_comment is invalid. Received: " + tag);
      case 277:
          if ("layout/old_approve_adapter_item_dynamic_text_0".equals(tag)) {
            return new OldApproveAdapterItemDynamicTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_dynamic_text is invalid. Received: " + tag);
      case 278:
          if ("layout/old_approve_adapter_item_expense_attachment_0".equals(tag)) {
            return new OldApproveAdapterItemExpenseAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_expense_attachment is invalid. Received: " + tag);
      case 279:
          if ("layout/old_approve_adapter_item_expense_details_list_0".equals(tag)) {
            return new OldApproveAdapterItemExpenseDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_expense_details_list is invalid. Received: " + tag);
      case 280:
          if ("layout/old_approve_adapter_project_changed_name_0".equals(tag)) {
            return new OldApproveAdapterProjectChangedNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_project_changed_name is invalid. Received: " + tag);
      // Each class name follows its layout name, capitalised at each underscore. That is why
      // "dialogfragment" becomes "Dialogfragment" and not "DialogFragment". Renaming the layout
      // changes both the tag literal and the class, so both lines must move together.
      case 281:
          if ("layout/old_approve_dialogfragment_approve_reject_reason_input_0".equals(tag)) {
            return new OldApproveDialogfragmentApproveRejectReasonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_dialogfragment_approve_reject_reason_input is invalid. Received: " + tag);
      case 282:
          if ("layout/old_approve_dialogfragment_approve_type_select_0".equals(tag)) {
            return new OldApproveDialogfragmentApproveTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_dialogfragment_approve_type_select is invalid. Received: " + tag);
      case 283:
          if ("layout/old_approve_fragment_approve_details_contract_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_contract is invalid. Received: " + tag);
      case 284:
          if ("layout/old_approve_fragment_approve_details_expense_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_expense is invalid. Received: " + tag);
      case 285:
          if ("layout/old_approve_fragment_approve_details_invoice_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_invoice is invalid. Received: " + tag);
      case 286:
          if ("layout/old_approve_fragment_approve_details_project_build_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsProjectBuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_project_build is invalid. Received: " + tag);
      case 287:
          if ("layout/old_approve_fragment_approve_details_project_changed_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsProjectChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_project_changed is invalid. Received: " + tag);
      case 288:
          if ("layout/old_approve_fragment_approve_details_project_finish_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsProjectFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_project_finish is invalid. Received: " + tag);
      case 289:
          if ("layout/old_approve_fragment_approve_details_project_restart_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsProjectRestartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_project_restart is invalid. Received: " + tag);
      case 290:
          if ("layout/old_approve_fragment_approve_details_seal_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsSealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_seal is invalid. Received: " + tag);
      case 291:
          if ("layout/old_approve_fragment_approve_list_0".equals(tag)) {
            return new OldApproveFragmentApproveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_list is invalid. Received: " + tag);
      case 292:
          if ("layout/old_approve_fragment_attachments_0".equals(tag)) {
            return new OldApproveFragmentAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_attachments is invalid. Received: " + tag);
      case 293:
          if ("layout/old_approve_project_changed_list_0".equals(tag)) {
            return new OldApproveProjectChangedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_project_changed_list is invalid. Received: " + tag);
      case 294:
          if ("layout/old_conflict_detail_adapter_item_contact_0".equals(tag)) {
            return new OldConflictDetailAdapterItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_conflict_detail_adapter_item_contact is invalid. Received: " + tag);
      case 295:
          if ("layout/old_conflict_detail_contact_header_0".equals(tag)) {
            return new OldConflictDetailContactHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_conflict_detail_contact_header is invalid. Received: " + tag);
      case 296:
          if ("layout/old_conflict_main_loadmore_footer_0".equals(tag)) {
            return new OldConflictMainLoadmoreFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_conflict_main_loadmore_footer is invalid. Received: " + tag);
      case 297:
          if ("layout/old_fragment_approve_auto_number_0".equals(tag)) {
            return new OldFragmentApproveAutoNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_fragment_approve_auto_number is invalid. Received: " + tag);
      case 298:
          if ("layout/old_fragment_navi_approve_0".equals(tag)) {
            return new OldFragmentNaviApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_fragment_navi_approve is invalid. Received: " + tag);
      case 299:
          if ("layout/other_activity_devloper_helper_setting_0".equals(tag)) {
            return new OtherActivityDevloperHelperSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_activity_devloper_helper_setting is invalid. Received: " + tag);
      // Last index of this block. A layout given an index above 300 gets no case here, and this
      // method returns null for it.
      case 300:
          if ("layout/other_activity_log_0".equals(tag)) {
            return new OtherActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_activity_log is invalid. Received: " + tag);
    }
    // Only indices outside 251 to 300 reach this line, because every listed case has already
    // returned or thrown. Null therefore means this block has no binding for the index. It never
    // means a tag mismatch.
    return null;
  }

}
