package com.prinotra.alpha;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinotra.alpha.databinding.ChatLayoutSearchTransmitDividerBindingImpl;
import com.prinotra.alpha.databinding.ChatLayoutSearchTransmitHeaderBindingImpl;
import com.prinotra.alpha.databinding.ConflictAlphaDataBaseFragmentBindingImpl;
import com.prinotra.alpha.databinding.ConflictInnerDataBaseFragmentBindingImpl;
import com.prinotra.alpha.databinding.ConflictMainLoadmoreFooterBindingImpl;
import com.prinotra.alpha.databinding.ConflictPreLookRemarkFragmentLayoutBindingImpl;
import com.prinotra.alpha.databinding.DialogFragmentNewProjectTypeBindingImpl;
import com.prinotra.alpha.databinding.DialogFragmentTransmitConfirmBindingImpl;
import com.prinotra.alpha.databinding.DialogNewProjectDepartmentSelectBindingImpl;
import com.prinotra.alpha.databinding.DialogNewProjectRelatedProjectBindingImpl;
import com.prinotra.alpha.databinding.DialogProjectScreenBindingImpl;
import com.prinotra.alpha.databinding.DialogTextPreviewBindingImpl;
import com.prinotra.alpha.databinding.FeedBackGrabBagDialogfragmentBindingImpl;
import com.prinotra.alpha.databinding.FileActivityFileEntryBindingImpl;
import com.prinotra.alpha.databinding.FileActivityFileSearchEntryBindingImpl;
import com.prinotra.alpha.databinding.FileActivityFileSearchFlatResultBindingImpl;
import com.prinotra.alpha.databinding.FileActivityFileSearchMultiResultBindingImpl;
import com.prinotra.alpha.databinding.FileActivityFileSearchSingleResultBindingImpl;
import com.prinotra.alpha.databinding.FileActivityRepoSearchFlatResultBindingImpl;
import com.prinotra.alpha.databinding.FileActivityWarehouseBindingImpl;
import com.prinotra.alpha.databinding.FileAdapterFileSearchHistoryBindingImpl;
import com.prinotra.alpha.databinding.FileAdapterFileSearchSuggestBindingImpl;
import com.prinotra.alpha.databinding.FileAdapterFileTypeGridBindingImpl;
import com.prinotra.alpha.databinding.FileAdapterSearchResultBindingImpl;
import com.prinotra.alpha.databinding.FileFragmentFileSearchSingleResultBindingImpl;
import com.prinotra.alpha.databinding.FooterFolderDocumentNum2BindingImpl;
import com.prinotra.alpha.databinding.FragmentAllSearchDetailApproveBindingImpl;
import com.prinotra.alpha.databinding.FragmentAllSearchDetailCustomerBindingImpl;
import com.prinotra.alpha.databinding.FragmentAllSearchDetailFileBindingImpl;
import com.prinotra.alpha.databinding.FragmentAllSearchDetailProjectBindingImpl;
import com.prinotra.alpha.databinding.FragmentAllSearchDetailTaskBindingImpl;
import com.prinotra.alpha.databinding.FragmentAlphaBigdataAnalysisCasesBindingImpl;
import com.prinotra.alpha.databinding.FragmentAlphaBigdataHistoryBindingImpl;
import com.prinotra.alpha.databinding.FragmentAlphaBigdataPracticalArticlesBindingImpl;
import com.prinotra.alpha.databinding.FragmentAlphaBigdataSimilarityBindingImpl;
import com.prinotra.alpha.databinding.FragmentAlphaLawExpressBindingImpl;
import com.prinotra.alpha.databinding.FragmentAppChooseBindingImpl;
import com.prinotra.alpha.databinding.FragmentApproveAutoNumberBindingImpl;
import com.prinotra.alpha.databinding.FragmentApproveFlowUserBindingImpl;
import com.prinotra.alpha.databinding.FragmentConflictRecordBindingImpl;
import com.prinotra.alpha.databinding.FragmentConflictSearchBindingImpl;
import com.prinotra.alpha.databinding.FragmentDocTransferListBindingImpl;
import com.prinotra.alpha.databinding.FragmentNaviApproveBindingImpl;
import com.prinotra.alpha.databinding.FragmentNaviMemberSelectBindingImpl;
import com.prinotra.alpha.databinding.FragmentNaviProjectSelectBindingImpl;
import com.prinotra.alpha.databinding.FragmentNaviTaskBindingImpl;
import com.prinotra.alpha.databinding.FragmentNaviTaskTypeSelectBindingImpl;
import com.prinotra.alpha.databinding.FragmentNaviTaskgroupSelectBindingImpl;
import com.prinotra.alpha.databinding.FragmentPaymentTypeBindingImpl;
import com.prinotra.alpha.databinding.FragmentPreviewInvoiceViewBindingImpl;

