package com.prinotra.alpha;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinotra.alpha.databinding.AlphaApproveLayoutSingleColumnDialogBindingImpl;
import com.prinotra.alpha.databinding.AlphaBaseWebViewBindingImpl;
import com.prinotra.alpha.databinding.AlphaProjectScreenSectionTimeDialogBindingImpl;
import com.prinotra.alpha.databinding.ApproveActivityApproveDetailsSealBindingImpl;
import com.prinotra.alpha.databinding.ApproveActivityDynamicBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterEntrustClientsBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterExpenseAttachmentBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterExpenseSpendBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterGridCustomerBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemApproveTypeBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemApproveTypeChildBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemAttachmentBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemChangedOverviewBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemCustomerBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemDocumentsBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemDynamicCommentBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemDynamicTextBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemExpenseAttachmentBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterItemExpenseDetailsListBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterPaymentOnceItemBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterPaymentPhasedItemBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterPaymentRiskItemBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterPaymentTimingItemBindingImpl;
import com.prinotra.alpha.databinding.ApproveAdapterProjectChangedNameBindingImpl;
import com.prinotra.alpha.databinding.ApproveDialogfragmentApproveRejectReasonInputBindingImpl;
import com.prinotra.alpha.databinding.ApproveDialogfragmentApproveTypeSelectBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsArchiveApprovalBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsContractBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsCustomBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsExpenseBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsFileBorrowBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsInvoiceBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsProjectBuildBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsProjectChangedBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsProjectFinishBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsProjectRestartBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsSealBindingImpl;
import com.prinotra.alpha.databinding.ApproveFragmentApproveListBindingImpl;
import com.prinotra.alpha.databinding.ApproveProjectChangedListBindingImpl;
import com.prinotra.alpha.databinding.ApproveUserAdapterItemBindingImpl;
import com.prinotra.alpha.databinding.ApproveWorkbenchBindingImpl;
import com.prinotra.alpha.databinding.ArticlesTitleBindingImpl;
import com.prinotra.alpha.databinding.ChatActivityChatTransmitBindingImpl;
import com.prinotra.alpha.databinding.ChatAdapterChatTransmitSearchBindingImpl;
import com.prinotra.alpha.databinding.ChatAdapterTransmitBindingImpl;
import com.prinotra.alpha.databinding.ChatAdapterTransmitSelectedBindingImpl;
import com.prinotra.alpha.databinding.ChatFragmentSubTransmitBindingImpl;
import com.prinotra.alpha.databinding.ChatFriendsAdapterItemBindingImpl;
import com.prinotra.alpha.databinding.ChatFriendsAdapterItemSimpleBindingImpl;
import com.prinotra.alpha.databinding.ChatFriendsSelectListBindingImpl;

