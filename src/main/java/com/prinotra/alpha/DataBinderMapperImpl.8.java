package com.prinotra.alpha;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Contains the nested lookup that maps layout keys to their layout resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the map in a nested class, so the puts below run the first time this nested class is
   * used, not when DataBinderMapperImpl itself is loaded. The JVM runs the static block exactly
   * once and finishes it before any thread can read sKeys, so every reader sees the full set of
   * entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 310 equals the number of put calls below. HashMap rounds it up to a
     * table of 512 buckets. With the default load factor of 0.75, the table resizes only after 384
     * entries, so filling the map never triggers a rehash. Up to 74 more entries keep that true.
     * The 385th entry doubles the table to 1024 once, which costs time but changes no lookup
     * result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(310);

    static {
      // Every key has the form "layout/" + layout name + "_0" and maps to the R.layout id with
      // that same name. For example, "layout/activity_add_custom_cycle_0" maps to
      // R.layout.activity_add_custom_cycle. Keys must match exactly, including case. get on any
      // key not put here returns null, not an id. A second put with an existing key silently
      // replaces the earlier id, so each layout name must appear only once. HashMap keeps no
      // order, so the alphabetical order of these lines has no effect on lookups and a new entry
      // can go anywhere in the block.
      sKeys.put("layout/activity_add_custom_cycle_0", com.prinotra.alpha.R.layout.activity_add_custom_cycle);
      sKeys.put("layout/activity_all_search_0", com.prinotra.alpha.R.layout.activity_all_search);
      sKeys.put("layout/activity_all_search_detail_0", com.prinotra.alpha.R.layout.activity_all_search_detail);
      sKeys.put("layout/activity_alpha_bigdata_entry_0", com.prinotra.alpha.R.layout.activity_alpha_bigdata_entry);
      sKeys.put("layout/activity_alpha_bigdata_search_0", com.prinotra.alpha.R.layout.activity_alpha_bigdata_search);
      sKeys.put("layout/activity_apply_for_over_0", com.prinotra.alpha.R.layout.activity_apply_for_over);
      sKeys.put("layout/activity_approve_add_spend_detail_0", com.prinotra.alpha.R.layout.activity_approve_add_spend_detail);
      sKeys.put("layout/activity_approve_create_0", com.prinotra.alpha.R.layout.activity_approve_create);
      sKeys.put("layout/activity_approve_create_contract_0", com.prinotra.alpha.R.layout.activity_approve_create_contract);
      sKeys.put("layout/activity_approve_create_custom_0", com.prinotra.alpha.R.layout.activity_approve_create_custom);
      sKeys.put("layout/activity_approve_create_expense_0", com.prinotra.alpha.R.layout.activity_approve_create_expense);
      sKeys.put("layout/activity_approve_create_invoice_0", com.prinotra.alpha.R.layout.activity_approve_create_invoice);
      sKeys.put("layout/activity_approve_create_seal_0", com.prinotra.alpha.R.layout.activity_approve_create_seal);
      sKeys.put("layout/activity_approve_details_0", com.prinotra.alpha.R.layout.activity_approve_details);
      sKeys.put("layout/activity_approve_invoice_relation_select_0", com.prinotra.alpha.R.layout.activity_approve_invoice_relation_select);
      sKeys.put("layout/activity_approve_list_preview_0", com.prinotra.alpha.R.layout.activity_approve_list_preview);
      sKeys.put("layout/activity_auto_conflict_search_0", com.prinotra.alpha.R.layout.activity_auto_conflict_search);
      sKeys.put("layout/activity_chat_history_flat_0", com.prinotra.alpha.R.layout.activity_chat_history_flat);
      sKeys.put("layout/activity_conflict_pre_look_0", com.prinotra.alpha.R.layout.activity_conflict_pre_look);
      sKeys.put("layout/activity_conflict_pre_search_0", com.prinotra.alpha.R.layout.activity_conflict_pre_search);
      sKeys.put("layout/activity_conflict_report_0", com.prinotra.alpha.R.layout.activity_conflict_report);
      sKeys.put("layout/activity_conflict_result_0", com.prinotra.alpha.R.layout.activity_conflict_result);
      sKeys.put("layout/activity_conflict_search_report_0", com.prinotra.alpha.R.layout.activity_conflict_search_report);
      sKeys.put("layout/activity_contract_details_0", com.prinotra.alpha.R.layout.activity_contract_details);
      sKeys.put("layout/activity_control_panel_0", com.prinotra.alpha.R.layout.activity_control_panel);
      sKeys.put("layout/activity_decode_db_0", com.prinotra.alpha.R.layout.activity_decode_db);
      sKeys.put("layout/activity_delete_project_0", com.prinotra.alpha.R.layout.activity_delete_project);
      sKeys.put("layout/activity_documents_0", com.prinotra.alpha.R.layout.activity_documents);
      sKeys.put("layout/activity_door_qr_code_0", com.prinotra.alpha.R.layout.activity_door_qr_code);
      sKeys.put("layout/activity_edit_info_commend_0", com.prinotra.alpha.R.layout.activity_edit_info_commend);
      sKeys.put("layout/activity_edit_profile_0", com.prinotra.alpha.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_user_phone_0", com.prinotra.alpha.R.layout.activity_edit_user_phone);
      sKeys.put("layout/activity_edit_user_phone_code_0", com.prinotra.alpha.R.layout.activity_edit_user_phone_code);
      sKeys.put("layout/activity_examine_and_approve_0", com.prinotra.alpha.R.layout.activity_examine_and_approve);
      sKeys.put("layout/activity_file_transfer_0", com.prinotra.alpha.R.layout.activity_file_transfer);
      sKeys.put("layout/activity_interest_conflict_overview_0", com.prinotra.alpha.R.layout.activity_interest_conflict_overview);
      sKeys.put("layout/activity_invoice_pic_edit_0", com.prinotra.alpha.R.layout.activity_invoice_pic_edit);
      sKeys.put("layout/activity_look_big_image_0", com.prinotra.alpha.R.layout.activity_look_big_image);
      sKeys.put("layout/activity_my_follow_0", com.prinotra.alpha.R.layout.activity_my_follow);
      sKeys.put("layout/activity_new_conflict_detail_0", com.prinotra.alpha.R.layout.activity_new_conflict_detail);
      sKeys.put("layout/activity_new_conflict_main_0", com.prinotra.alpha.R.layout.activity_new_conflict_main);
      sKeys.put("layout/activity_personal_achievements_detail_0", com.prinotra.alpha.R.layout.activity_personal_achievements_detail);
      sKeys.put("layout/activity_preview_invoice_view_0", com.prinotra.alpha.R.layout.activity_preview_invoice_view);
      sKeys.put("layout/activity_project_apply_for_shelve_0", com.prinotra.alpha.R.layout.activity_project_apply_for_shelve);
      sKeys.put("layout/activity_project_more_filters_activity_0", com.prinotra.alpha.R.layout.activity_project_more_filters_activity);
      sKeys.put("layout/activity_restart_project_approve_0", com.prinotra.alpha.R.layout.activity_restart_project_approve);
      sKeys.put("layout/activity_scan_qr_invoice_view_0", com.prinotra.alpha.R.layout.activity_scan_qr_invoice_view);
      sKeys.put("layout/activity_select_approve_flow_0", com.prinotra.alpha.R.layout.activity_select_approve_flow);
      sKeys.put("layout/activity_task_create_0", com.prinotra.alpha.R.layout.activity_task_create);
      sKeys.put("layout/activity_task_detail_layout_0", com.prinotra.alpha.R.layout.activity_task_detail_layout);
      sKeys.put("layout/activity_task_list_preview_0", com.prinotra.alpha.R.layout.activity_task_list_preview);
      sKeys.put("layout/activity_task_notice_select_time_0", com.prinotra.alpha.R.layout.activity_task_notice_select_time);
      sKeys.put("layout/activity_task_notice_setting_0", com.prinotra.alpha.R.layout.activity_task_notice_setting);
      sKeys.put("layout/activity_task_select_member_0", com.prinotra.alpha.R.layout.activity_task_select_member);
      sKeys.put("layout/activity_task_set_remind_0", com.prinotra.alpha.R.layout.activity_task_set_remind);
      sKeys.put("layout/activity_task_set_repeat_0", com.prinotra.alpha.R.layout.activity_task_set_repeat);
      sKeys.put("layout/activity_task_set_time_0", com.prinotra.alpha.R.layout.activity_task_set_time);
      sKeys.put("layout/activity_transfer_0", com.prinotra.alpha.R.layout.activity_transfer);
      // The key repeats the resource name character for character, here "actvity_base_webview". A
      // key spelled any differently from the R.layout field name would never be found.
      sKeys.put("layout/actvity_base_webview_0", com.prinotra.alpha.R.layout.actvity_base_webview);
      sKeys.put("layout/adapter_alpha_bigdata_history_0", com.prinotra.alpha.R.layout.adapter_alpha_bigdata_history);
      sKeys.put("layout/adapter_alpha_bigdata_suggest_0", com.prinotra.alpha.R.layout.adapter_alpha_bigdata_suggest);
      sKeys.put("layout/adapter_alpha_law_express_0", com.prinotra.alpha.R.layout.adapter_alpha_law_express);
      sKeys.put("layout/adapter_alpha_practical_articles_item_0", com.prinotra.alpha.R.layout.adapter_alpha_practical_articles_item);
      sKeys.put("layout/adapter_alpha_similarity_item_0", com.prinotra.alpha.R.layout.adapter_alpha_similarity_item);
      sKeys.put("layout/adapter_grid_folder_document_0", com.prinotra.alpha.R.layout.adapter_grid_folder_document);
      sKeys.put("layout/adapter_item_app_choose_0", com.prinotra.alpha.R.layout.adapter_item_app_choose);
      sKeys.put("layout/adapter_item_approve_0", com.prinotra.alpha.R.layout.adapter_item_approve);
      sKeys.put("layout/adapter_item_approve_flow_0", com.prinotra.alpha.R.layout.adapter_item_approve_flow);
      sKeys.put("layout/adapter_item_approve_type_select_0", com.prinotra.alpha.R.layout.adapter_item_approve_type_select);
      sKeys.put("layout/adapter_item_conflict_alpha_db_0", com.prinotra.alpha.R.layout.adapter_item_conflict_alpha_db);
      sKeys.put("layout/adapter_item_conflict_inner_db_0", com.prinotra.alpha.R.layout.adapter_item_conflict_inner_db);
      sKeys.put("layout/adapter_item_conflict_position_0", com.prinotra.alpha.R.layout.adapter_item_conflict_position);
      sKeys.put("layout/adapter_item_control_panel_0", com.prinotra.alpha.R.layout.adapter_item_control_panel);
      sKeys.put("layout/adapter_item_doc_progress_0", com.prinotra.alpha.R.layout.adapter_item_doc_progress);
      sKeys.put("layout/adapter_item_doc_progress_group_0", com.prinotra.alpha.R.layout.adapter_item_doc_progress_group);
      // A digit at the end of the layout name stays part of the name, and "_0" is added after it:
      // "adapter_item_folder_document2" becomes "layout/adapter_item_folder_document2_0".
      sKeys.put("layout/adapter_item_folder_document2_0", com.prinotra.alpha.R.layout.adapter_item_folder_document2);
      sKeys.put("layout/adapter_item_navi_member_select_0", com.prinotra.alpha.R.layout.adapter_item_navi_member_select);
      sKeys.put("layout/adapter_item_navi_project_select_0", com.prinotra.alpha.R.layout.adapter_item_navi_project_select);
      sKeys.put("layout/adapter_item_navi_taskgroup_select_0", com.prinotra.alpha.R.layout.adapter_item_navi_taskgroup_select);
      sKeys.put("layout/adapter_item_new_project_department_0", com.prinotra.alpha.R.layout.adapter_item_new_project_department);
      sKeys.put("layout/adapter_item_new_project_related_project_0", com.prinotra.alpha.R.layout.adapter_item_new_project_related_project);
      sKeys.put("layout/adapter_item_new_project_type_0", com.prinotra.alpha.R.layout.adapter_item_new_project_type);
      sKeys.put("layout/adapter_item_project_basic_info_layout_0", com.prinotra.alpha.R.layout.adapter_item_project_basic_info_layout);
      sKeys.put("layout/adapter_item_project_divider_0", com.prinotra.alpha.R.layout.adapter_item_project_divider);
      sKeys.put("layout/adapter_item_project_member_0", com.prinotra.alpha.R.layout.adapter_item_project_member);
      // These keys share a long prefix and differ only at the end ("approve_apply",
      // "approve_waitfor", "list", ...). Matching is on the whole string, so each one resolves
      // only to its own layout.
      sKeys.put("layout/adapter_item_tab_main_content_approve_apply_0", com.prinotra.alpha.R.layout.adapter_item_tab_main_content_approve_apply);
      sKeys.put("layout/adapter_item_tab_main_content_approve_waitfor_0", com.prinotra.alpha.R.layout.adapter_item_tab_main_content_approve_waitfor);
      sKeys.put("layout/adapter_item_tab_main_content_list_0", com.prinotra.alpha.R.layout.adapter_item_tab_main_content_list);
      sKeys.put("layout/adapter_item_tab_main_content_task_0", com.prinotra.alpha.R.layout.adapter_item_tab_main_content_task);
      sKeys.put("layout/adapter_item_tab_main_content_timing_0", com.prinotra.alpha.R.layout.adapter_item_tab_main_content_timing);
      sKeys.put("layout/adapter_item_tab_main_content_video_0", com.prinotra.alpha.R.layout.adapter_item_tab_main_content_video);
      sKeys.put("layout/adapter_item_tab_main_content_work_bench_0", com.prinotra.alpha.R.layout.adapter_item_tab_main_content_work_bench);
      sKeys.put("layout/adapter_item_tab_main_work_bench_0", com.prinotra.alpha.R.layout.adapter_item_tab_main_work_bench);
      sKeys.put("layout/adapter_item_task_attachment2_0", com.prinotra.alpha.R.layout.adapter_item_task_attachment2);
      sKeys.put("layout/adapter_item_task_type_select_0", com.prinotra.alpha.R.layout.adapter_item_task_type_select);
      sKeys.put("layout/adapter_item_transmit_confirm_dialog_0", com.prinotra.alpha.R.layout.adapter_item_transmit_confirm_dialog);
      sKeys.put("layout/adapter_item_unsupport_0", com.prinotra.alpha.R.layout.adapter_item_unsupport);
      sKeys.put("layout/adapter_item_work_bench_control_0", com.prinotra.alpha.R.layout.adapter_item_work_bench_control);
      sKeys.put("layout/adapter_project_client_item_layout_0", com.prinotra.alpha.R.layout.adapter_project_client_item_layout);
      sKeys.put("layout/alpha_approve_layout_select_dialog_item_0", com.prinotra.alpha.R.layout.alpha_approve_layout_select_dialog_item);
      sKeys.put("layout/alpha_approve_layout_single_column_dialog_0", com.prinotra.alpha.R.layout.alpha_approve_layout_single_column_dialog);
      sKeys.put("layout/alpha_base_web_view_0", com.prinotra.alpha.R.layout.alpha_base_web_view);
      sKeys.put("layout/alpha_project_screen_section_time_dialog_0", com.prinotra.alpha.R.layout.alpha_project_screen_section_time_dialog);
      sKeys.put("layout/approve_activity_approve_details_seal_0", com.prinotra.alpha.R.layout.approve_activity_approve_details_seal);
      sKeys.put("layout/approve_activity_dynamic_0", com.prinotra.alpha.R.layout.approve_activity_dynamic);
      sKeys.put("layout/approve_adapter_entrust_clients_0", com.prinotra.alpha.R.layout.approve_adapter_entrust_clients);
      sKeys.put("layout/approve_adapter_expense_attachment_0", com.prinotra.alpha.R.layout.approve_adapter_expense_attachment);
      sKeys.put("layout/approve_adapter_expense_spend_0", com.prinotra.alpha.R.layout.approve_adapter_expense_spend);
      sKeys.put("layout/approve_adapter_grid_customer_0", com.prinotra.alpha.R.layout.approve_adapter_grid_customer);
      sKeys.put("layout/approve_adapter_item_approve_type_0", com.prinotra.alpha.R.layout.approve_adapter_item_approve_type);
      sKeys.put("layout/approve_adapter_item_approve_type_child_0", com.prinotra.alpha.R.layout.approve_adapter_item_approve_type_child);
      sKeys.put("layout/approve_adapter_item_attachment_0", com.prinotra.alpha.R.layout.approve_adapter_item_attachment);
      sKeys.put("layout/approve_adapter_item_changed_overview_0", com.prinotra.alpha.R.layout.approve_adapter_item_changed_overview);
      sKeys.put("layout/approve_adapter_item_customer_0", com.prinotra.alpha.R.layout.approve_adapter_item_customer);
      sKeys.put("layout/approve_adapter_item_documents_0", com.prinotra.alpha.R.layout.approve_adapter_item_documents);
      sKeys.put("layout/approve_adapter_item_dynamic_comment_0", com.prinotra.alpha.R.layout.approve_adapter_item_dynamic_comment);
      sKeys.put("layout/approve_adapter_item_dynamic_text_0", com.prinotra.alpha.R.layout.approve_adapter_item_dynamic_text);
      sKeys.put("layout/approve_adapter_item_expense_attachment_0", com.prinotra.alpha.R.layout.approve_adapter_item_expense_attachment);
      sKeys.put("layout/approve_adapter_item_expense_details_list_0", com.prinotra.alpha.R.layout.approve_adapter_item_expense_details_list);
      sKeys.put("layout/approve_adapter_payment_once_item_0", com.prinotra.alpha.R.layout.approve_adapter_payment_once_item);
      sKeys.put("layout/approve_adapter_payment_phased_item_0", com.prinotra.alpha.R.layout.approve_adapter_payment_phased_item);
      sKeys.put("layout/approve_adapter_payment_risk_item_0", com.prinotra.alpha.R.layout.approve_adapter_payment_risk_item);
      sKeys.put("layout/approve_adapter_payment_timing_item_0", com.prinotra.alpha.R.layout.approve_adapter_payment_timing_item);
      sKeys.put("layout/approve_adapter_project_changed_name_0", com.prinotra.alpha.R.layout.approve_adapter_project_changed_name);
      sKeys.put("layout/approve_dialogfragment_approve_reject_reason_input_0", com.prinotra.alpha.R.layout.approve_dialogfragment_approve_reject_reason_input);
      sKeys.put("layout/approve_dialogfragment_approve_type_select_0", com.prinotra.alpha.R.layout.approve_dialogfragment_approve_type_select);
      sKeys.put("layout/approve_fragment_approve_details_archive_approval_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_archive_approval);
      sKeys.put("layout/approve_fragment_approve_details_contract_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_contract);
      sKeys.put("layout/approve_fragment_approve_details_custom_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_custom);
      sKeys.put("layout/approve_fragment_approve_details_expense_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_expense);
      sKeys.put("layout/approve_fragment_approve_details_file_borrow_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_file_borrow);
      sKeys.put("layout/approve_fragment_approve_details_invoice_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_invoice);
      sKeys.put("layout/approve_fragment_approve_details_project_build_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_build);
      sKeys.put("layout/approve_fragment_approve_details_project_changed_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_changed);
      sKeys.put("layout/approve_fragment_approve_details_project_finish_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_finish);
      sKeys.put("layout/approve_fragment_approve_details_project_restart_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_restart);
      sKeys.put("layout/approve_fragment_approve_details_seal_0", com.prinotra.alpha.R.layout.approve_fragment_approve_details_seal);
      sKeys.put("layout/approve_fragment_approve_list_0", com.prinotra.alpha.R.layout.approve_fragment_approve_list);
      sKeys.put("layout/approve_project_changed_list_0", com.prinotra.alpha.R.layout.approve_project_changed_list);
      sKeys.put("layout/approve_user_adapter_item_0", com.prinotra.alpha.R.layout.approve_user_adapter_item);
      sKeys.put("layout/approve_workbench_0", com.prinotra.alpha.R.layout.approve_workbench);
      sKeys.put("layout/articles_title_0", com.prinotra.alpha.R.layout.articles_title);
      sKeys.put("layout/chat_activity_chat_transmit_0", com.prinotra.alpha.R.layout.chat_activity_chat_transmit);
      sKeys.put("layout/chat_adapter_chat_transmit_search_0", com.prinotra.alpha.R.layout.chat_adapter_chat_transmit_search);
      sKeys.put("layout/chat_adapter_transmit_0", com.prinotra.alpha.R.layout.chat_adapter_transmit);
      sKeys.put("layout/chat_adapter_transmit_selected_0", com.prinotra.alpha.R.layout.chat_adapter_transmit_selected);
      sKeys.put("layout/chat_fragment_sub_transmit_0", com.prinotra.alpha.R.layout.chat_fragment_sub_transmit);
      sKeys.put("layout/chat_friends_adapter_item_0", com.prinotra.alpha.R.layout.chat_friends_adapter_item);
      sKeys.put("layout/chat_friends_adapter_item_simple_0", com.prinotra.alpha.R.layout.chat_friends_adapter_item_simple);
      sKeys.put("layout/chat_friends_select_list_0", com.prinotra.alpha.R.layout.chat_friends_select_list);
      sKeys.put("layout/chat_layout_search_transmit_divider_0", com.prinotra.alpha.R.layout.chat_layout_search_transmit_divider);
      sKeys.put("layout/chat_layout_search_transmit_header_0", com.prinotra.alpha.R.layout.chat_layout_search_transmit_header);
      sKeys.put("layout/conflict_alpha_data_base_fragment_0", com.prinotra.alpha.R.layout.conflict_alpha_data_base_fragment);
      sKeys.put("layout/conflict_inner_data_base_fragment_0", com.prinotra.alpha.R.layout.conflict_inner_data_base_fragment);
      sKeys.put("layout/conflict_main_loadmore_footer_0", com.prinotra.alpha.R.layout.conflict_main_loadmore_footer);
      sKeys.put("layout/conflict_pre_look_remark_fragment_layout_0", com.prinotra.alpha.R.layout.conflict_pre_look_remark_fragment_layout);
      sKeys.put("layout/dialog_fragment_new_project_type_0", com.prinotra.alpha.R.layout.dialog_fragment_new_project_type);
      sKeys.put("layout/dialog_fragment_transmit_confirm_0", com.prinotra.alpha.R.layout.dialog_fragment_transmit_confirm);
      sKeys.put("layout/dialog_new_project_department_select_0", com.prinotra.alpha.R.layout.dialog_new_project_department_select);
      sKeys.put("layout/dialog_new_project_related_project_0", com.prinotra.alpha.R.layout.dialog_new_project_related_project);
      sKeys.put("layout/dialog_project_screen_0", com.prinotra.alpha.R.layout.dialog_project_screen);
      sKeys.put("layout/dialog_text_preview_0", com.prinotra.alpha.R.layout.dialog_text_preview);
      sKeys.put("layout/feed_back_grab_bag_dialogfragment_0", com.prinotra.alpha.R.layout.feed_back_grab_bag_dialogfragment);
      sKeys.put("layout/file_activity_file_entry_0", com.prinotra.alpha.R.layout.file_activity_file_entry);
      sKeys.put("layout/file_activity_file_search_entry_0", com.prinotra.alpha.R.layout.file_activity_file_search_entry);
      sKeys.put("layout/file_activity_file_search_flat_result_0", com.prinotra.alpha.R.layout.file_activity_file_search_flat_result);
      sKeys.put("layout/file_activity_file_search_multi_result_0", com.prinotra.alpha.R.layout.file_activity_file_search_multi_result);
      sKeys.put("layout/file_activity_file_search_single_result_0", com.prinotra.alpha.R.layout.file_activity_file_search_single_result);
      sKeys.put("layout/file_activity_repo_search_flat_result_0", com.prinotra.alpha.R.layout.file_activity_repo_search_flat_result);
      sKeys.put("layout/file_activity_warehouse_0", com.prinotra.alpha.R.layout.file_activity_warehouse);
      sKeys.put("layout/file_adapter_file_search_history_0", com.prinotra.alpha.R.layout.file_adapter_file_search_history);
      sKeys.put("layout/file_adapter_file_search_suggest_0", com.prinotra.alpha.R.layout.file_adapter_file_search_suggest);
      sKeys.put("layout/file_adapter_file_type_grid_0", com.prinotra.alpha.R.layout.file_adapter_file_type_grid);
      sKeys.put("layout/file_adapter_search_result_0", com.prinotra.alpha.R.layout.file_adapter_search_result);
      sKeys.put("layout/file_fragment_file_search_single_result_0", com.prinotra.alpha.R.layout.file_fragment_file_search_single_result);
      sKeys.put("layout/footer_folder_document_num2_0", com.prinotra.alpha.R.layout.footer_folder_document_num2);
      sKeys.put("layout/fragment_all_search_detail_approve_0", com.prinotra.alpha.R.layout.fragment_all_search_detail_approve);
      sKeys.put("layout/fragment_all_search_detail_customer_0", com.prinotra.alpha.R.layout.fragment_all_search_detail_customer);
      sKeys.put("layout/fragment_all_search_detail_file_0", com.prinotra.alpha.R.layout.fragment_all_search_detail_file);
      sKeys.put("layout/fragment_all_search_detail_project_0", com.prinotra.alpha.R.layout.fragment_all_search_detail_project);
      sKeys.put("layout/fragment_all_search_detail_task_0", com.prinotra.alpha.R.layout.fragment_all_search_detail_task);
      sKeys.put("layout/fragment_alpha_bigdata_analysis_cases_0", com.prinotra.alpha.R.layout.fragment_alpha_bigdata_analysis_cases);
      sKeys.put("layout/fragment_alpha_bigdata_history_0", com.prinotra.alpha.R.layout.fragment_alpha_bigdata_history);
      sKeys.put("layout/fragment_alpha_bigdata_practical_articles_0", com.prinotra.alpha.R.layout.fragment_alpha_bigdata_practical_articles);
      sKeys.put("layout/fragment_alpha_bigdata_similarity_0", com.prinotra.alpha.R.layout.fragment_alpha_bigdata_similarity);
      sKeys.put("layout/fragment_alpha_law_express_0", com.prinotra.alpha.R.layout.fragment_alpha_law_express);
      sKeys.put("layout/fragment_app_choose_0", com.prinotra.alpha.R.layout.fragment_app_choose);
      sKeys.put("layout/fragment_approve_auto_number_0", com.prinotra.alpha.R.layout.fragment_approve_auto_number);
      sKeys.put("layout/fragment_approve_flow_user_0", com.prinotra.alpha.R.layout.fragment_approve_flow_user);
      sKeys.put("layout/fragment_conflict_record_0", com.prinotra.alpha.R.layout.fragment_conflict_record);
      sKeys.put("layout/fragment_conflict_search_0", com.prinotra.alpha.R.layout.fragment_conflict_search);
      sKeys.put("layout/fragment_doc_transfer_list_0", com.prinotra.alpha.R.layout.fragment_doc_transfer_list);
      sKeys.put("layout/fragment_navi_approve_0", com.prinotra.alpha.R.layout.fragment_navi_approve);
      sKeys.put("layout/fragment_navi_member_select_0", com.prinotra.alpha.R.layout.fragment_navi_member_select);
      sKeys.put("layout/fragment_navi_project_select_0", com.prinotra.alpha.R.layout.fragment_navi_project_select);
      sKeys.put("layout/fragment_navi_task_0", com.prinotra.alpha.R.layout.fragment_navi_task);
      sKeys.put("layout/fragment_navi_task_type_select_0", com.prinotra.alpha.R.layout.fragment_navi_task_type_select);
      sKeys.put("layout/fragment_navi_taskgroup_select_0", com.prinotra.alpha.R.layout.fragment_navi_taskgroup_select);
      sKeys.put("layout/fragment_payment_type_0", com.prinotra.alpha.R.layout.fragment_payment_type);
      sKeys.put("layout/fragment_preview_invoice_view_0", com.prinotra.alpha.R.layout.fragment_preview_invoice_view);
      // Same rule as above: the trailing "1" belongs to the layout name, giving
      // "layout/fragment_project_detail_layout1_0" for R.layout.fragment_project_detail_layout1.
      sKeys.put("layout/fragment_project_detail_layout1_0", com.prinotra.alpha.R.layout.fragment_project_detail_layout1);
      sKeys.put("layout/fragment_select_time_0", com.prinotra.alpha.R.layout.fragment_select_time);
      sKeys.put("layout/fragment_set_due_time_0", com.prinotra.alpha.R.layout.fragment_set_due_time);
      sKeys.put("layout/fragment_set_repeat_0", com.prinotra.alpha.R.layout.fragment_set_repeat);
      sKeys.put("layout/fragment_set_start_end_time_0", com.prinotra.alpha.R.layout.fragment_set_start_end_time);
      sKeys.put("layout/fragment_tab_main_0", com.prinotra.alpha.R.layout.fragment_tab_main);
      sKeys.put("layout/fragment_tab_main_content_0", com.prinotra.alpha.R.layout.fragment_tab_main_content);
      sKeys.put("layout/fragment_task_attachment_0", com.prinotra.alpha.R.layout.fragment_task_attachment);
      sKeys.put("layout/fragment_task_calendar_0", com.prinotra.alpha.R.layout.fragment_task_calendar);
      sKeys.put("layout/fragment_task_check_item_0", com.prinotra.alpha.R.layout.fragment_task_check_item);
      sKeys.put("layout/fragment_task_confirm_delete_0", com.prinotra.alpha.R.layout.fragment_task_confirm_delete);
      sKeys.put("layout/fragment_task_content_0", com.prinotra.alpha.R.layout.fragment_task_content);
      sKeys.put("layout/fragment_task_detail_child_0", com.prinotra.alpha.R.layout.fragment_task_detail_child);
      sKeys.put("layout/fragment_task_list_0", com.prinotra.alpha.R.layout.fragment_task_list);
      sKeys.put("layout/fragment_task_new_search_0", com.prinotra.alpha.R.layout.fragment_task_new_search);
      sKeys.put("layout/fragment_task_tab_0", com.prinotra.alpha.R.layout.fragment_task_tab);
      sKeys.put("layout/fragment_work_bench_control_0", com.prinotra.alpha.R.layout.fragment_work_bench_control);
      sKeys.put("layout/item_comment_layout_0", com.prinotra.alpha.R.layout.item_comment_layout);
      sKeys.put("layout/item_task_notice_select_time_0", com.prinotra.alpha.R.layout.item_task_notice_select_time);
      sKeys.put("layout/item_task_select_member_0", com.prinotra.alpha.R.layout.item_task_select_member);
      sKeys.put("layout/item_task_selected_member_0", com.prinotra.alpha.R.layout.item_task_selected_member);
      sKeys.put("layout/layout_approve_attachments_0", com.prinotra.alpha.R.layout.layout_approve_attachments);
      sKeys.put("layout/layout_approve_common_divider_0", com.prinotra.alpha.R.layout.layout_approve_common_divider);
      sKeys.put("layout/layout_approve_common_item_charge_0", com.prinotra.alpha.R.layout.layout_approve_common_item_charge);
      sKeys.put("layout/layout_approve_common_item_content_0", com.prinotra.alpha.R.layout.layout_approve_common_item_content);
      sKeys.put("layout/layout_approve_common_item_content1_0", com.prinotra.alpha.R.layout.layout_approve_common_item_content1);
      sKeys.put("layout/layout_approve_common_item_contract_0", com.prinotra.alpha.R.layout.layout_approve_common_item_contract);
      sKeys.put("layout/layout_approve_common_item_title_0", com.prinotra.alpha.R.layout.layout_approve_common_item_title);
      sKeys.put("layout/layout_approve_extra_add_item_0", com.prinotra.alpha.R.layout.layout_approve_extra_add_item);
      sKeys.put("layout/layout_approve_extra_add_item2_0", com.prinotra.alpha.R.layout.layout_approve_extra_add_item2);
      sKeys.put("layout/layout_approve_extra_attachments_0", com.prinotra.alpha.R.layout.layout_approve_extra_attachments);
      sKeys.put("layout/layout_approve_extra_check_box_0", com.prinotra.alpha.R.layout.layout_approve_extra_check_box);
      sKeys.put("layout/layout_approve_extra_date_range_field_0", com.prinotra.alpha.R.layout.layout_approve_extra_date_range_field);
      sKeys.put("layout/layout_approve_extra_field_0", com.prinotra.alpha.R.layout.layout_approve_extra_field);
      sKeys.put("layout/layout_approve_extra_item_title_0", com.prinotra.alpha.R.layout.layout_approve_extra_item_title);
      sKeys.put("layout/layout_approve_extra_item_title2_0", com.prinotra.alpha.R.layout.layout_approve_extra_item_title2);
      sKeys.put("layout/layout_approve_extra_money_0", com.prinotra.alpha.R.layout.layout_approve_extra_money);
      sKeys.put("layout/layout_approve_extra_textarea_field_0", com.prinotra.alpha.R.layout.layout_approve_extra_textarea_field);
      sKeys.put("layout/layout_approve_invoice_income_relation_0", com.prinotra.alpha.R.layout.layout_approve_invoice_income_relation);
      sKeys.put("layout/layout_approve_payment_type_0", com.prinotra.alpha.R.layout.layout_approve_payment_type);
      sKeys.put("layout/layout_approve_relation_item_0", com.prinotra.alpha.R.layout.layout_approve_relation_item);
      sKeys.put("layout/layout_dialog_bottom_0", com.prinotra.alpha.R.layout.layout_dialog_bottom);
      sKeys.put("layout/layout_dialog_title_0", com.prinotra.alpha.R.layout.layout_dialog_title);
      sKeys.put("layout/layout_navi_dialog_title_0", com.prinotra.alpha.R.layout.layout_navi_dialog_title);
      sKeys.put("layout/layout_tab_main_content_footer_0", com.prinotra.alpha.R.layout.layout_tab_main_content_footer);
      sKeys.put("layout/layout_task_filter_right_view_0", com.prinotra.alpha.R.layout.layout_task_filter_right_view);
      // The key repeats the resource name exactly as spelled, "reyclerview". Changing only one
      // side would break the match.
      sKeys.put("layout/navi_content_refresh_reyclerview_0", com.prinotra.alpha.R.layout.navi_content_refresh_reyclerview);
      sKeys.put("layout/navi_list_state_recylerview_0", com.prinotra.alpha.R.layout.navi_list_state_recylerview);
      sKeys.put("layout/new_fragment_tab_mine_layout_0", com.prinotra.alpha.R.layout.new_fragment_tab_mine_layout);
      sKeys.put("layout/no_login_footer_0", com.prinotra.alpha.R.layout.no_login_footer);
      sKeys.put("layout/no_login_new_fragment_tab_mine_layout_0", com.prinotra.alpha.R.layout.no_login_new_fragment_tab_mine_layout);
      // Keys with the "old_" prefix are separate entries with their own layout ids.
      // "layout/old_activity_approve_details_0" and "layout/activity_approve_details_0" never
      // collide, and a lookup for one never returns the other's id.
      sKeys.put("layout/old_activity_approve_details_0", com.prinotra.alpha.R.layout.old_activity_approve_details);
      sKeys.put("layout/old_activity_approve_list_preview_0", com.prinotra.alpha.R.layout.old_activity_approve_list_preview);
      sKeys.put("layout/old_activity_conflict_contact_detail_0", com.prinotra.alpha.R.layout.old_activity_conflict_contact_detail);
      sKeys.put("layout/old_activity_conflict_litigant_detail_0", com.prinotra.alpha.R.layout.old_activity_conflict_litigant_detail);
      sKeys.put("layout/old_activity_conflict_main_0", com.prinotra.alpha.R.layout.old_activity_conflict_main);
      sKeys.put("layout/old_activity_conflict_other_detail_0", com.prinotra.alpha.R.layout.old_activity_conflict_other_detail);
      sKeys.put("layout/old_activity_examine_and_approve_0", com.prinotra.alpha.R.layout.old_activity_examine_and_approve);
      sKeys.put("layout/old_adapter_conflict_main_item_0", com.prinotra.alpha.R.layout.old_adapter_conflict_main_item);
      sKeys.put("layout/old_adapter_item_approve_0", com.prinotra.alpha.R.layout.old_adapter_item_approve);
      sKeys.put("layout/old_adapter_item_approve_flow_0", com.prinotra.alpha.R.layout.old_adapter_item_approve_flow);
      sKeys.put("layout/old_adapter_item_approve_type_select_0", com.prinotra.alpha.R.layout.old_adapter_item_approve_type_select);
      sKeys.put("layout/old_adapter_item_conflict_header_operator_0", com.prinotra.alpha.R.layout.old_adapter_item_conflict_header_operator);
      sKeys.put("layout/old_adapter_item_conflict_operator_0", com.prinotra.alpha.R.layout.old_adapter_item_conflict_operator);
      sKeys.put("layout/old_adapter_item_conflict_position_0", com.prinotra.alpha.R.layout.old_adapter_item_conflict_position);
      sKeys.put("layout/old_adapter_item_tab_main_content_approve_apply_0", com.prinotra.alpha.R.layout.old_adapter_item_tab_main_content_approve_apply);
      sKeys.put("layout/old_adapter_item_tab_main_content_approve_waitfor_0", com.prinotra.alpha.R.layout.old_adapter_item_tab_main_content_approve_waitfor);
      sKeys.put("layout/old_adapter_item_unsupport_0", com.prinotra.alpha.R.layout.old_adapter_item_unsupport);
      sKeys.put("layout/old_approve_activity_dynamic_0", com.prinotra.alpha.R.layout.old_approve_activity_dynamic);
      sKeys.put("layout/old_approve_adapter_expense_attachment_0", com.prinotra.alpha.R.layout.old_approve_adapter_expense_attachment);
      sKeys.put("layout/old_approve_adapter_grid_customer_0", com.prinotra.alpha.R.layout.old_approve_adapter_grid_customer);
      sKeys.put("layout/old_approve_adapter_item_approve_type_0", com.prinotra.alpha.R.layout.old_approve_adapter_item_approve_type);
      sKeys.put("layout/old_approve_adapter_item_attachment_0", com.prinotra.alpha.R.layout.old_approve_adapter_item_attachment);
      sKeys.put("layout/old_approve_adapter_item_changed_overview_0", com.prinotra.alpha.R.layout.old_approve_adapter_item_changed_overview);
      sKeys.put("layout/old_approve_adapter_item_customer_0", com.prinotra.alpha.R.layout.old_approve_adapter_item_customer);
      sKeys.put("layout/old_approve_adapter_item_dynamic_comment_0", com.prinotra.alpha.R.layout.old_approve_adapter_item_dynamic_comment);
      sKeys.put("layout/old_approve_adapter_item_dynamic_text_0", com.prinotra.alpha.R.layout.old_approve_adapter_item_dynamic_text);
      sKeys.put("layout/old_approve_adapter_item_expense_attachment_0", com.prinotra.alpha.R.layout.old_approve_adapter_item_expense_attachment);
      sKeys.put("layout/old_approve_adapter_item_expense_details_list_0", com.prinotra.alpha.R.layout.old_approve_adapter_item_expense_details_list);
      sKeys.put("layout/old_approve_adapter_project_changed_name_0", com.prinotra.alpha.R.layout.old_approve_adapter_project_changed_name);
      sKeys.put("layout/old_approve_dialogfragment_approve_reject_reason_input_0", com.prinotra.alpha.R.layout.old_approve_dialogfragment_approve_reject_reason_input);
      sKeys.put("layout/old_approve_dialogfragment_approve_type_select_0", com.prinotra.alpha.R.layout.old_approve_dialogfragment_approve_type_select);
      sKeys.put("layout/old_approve_fragment_approve_details_contract_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_contract);
      sKeys.put("layout/old_approve_fragment_approve_details_expense_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_expense);
      sKeys.put("layout/old_approve_fragment_approve_details_invoice_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_invoice);
      sKeys.put("layout/old_approve_fragment_approve_details_project_build_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_project_build);
      sKeys.put("layout/old_approve_fragment_approve_details_project_changed_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_project_changed);
      sKeys.put("layout/old_approve_fragment_approve_details_project_finish_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_project_finish);
      sKeys.put("layout/old_approve_fragment_approve_details_project_restart_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_project_restart);
      sKeys.put("layout/old_approve_fragment_approve_details_seal_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_seal);
      sKeys.put("layout/old_approve_fragment_approve_list_0", com.prinotra.alpha.R.layout.old_approve_fragment_approve_list);
      sKeys.put("layout/old_approve_fragment_attachments_0", com.prinotra.alpha.R.layout.old_approve_fragment_attachments);
      sKeys.put("layout/old_approve_project_changed_list_0", com.prinotra.alpha.R.layout.old_approve_project_changed_list);
      sKeys.put("layout/old_conflict_detail_adapter_item_contact_0", com.prinotra.alpha.R.layout.old_conflict_detail_adapter_item_contact);
      sKeys.put("layout/old_conflict_detail_contact_header_0", com.prinotra.alpha.R.layout.old_conflict_detail_contact_header);
      sKeys.put("layout/old_conflict_main_loadmore_footer_0", com.prinotra.alpha.R.layout.old_conflict_main_loadmore_footer);
      sKeys.put("layout/old_fragment_approve_auto_number_0", com.prinotra.alpha.R.layout.old_fragment_approve_auto_number);
      sKeys.put("layout/old_fragment_navi_approve_0", com.prinotra.alpha.R.layout.old_fragment_navi_approve);
      // The spelling "devloper" must match the R.layout field name exactly for this key to
      // resolve.
      sKeys.put("layout/other_activity_devloper_helper_setting_0", com.prinotra.alpha.R.layout.other_activity_devloper_helper_setting);
      sKeys.put("layout/other_activity_log_0", com.prinotra.alpha.R.layout.other_activity_log);
      sKeys.put("layout/project_basic_info_layout1_0", com.prinotra.alpha.R.layout.project_basic_info_layout1);
      sKeys.put("layout/project_detail_item_client_layout_0", com.prinotra.alpha.R.layout.project_detail_item_client_layout);
      sKeys.put("layout/project_more_filters_common_layout_0", com.prinotra.alpha.R.layout.project_more_filters_common_layout);
      sKeys.put("layout/tab_main_search_header_layout_0", com.prinotra.alpha.R.layout.tab_main_search_header_layout);
      sKeys.put("layout/task_attachment_header2_0", com.prinotra.alpha.R.layout.task_attachment_header2);
      sKeys.put("layout/template_bind_comm_search_0", com.prinotra.alpha.R.layout.template_bind_comm_search);
      sKeys.put("layout/workbench_adapter_grid_item_0", com.prinotra.alpha.R.layout.workbench_adapter_grid_item);
      sKeys.put("layout/workbench_adapter_grid_item_none_0", com.prinotra.alpha.R.layout.workbench_adapter_grid_item_none);
      sKeys.put("layout/workbench_adapter_item_0", com.prinotra.alpha.R.layout.workbench_adapter_item);
      // The spelling "devider" must match the R.layout field name exactly for this key to resolve.
      // This is the 310th put, matching the initial capacity given for sKeys.
      sKeys.put("layout/workbench_adapter_item_devider_0", com.prinotra.alpha.R.layout.workbench_adapter_item_devider);
    }
  }
}