/**
 * Turns a layout ID and the tag on the inflated root view into a new generated binding. A binding
 * is built only when the ID and the tag agree. The tag check keeps a view inflated from one layout
 * from being wrapped in another layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Checks the layout tag for layout IDs 151 to 200 and returns the matching
   * generated binding, or null when the ID is not in that range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each ID is bound to exactly one layout name and one binding class. The int selects the case,
    // and the tag then confirms that the view really came from that layout. If the ID numbering
    // and the tag strings drift apart, binding throws at run time instead of producing a binding
    // of the wrong type.
    switch(localizedLayoutId) {
          // Lowest ID this method handles, matching the range in the comment above. Cases run in
          // alphabetical order of layout name, one ID each with no gaps, so IDs 151 to 200 give
          // exactly fifty entries. Inserting a layout in the middle means renumbering every later
          // case and its tag pairing together.
          case  151: {
            // The literal is the receiver of equals, so a null tag compares false instead of
            // throwing NullPointerException. The match is exact. Only the "layout/" folder prefix
            // with the "_0" suffix is accepted, so the same layout name under another prefix or
            // with another suffix fails the check and throws.
            if ("layout/chat_layout_search_transmit_divider_0".equals(tag)) {
              // Each call constructs a fresh binding for the given view, and nothing is cached
              // here. Two calls with the same view and tag therefore return two distinct
              // instances.
              return new ChatLayoutSearchTransmitDividerBindingImpl(component, view);
            }
            // A known ID with a wrong, missing or non-string tag is treated as an error, not a
            // miss. It throws instead of falling through to the null return. A null tag ends up
            // here too and shows as "Received: null" in the message. The message names the layout
            // without the "layout/" prefix and "_0" suffix that the check itself requires.
            throw new IllegalArgumentException("The tag for chat_layout_search_transmit_divider is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/chat_layout_search_transmit_header_0".equals(tag)) {
              return new ChatLayoutSearchTransmitHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_layout_search_transmit_header is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/conflict_alpha_data_base_fragment_0".equals(tag)) {
              return new ConflictAlphaDataBaseFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for conflict_alpha_data_base_fragment is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/conflict_inner_data_base_fragment_0".equals(tag)) {
              return new ConflictInnerDataBaseFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for conflict_inner_data_base_fragment is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/conflict_main_loadmore_footer_0".equals(tag)) {
              return new ConflictMainLoadmoreFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for conflict_main_loadmore_footer is invalid. Received: " + tag);
          }
          case  156: {
            // The tag is the full layout name plus "_0". A layout whose name already ends in
            // "_layout" still gets the suffix, giving
            // "conflict_pre_look_remark_fragment_layout_0".
            if ("layout/conflict_pre_look_remark_fragment_layout_0".equals(tag)) {
              return new ConflictPreLookRemarkFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for conflict_pre_look_remark_fragment_layout is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/dialog_fragment_new_project_type_0".equals(tag)) {
              return new DialogFragmentNewProjectTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_new_project_type is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/dialog_fragment_transmit_confirm_0".equals(tag)) {
              return new DialogFragmentTransmitConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_transmit_confirm is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/dialog_new_project_department_select_0".equals(tag)) {
              return new DialogNewProjectDepartmentSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_new_project_department_select is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/dialog_new_project_related_project_0".equals(tag)) {
              return new DialogNewProjectRelatedProjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_new_project_related_project is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/dialog_project_screen_0".equals(tag)) {
              return new DialogProjectScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_project_screen is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/dialog_text_preview_0".equals(tag)) {
              return new DialogTextPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_text_preview is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/feed_back_grab_bag_dialogfragment_0".equals(tag)) {
              return new FeedBackGrabBagDialogfragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for feed_back_grab_bag_dialogfragment is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/file_activity_file_entry_0".equals(tag)) {
              return new FileActivityFileEntryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_activity_file_entry is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/file_activity_file_search_entry_0".equals(tag)) {
              return new FileActivityFileSearchEntryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_activity_file_search_entry is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/file_activity_file_search_flat_result_0".equals(tag)) {
              return new FileActivityFileSearchFlatResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_activity_file_search_flat_result is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/file_activity_file_search_multi_result_0".equals(tag)) {
              return new FileActivityFileSearchMultiResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_activity_file_search_multi_result is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/file_activity_file_search_single_result_0".equals(tag)) {
              return new FileActivityFileSearchSingleResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_activity_file_search_single_result is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/file_activity_repo_search_flat_result_0".equals(tag)) {
              return new FileActivityRepoSearchFlatResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_activity_repo_search_flat_result is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/file_activity_warehouse_0".equals(tag)) {
              return new FileActivityWarehouseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_activity_warehouse is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/file_adapter_file_search_history_0".equals(tag)) {
              return new FileAdapterFileSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_adapter_file_search_history is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/file_adapter_file_search_suggest_0".equals(tag)) {
              return new FileAdapterFileSearchSuggestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_adapter_file_search_suggest is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/file_adapter_file_type_grid_0".equals(tag)) {
              return new FileAdapterFileTypeGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_adapter_file_type_grid is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/file_adapter_search_result_0".equals(tag)) {
              return new FileAdapterSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_adapter_search_result is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/file_fragment_file_search_single_result_0".equals(tag)) {
              return new FileFragmentFileSearchSingleResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for file_fragment_file_search_single_result is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/footer_folder_document_num2_0".equals(tag)) {
              return new FooterFolderDocumentNum2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for footer_folder_document_num2 is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/fragment_all_search_detail_approve_0".equals(tag)) {
              return new FragmentAllSearchDetailApproveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_search_detail_approve is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/fragment_all_search_detail_customer_0".equals(tag)) {
              return new FragmentAllSearchDetailCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_search_detail_customer is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/fragment_all_search_detail_file_0".equals(tag)) {
              return new FragmentAllSearchDetailFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_search_detail_file is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/fragment_all_search_detail_project_0".equals(tag)) {
              return new FragmentAllSearchDetailProjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_search_detail_project is invalid. Received: " + tag);
          }
          case  181: {
            if ("layout/fragment_all_search_detail_task_0".equals(tag)) {
              return new FragmentAllSearchDetailTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_search_detail_task is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/fragment_alpha_bigdata_analysis_cases_0".equals(tag)) {
              return new FragmentAlphaBigdataAnalysisCasesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alpha_bigdata_analysis_cases is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/fragment_alpha_bigdata_history_0".equals(tag)) {
              return new FragmentAlphaBigdataHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alpha_bigdata_history is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/fragment_alpha_bigdata_practical_articles_0".equals(tag)) {
              return new FragmentAlphaBigdataPracticalArticlesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alpha_bigdata_practical_articles is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/fragment_alpha_bigdata_similarity_0".equals(tag)) {
              return new FragmentAlphaBigdataSimilarityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alpha_bigdata_similarity is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/fragment_alpha_law_express_0".equals(tag)) {
              return new FragmentAlphaLawExpressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alpha_law_express is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/fragment_app_choose_0".equals(tag)) {
              return new FragmentAppChooseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_choose is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/fragment_approve_auto_number_0".equals(tag)) {
              return new FragmentApproveAutoNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_approve_auto_number is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/fragment_approve_flow_user_0".equals(tag)) {
              return new FragmentApproveFlowUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_approve_flow_user is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/fragment_conflict_record_0".equals(tag)) {
              return new FragmentConflictRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_conflict_record is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/fragment_conflict_search_0".equals(tag)) {
              return new FragmentConflictSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_conflict_search is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/fragment_doc_transfer_list_0".equals(tag)) {
              return new FragmentDocTransferListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_doc_transfer_list is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/fragment_navi_approve_0".equals(tag)) {
              return new FragmentNaviApproveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_approve is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/fragment_navi_member_select_0".equals(tag)) {
              return new FragmentNaviMemberSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_member_select is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/fragment_navi_project_select_0".equals(tag)) {
              return new FragmentNaviProjectSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_project_select is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/fragment_navi_task_0".equals(tag)) {
              return new FragmentNaviTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_task is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/fragment_navi_task_type_select_0".equals(tag)) {
              return new FragmentNaviTaskTypeSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_task_type_select is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/fragment_navi_taskgroup_select_0".equals(tag)) {
              return new FragmentNaviTaskgroupSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_taskgroup_select is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/fragment_payment_type_0".equals(tag)) {
              return new FragmentPaymentTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_type is invalid. Received: " + tag);
          }
          // Highest ID this method handles. A layout given ID 201 or above does not belong in this
          // switch. Adding it here would break the 151 to 200 range that the method comment
          // states.
          case  200: {
            if ("layout/fragment_preview_invoice_view_0".equals(tag)) {
              return new FragmentPreviewInvoiceViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preview_invoice_view is invalid. Received: " + tag);
          }
    }
    // Reached only when the ID lies outside 151 to 200, because every case above either returns or
    // throws. Null here means "not handled by this method". That is distinct from the exception
    // thrown for a known ID whose tag is wrong, so a caller can tell a miss from a bad view.
    return null;
  }

}