/**
 * Maps layout ids to generated binding implementations, checking the view's tag
 * and returning null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one root view from its layout id. It handles only ids 101 through 150.
   * Each id must pair with exactly one tag string and one binding class. Any id outside that range
   * matches no case and yields null, so the caller has to treat null as "not handled here" rather
   * than as an error.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Case ids run one after another and follow the alphabetical order of the layout names, from
    // alpha_approve_layout_single_column_dialog at 101 to chat_friends_select_list at 150. When
    // adding or moving a case, check that the id, the tag literal and the constructed class all
    // name the same layout.
    switch(internalId) {
          case  101: {
            // The check is an exact equals with the literal on the left, so a null tag fails the
            // check and reaches the throw below instead of causing a NullPointerException. Only
            // the "_0" form of each tag is accepted. A view tagged with any other suffix for the
            // same layout is rejected.
            if ("layout/alpha_approve_layout_single_column_dialog_0".equals(tag)) {
              return new AlphaApproveLayoutSingleColumnDialogBindingImpl(component, view);
            }
            // A known id with the wrong tag is treated as an error, not as a miss. The view does
            // not belong to the layout this id names, and building the binding anyway would wire
            // it to the wrong views. The message includes the received tag, which may be null, to
            // show what was actually found.
            throw new IllegalArgumentException("The tag for alpha_approve_layout_single_column_dialog is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/alpha_base_web_view_0".equals(tag)) {
              return new AlphaBaseWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for alpha_base_web_view is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/alpha_project_screen_section_time_dialog_0".equals(tag)) {
              return new AlphaProjectScreenSectionTimeDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for alpha_project_screen_section_time_dialog is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/approve_activity_approve_details_seal_0".equals(tag)) {
              return new ApproveActivityApproveDetailsSealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_activity_approve_details_seal is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/approve_activity_dynamic_0".equals(tag)) {
              return new ApproveActivityDynamicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_activity_dynamic is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/approve_adapter_entrust_clients_0".equals(tag)) {
              return new ApproveAdapterEntrustClientsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_entrust_clients is invalid. Received: " + tag);
          }
          // This activity layout and the fragment layout at 137 both end in "details_seal". They
          // have different tags and different binding classes, so the two must not be swapped.
          case  107: {
            if ("layout/approve_adapter_expense_attachment_0".equals(tag)) {
              return new ApproveAdapterExpenseAttachmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_expense_attachment is invalid. Received: " + tag);
          }
          // The tag for 111 begins with this tag's text. Because equals is exact rather than a
          // prefix match, a view from the child layout is rejected here and not built with the
          // wrong class.
          case  108: {
            // Child variant of the layout at 110. It is matched only by its own full tag string.
            if ("layout/approve_adapter_expense_spend_0".equals(tag)) {
              return new ApproveAdapterExpenseSpendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_expense_spend is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/approve_adapter_grid_customer_0".equals(tag)) {
              return new ApproveAdapterGridCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_grid_customer is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/approve_adapter_item_approve_type_0".equals(tag)) {
              return new ApproveAdapterItemApproveTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_approve_type is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/approve_adapter_item_approve_type_child_0".equals(tag)) {
              return new ApproveAdapterItemApproveTypeChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_approve_type_child is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/approve_adapter_item_attachment_0".equals(tag)) {
              return new ApproveAdapterItemAttachmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_attachment is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/approve_adapter_item_changed_overview_0".equals(tag)) {
              return new ApproveAdapterItemChangedOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_changed_overview is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/approve_adapter_item_customer_0".equals(tag)) {
              // The tag for 149 extends this one with "_simple". An exact match keeps the two item
              // layouts from being confused.
              return new ApproveAdapterItemCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_customer is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/approve_adapter_item_documents_0".equals(tag)) {
              return new ApproveAdapterItemDocumentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_documents is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/approve_adapter_item_dynamic_comment_0".equals(tag)) {
              return new ApproveAdapterItemDynamicCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_dynamic_comment is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/approve_adapter_item_dynamic_text_0".equals(tag)) {
              return new ApproveAdapterItemDynamicTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_dynamic_text is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/approve_adapter_item_expense_attachment_0".equals(tag)) {
              return new ApproveAdapterItemExpenseAttachmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_expense_attachment is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/approve_adapter_item_expense_details_list_0".equals(tag)) {
              return new ApproveAdapterItemExpenseDetailsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_expense_details_list is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/approve_adapter_payment_once_item_0".equals(tag)) {
              return new ApproveAdapterPaymentOnceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_payment_once_item is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/approve_adapter_payment_phased_item_0".equals(tag)) {
              return new ApproveAdapterPaymentPhasedItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_payment_phased_item is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/approve_adapter_payment_risk_item_0".equals(tag)) {
              return new ApproveAdapterPaymentRiskItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_payment_risk_item is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/approve_adapter_payment_timing_item_0".equals(tag)) {
              return new ApproveAdapterPaymentTimingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_payment_timing_item is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/approve_adapter_project_changed_name_0".equals(tag)) {
              return new ApproveAdapterProjectChangedNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_project_changed_name is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/approve_dialogfragment_approve_reject_reason_input_0".equals(tag)) {
              return new ApproveDialogfragmentApproveRejectReasonInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_dialogfragment_approve_reject_reason_input is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/approve_dialogfragment_approve_type_select_0".equals(tag)) {
              return new ApproveDialogfragmentApproveTypeSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_dialogfragment_approve_type_select is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/approve_fragment_approve_details_archive_approval_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsArchiveApprovalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_archive_approval is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/approve_fragment_approve_details_contract_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsContractBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_contract is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/approve_fragment_approve_details_custom_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsCustomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_custom is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/approve_fragment_approve_details_expense_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsExpenseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_expense is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/approve_fragment_approve_details_file_borrow_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsFileBorrowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_file_borrow is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/approve_fragment_approve_details_invoice_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsInvoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_invoice is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/approve_fragment_approve_details_project_build_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsProjectBuildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_project_build is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/approve_fragment_approve_details_project_changed_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsProjectChangedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_project_changed is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/approve_fragment_approve_details_project_finish_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsProjectFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_project_finish is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/approve_fragment_approve_details_project_restart_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsProjectRestartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_project_restart is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/approve_fragment_approve_details_seal_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsSealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_seal is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/approve_fragment_approve_list_0".equals(tag)) {
              return new ApproveFragmentApproveListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_list is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/approve_project_changed_list_0".equals(tag)) {
              return new ApproveProjectChangedListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_project_changed_list is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/approve_user_adapter_item_0".equals(tag)) {
              return new ApproveUserAdapterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_user_adapter_item is invalid. Received: " + tag);
          }
          case  141: {
            if ("layout/approve_workbench_0".equals(tag)) {
              return new ApproveWorkbenchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_workbench is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/articles_title_0".equals(tag)) {
              return new ArticlesTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for articles_title is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/chat_activity_chat_transmit_0".equals(tag)) {
              return new ChatActivityChatTransmitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_activity_chat_transmit is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/chat_adapter_chat_transmit_search_0".equals(tag)) {
              return new ChatAdapterChatTransmitSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_adapter_chat_transmit_search is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/chat_adapter_transmit_0".equals(tag)) {
              return new ChatAdapterTransmitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_adapter_transmit is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/chat_adapter_transmit_selected_0".equals(tag)) {
              return new ChatAdapterTransmitSelectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_adapter_transmit_selected is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/chat_fragment_sub_transmit_0".equals(tag)) {
              return new ChatFragmentSubTransmitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_fragment_sub_transmit is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/chat_friends_adapter_item_0".equals(tag)) {
              return new ChatFriendsAdapterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_friends_adapter_item is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/chat_friends_adapter_item_simple_0".equals(tag)) {
              return new ChatFriendsAdapterItemSimpleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_friends_adapter_item_simple is invalid. Received: " + tag);
          }
          case  150: {
            if ("layout/chat_friends_select_list_0".equals(tag)) {
              return new ChatFriendsSelectListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_friends_select_list is invalid. Received: " + tag);
          }
        }
    // Reached only when internalId is outside 101 to 150. A known id with a bad tag never gets
    // here, because every case either returns a binding or throws.
    return null;
  }

}
