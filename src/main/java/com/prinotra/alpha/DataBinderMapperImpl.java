/*
 * Turns a layout key and an inflated root view into a ViewDataBinding by chaining three fixed
 * tables. getDataBinder maps the caller's layoutId through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 310. It then requires a tag on the root view and picks one of seven switch
 * methods by (local - 1) / 50; that method builds the binding only if the tag string matches.
 * getLayoutId runs the other way, from tag to layoutId, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are filled once by static initializers and
 * only read afterwards.
 */
package com.prinotra.alpha;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.ActivityAddCustomCycleBindingImpl;
import com.prinotra.alpha.databinding.ActivityAllSearchBindingImpl;
import com.prinotra.alpha.databinding.ActivityAllSearchDetailBindingImpl;
import com.prinotra.alpha.databinding.ActivityAlphaBigdataEntryBindingImpl;
import com.prinotra.alpha.databinding.ActivityAlphaBigdataSearchBindingImpl;
import com.prinotra.alpha.databinding.ActivityApplyForOverBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveAddSpendDetailBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateContractBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateCustomBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateExpenseBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateInvoiceBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveCreateSealBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveDetailsBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveInvoiceRelationSelectBindingImpl;
import com.prinotra.alpha.databinding.ActivityApproveListPreviewBindingImpl;
import com.prinotra.alpha.databinding.ActivityAutoConflictSearchBindingImpl;
import com.prinotra.alpha.databinding.ActivityChatHistoryFlatBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictPreLookBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictPreSearchBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictReportBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictResultBindingImpl;
import com.prinotra.alpha.databinding.ActivityConflictSearchReportBindingImpl;
import com.prinotra.alpha.databinding.ActivityContractDetailsBindingImpl;
import com.prinotra.alpha.databinding.ActivityControlPanelBindingImpl;
import com.prinotra.alpha.databinding.ActivityDecodeDbBindingImpl;
import com.prinotra.alpha.databinding.ActivityDeleteProjectBindingImpl;
import com.prinotra.alpha.databinding.ActivityDocumentsBindingImpl;
import com.prinotra.alpha.databinding.ActivityDoorQrCodeBindingImpl;
import com.prinotra.alpha.databinding.ActivityEditInfoCommendBindingImpl;
import com.prinotra.alpha.databinding.ActivityEditProfileBindingImpl;
import com.prinotra.alpha.databinding.ActivityEditUserPhoneBindingImpl;
import com.prinotra.alpha.databinding.ActivityEditUserPhoneCodeBindingImpl;
import com.prinotra.alpha.databinding.ActivityExamineAndApproveBindingImpl;
import com.prinotra.alpha.databinding.ActivityFileTransferBindingImpl;
import com.prinotra.alpha.databinding.ActivityInterestConflictOverviewBindingImpl;
import com.prinotra.alpha.databinding.ActivityInvoicePicEditBindingImpl;
import com.prinotra.alpha.databinding.ActivityLookBigImageBindingImpl;
import com.prinotra.alpha.databinding.ActivityMyFollowBindingImpl;
import com.prinotra.alpha.databinding.ActivityNewConflictDetailBindingImpl;
import com.prinotra.alpha.databinding.ActivityNewConflictMainBindingImpl;
import com.prinotra.alpha.databinding.ActivityPersonalAchievementsDetailBindingImpl;
import com.prinotra.alpha.databinding.ActivityPreviewInvoiceViewBindingImpl;
import com.prinotra.alpha.databinding.ActivityProjectApplyForShelveBindingImpl;
import com.prinotra.alpha.databinding.ActivityProjectMoreFiltersActivityBindingImpl;
import com.prinotra.alpha.databinding.ActivityRestartProjectApproveBindingImpl;
import com.prinotra.alpha.databinding.ActivityScanQrInvoiceViewBindingImpl;
import com.prinotra.alpha.databinding.ActivitySelectApproveFlowBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskCreateBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskDetailLayoutBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskListPreviewBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskNoticeSelectTimeBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskNoticeSettingBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskSelectMemberBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskSetRemindBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskSetRepeatBindingImpl;
import com.prinotra.alpha.databinding.ActivityTaskSetTimeBindingImpl;
import com.prinotra.alpha.databinding.ActivityTransferBindingImpl;
import com.prinotra.alpha.databinding.ActvityBaseWebviewBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaBigdataHistoryBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaBigdataSuggestBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaLawExpressBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaPracticalArticlesItemBindingImpl;
import com.prinotra.alpha.databinding.AdapterAlphaSimilarityItemBindingImpl;
import com.prinotra.alpha.databinding.AdapterGridFolderDocumentBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemAppChooseBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemApproveBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemApproveFlowBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemApproveTypeSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemConflictAlphaDbBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemConflictInnerDbBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemConflictPositionBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemControlPanelBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemDocProgressBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemDocProgressGroupBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemFolderDocument2BindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNaviMemberSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNaviProjectSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNaviTaskgroupSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNewProjectDepartmentBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNewProjectRelatedProjectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemNewProjectTypeBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemProjectBasicInfoLayoutBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemProjectDividerBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemProjectMemberBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentApproveApplyBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentApproveWaitforBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentListBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentTaskBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentTimingBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentVideoBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentWorkBenchBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTabMainWorkBenchBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTaskAttachment2BindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTaskTypeSelectBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemTransmitConfirmDialogBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemUnsupportBindingImpl;
import com.prinotra.alpha.databinding.AdapterItemWorkBenchControlBindingImpl;
import com.prinotra.alpha.databinding.AdapterProjectClientItemLayoutBindingImpl;
import com.prinotra.alpha.databinding.AlphaApproveLayoutSelectDialogItemBindingImpl;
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
import com.prinotra.alpha.databinding.ProjectBasicInfoLayout1BindingImpl;
import com.prinotra.alpha.databinding.ProjectDetailItemClientLayoutBindingImpl;
import com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBindingImpl;
import com.prinotra.alpha.databinding.TabMainSearchHeaderLayoutBindingImpl;
import com.prinotra.alpha.databinding.TaskAttachmentHeader2BindingImpl;
import com.prinotra.alpha.databinding.TemplateBindCommSearchBindingImpl;
import com.prinotra.alpha.databinding.WorkbenchAdapterGridItemBindingImpl;
import com.prinotra.alpha.databinding.WorkbenchAdapterGridItemNoneBindingImpl;
import com.prinotra.alpha.databinding.WorkbenchAdapterItemBindingImpl;
import com.prinotra.alpha.databinding.WorkbenchAdapterItemDeviderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. Each
 * id is tied to exactly one tag string and one binding class, and all three must name the same
 * layout. If a case pairs a tag with another layout's class, a view inflated from one layout would
 * be bound with code written for a different layout.
 *
 * Maps a layout id and its tag to the matching binding implementation.
 *
 * Maps layout ids to generated binding implementations, checking the view's tag
 * and returning null for unknown ids.
 *
 * Turns a layout ID and the tag on the inflated root view into a new generated binding. A binding
 * is built only when the ID and the tag agree. The tag check keeps a view inflated from one layout
 * from being wrapped in another layout's binding class.
 *
 * Turns a layout id and its root view into the binding object for that layout, as a
 * DataBinderMapper. The method below covers the ids from 201 to 250.
 *
 * Resolves a layout index plus the tag on that layout's root view into the binding class for the
 * layout. This block covers indices 251 through 300, fifty layouts, with exactly one case per
 * index and no gaps.
 *
 * Contains the nested lookup that maps layout keys to their layout resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number for project_basic_info_layout1. 301 is the first value above the 300 numbers
   * written as literals in the lookup. getDataBinder computes (301 - 1) / 50 = 6 and so sends it
   * to internalGetViewDataBinding6, whose case label is this same constant. Both the table entry
   * and the case read this field, so changing its value moves both together and keeps them paired.
   */
  private static final int LAYOUT_PROJECTBASICINFOLAYOUT1 = 301;

  /**
   * (302 - 1) / 50 = 6, so project_detail_item_client_layout is also built in
   * internalGetViewDataBinding6. The put near the end of the static block and the case label both
   * read this constant. If the value were edited to 300 or below, it would route to
   * internalGetViewDataBinding5, which has no case for this layout and would return null.
   */
  private static final int LAYOUT_PROJECTDETAILITEMCLIENTLAYOUT = 302;

  /**
   * (303 - 1) / 50 = 6. The ten LAYOUT_ values must stay distinct: two equal constants would be
   * duplicate case labels in internalGetViewDataBinding6, which Java rejects at compile time. Two
   * puts with the same value would also make two R.layout keys resolve to one binding class.
   */
  private static final int LAYOUT_PROJECTMOREFILTERSCOMMONLAYOUT = 303;

  /**
   * Local number 304, for tab_main_search_header_layout. Like its neighbours it must not collide
   * with any literal from 1 to 300 used in the lookup. If it did, two layouts would share a
   * number, and only one of the two switch methods could own that case label.
   */
  private static final int LAYOUT_TABMAINSEARCHHEADERLAYOUT = 304;

  /**
   * Local number 305. The tag checked for this number is layout/task_attachment_header2_0: the
   * layout's own trailing 2 stays and the _0 suffix follows it. That is the same string stored as
   * a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TASKATTACHMENTHEADER2 = 305;

  /**
   * Local number 306, for template_bind_comm_search. (306 - 1) / 50 = 6 and 306 > 0, so
   * getDataBinder reaches internalGetViewDataBinding6 as long as the root view carries a non-null
   * tag.
   */
  private static final int LAYOUT_TEMPLATEBINDCOMMSEARCH = 306;

  /**
   * Local number 307, for workbench_adapter_grid_item. The next constant, 308, belongs to
   * workbench_adapter_grid_item_none. Their tags differ only by the _none part, and because equals
   * is an exact match, neither tag is accepted by the other's case.
   */
  private static final int LAYOUT_WORKBENCHADAPTERGRIDITEM = 307;

  /**
   * Local number 308. It pairs with the tag layout/workbench_adapter_grid_item_none_0 and with
   * WorkbenchAdapterGridItemNoneBindingImpl in internalGetViewDataBinding6.
   */
  private static final int LAYOUT_WORKBENCHADAPTERGRIDITEMNONE = 308;

  /**
   * Local number 309, for workbench_adapter_item. It is distinct from 310
   * (workbench_adapter_item_devider), whose name extends this one, so a separate table entry and
   * case exist for each.
   */
  private static final int LAYOUT_WORKBENCHADAPTERITEM = 309;

  /**
   * 310 is the highest local number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * new 311 would still give (311 - 1) / 50 = 6 and need only a new case in
   * internalGetViewDataBinding6. A number of 351 or more would give block 7, which getDataBinder's
   * switch has no case for, so it would answer null.
   */
  private static final int LAYOUT_WORKBENCHADAPTERITEMDEVIDER = 310;

  /**
   * Key is the caller's layoutId, the R.layout value. Value is the local number 1 to 310 used by
   * the switch methods. The capacity of 310 matches the 310 puts in the static block, so filling
   * it needs no growth. A lookup for a key that was never put returns SparseIntArray's default of
   * 0, which getDataBinder reads as "not registered here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(310);

  static {
    // R.layout id -> local id of the internalGetViewDataBinding cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_add_custom_cycle, 1);
    // Numbers 1 to 300 are written as literals and 301 to 310 through the LAYOUT_ constants. Each
    // number must equal the case label that builds the same layout. Here 2 gives (2 - 1) / 50 = 0
    // and is served by case 2 of internalGetViewDataBinding0, which checks for
    // layout/activity_all_search_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_all_search, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_all_search_detail, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_alpha_bigdata_entry, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_alpha_bigdata_search, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_apply_for_over, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_add_spend_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_create, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_create_contract, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_create_custom, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_create_expense, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_create_invoice, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_create_seal, 13);
    // activity_approve_details gets 14, which routes to block 0. old_activity_approve_details is a
    // separate layout registered later with 252 in block 5, so the two never share a number, a
    // case or a binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_details, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_invoice_relation_select, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_approve_list_preview, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_auto_conflict_search, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_chat_history_flat, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_conflict_pre_look, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_conflict_pre_search, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_conflict_report, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_conflict_result, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_conflict_search_report, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_contract_details, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_control_panel, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_decode_db, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_delete_project, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_documents, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_door_qr_code, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_edit_info_commend, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_edit_profile, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_edit_user_phone, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_edit_user_phone_code, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_examine_and_approve, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_file_transfer, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_interest_conflict_overview, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_invoice_pic_edit, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_look_big_image, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_my_follow, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_new_conflict_detail, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_new_conflict_main, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_personal_achievements_detail, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_preview_invoice_view, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_project_apply_for_shelve, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_project_more_filters_activity, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_restart_project_approve, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_scan_qr_invoice_view, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_select_approve_flow, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_create, 49);
    // 50 is the last number of block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
    // activity_task_detail_layout is therefore built in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_detail_layout, 50);
    // 51 opens block 1: (51 - 1) / 50 = 1. activity_task_list_preview is therefore handled by
    // internalGetViewDataBinding1 and not by method 0, even though both layouts start with
    // activity_task.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_list_preview, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_notice_select_time, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_notice_setting, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_select_member, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_set_remind, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_set_repeat, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_task_set_time, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.activity_transfer, 58);
    // actvity_base_webview is spelled this way in the R.layout field, in the InnerLayoutIdLookup
    // key and in the tag literal of case 59. All three must keep the same spelling, or getLayoutId
    // and the tag check stop agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.actvity_base_webview, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_alpha_bigdata_history, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_alpha_bigdata_suggest, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_alpha_law_express, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_alpha_practical_articles_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_alpha_similarity_item, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_grid_folder_document, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_app_choose, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_approve, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_approve_flow, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_approve_type_select, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_conflict_alpha_db, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_conflict_inner_db, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_conflict_position, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_control_panel, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_doc_progress, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_doc_progress_group, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_folder_document2, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_navi_member_select, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_navi_project_select, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_navi_taskgroup_select, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_new_project_department, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_new_project_related_project, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_new_project_type, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_project_basic_info_layout, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_project_divider, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_project_member, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_tab_main_content_approve_apply, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_tab_main_content_approve_waitfor, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_tab_main_content_list, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_tab_main_content_task, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_tab_main_content_timing, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_tab_main_content_video, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_tab_main_content_work_bench, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_tab_main_work_bench, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_task_attachment2, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_task_type_select, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_transmit_confirm_dialog, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_unsupport, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_item_work_bench_control, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.adapter_project_client_item_layout, 99);
    // 100 is the last number of block 1: (100 - 1) / 50 = 1.
    // alpha_approve_layout_select_dialog_item is the final case of internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.alpha_approve_layout_select_dialog_item, 100);
    // 101 opens block 2: (101 - 1) / 50 = 2, so alpha_approve_layout_single_column_dialog is built
    // in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.alpha_approve_layout_single_column_dialog, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.alpha_base_web_view, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.alpha_project_screen_section_time_dialog, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_activity_approve_details_seal, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_activity_dynamic, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_entrust_clients, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_expense_attachment, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_expense_spend, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_grid_customer, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_approve_type, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_approve_type_child, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_attachment, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_changed_overview, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_customer, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_documents, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_dynamic_comment, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_dynamic_text, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_expense_attachment, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_item_expense_details_list, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_payment_once_item, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_payment_phased_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_payment_risk_item, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_payment_timing_item, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_adapter_project_changed_name, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_dialogfragment_approve_reject_reason_input, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_dialogfragment_approve_type_select, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_archive_approval, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_contract, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_custom, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_expense, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_file_borrow, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_invoice, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_build, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_changed, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_finish, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_project_restart, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_details_seal, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_fragment_approve_list, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_project_changed_list, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_user_adapter_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.approve_workbench, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.articles_title, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_activity_chat_transmit, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_adapter_chat_transmit_search, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_adapter_transmit, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_adapter_transmit_selected, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_fragment_sub_transmit, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_friends_adapter_item, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_friends_adapter_item_simple, 149);
    // 150 is the last number of block 2: (150 - 1) / 50 = 149 / 50 = 2, so
    // chat_friends_select_list is the final case of internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_friends_select_list, 150);
    // 151 opens block 3: (151 - 1) / 50 = 3. chat_layout_search_transmit_divider is the first case
    // of internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_layout_search_transmit_divider, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.chat_layout_search_transmit_header, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.conflict_alpha_data_base_fragment, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.conflict_inner_data_base_fragment, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.conflict_main_loadmore_footer, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.conflict_pre_look_remark_fragment_layout, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.dialog_fragment_new_project_type, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.dialog_fragment_transmit_confirm, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.dialog_new_project_department_select, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.dialog_new_project_related_project, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.dialog_project_screen, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.dialog_text_preview, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.feed_back_grab_bag_dialogfragment, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_activity_file_entry, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_activity_file_search_entry, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_activity_file_search_flat_result, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_activity_file_search_multi_result, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_activity_file_search_single_result, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_activity_repo_search_flat_result, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_activity_warehouse, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_adapter_file_search_history, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_adapter_file_search_suggest, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_adapter_file_type_grid, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_adapter_search_result, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.file_fragment_file_search_single_result, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.footer_folder_document_num2, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_all_search_detail_approve, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_all_search_detail_customer, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_all_search_detail_file, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_all_search_detail_project, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_all_search_detail_task, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_alpha_bigdata_analysis_cases, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_alpha_bigdata_history, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_alpha_bigdata_practical_articles, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_alpha_bigdata_similarity, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_alpha_law_express, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_app_choose, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_approve_auto_number, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_approve_flow_user, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_conflict_record, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_conflict_search, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_doc_transfer_list, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_navi_approve, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_navi_member_select, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_navi_project_select, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_navi_task, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_navi_task_type_select, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_navi_taskgroup_select, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_payment_type, 199);
    // 200 is the last number of block 3: 199 / 50 = 3. fragment_preview_invoice_view is therefore
    // built in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_preview_invoice_view, 200);
    // 201 opens block 4: (201 - 1) / 50 = 4. fragment_project_detail_layout1 is the first case of
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_project_detail_layout1, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_select_time, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_set_due_time, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_set_repeat, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_set_start_end_time, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_tab_main, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_tab_main_content, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_attachment, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_calendar, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_check_item, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_confirm_delete, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_content, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_detail_child, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_list, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_new_search, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_task_tab, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.fragment_work_bench_control, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.item_comment_layout, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.item_task_notice_select_time, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.item_task_select_member, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.item_task_selected_member, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_attachments, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_common_divider, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_common_item_charge, 224);
    // layout_approve_common_item_content takes 225 and content1 on the next line takes 226. In
    // internalGetViewDataBinding4 the cases keep this order: 225 builds
    // LayoutApproveCommonItemContentBindingImpl and 226 builds
    // LayoutApproveCommonItemContent1BindingImpl. Swapping only the numbers here would pair each
    // layout with the other's class and make every real tag fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_common_item_content, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_common_item_content1, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_common_item_contract, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_common_item_title, 228);
    // layout_approve_extra_add_item is 229 and layout_approve_extra_add_item2 is 230. The case for
    // each checks the full tag, add_item_0 versus add_item2_0, so a view from one is never
    // accepted as the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_add_item, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_add_item2, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_attachments, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_check_box, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_date_range_field, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_field, 234);
    // layout_approve_extra_item_title is 235 and item_title2 is 236. As with the add_item pair,
    // the trailing 2 is part of the layout name and sits before the _0 suffix in the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_item_title, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_item_title2, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_money, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_extra_textarea_field, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_invoice_income_relation, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_payment_type, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_approve_relation_item, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_dialog_bottom, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_dialog_title, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_navi_dialog_title, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_tab_main_content_footer, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.layout_task_filter_right_view, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.navi_content_refresh_reyclerview, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.navi_list_state_recylerview, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.new_fragment_tab_mine_layout, 249);
    // 250 is the last number of block 4: 249 / 50 = 4. no_login_footer is therefore the final case
    // of internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.no_login_footer, 250);
    // 251 opens block 5: (251 - 1) / 50 = 5. no_login_new_fragment_tab_mine_layout is built in
    // internalGetViewDataBinding5, while new_fragment_tab_mine_layout (249) stays in block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.no_login_new_fragment_tab_mine_layout, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_activity_approve_details, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_activity_approve_list_preview, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_activity_conflict_contact_detail, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_activity_conflict_litigant_detail, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_activity_conflict_main, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_activity_conflict_other_detail, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_activity_examine_and_approve, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_conflict_main_item, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_approve, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_approve_flow, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_approve_type_select, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_conflict_header_operator, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_conflict_operator, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_conflict_position, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_tab_main_content_approve_apply, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_tab_main_content_approve_waitfor, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_adapter_item_unsupport, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_activity_dynamic, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_expense_attachment, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_grid_customer, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_item_approve_type, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_item_attachment, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_item_changed_overview, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_item_customer, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_item_dynamic_comment, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_item_dynamic_text, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_item_expense_attachment, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_item_expense_details_list, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_adapter_project_changed_name, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_dialogfragment_approve_reject_reason_input, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_dialogfragment_approve_type_select, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_contract, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_expense, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_invoice, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_project_build, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_project_changed, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_project_finish, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_project_restart, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_details_seal, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_approve_list, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_fragment_attachments, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_approve_project_changed_list, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_conflict_detail_adapter_item_contact, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_conflict_detail_contact_header, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_conflict_main_loadmore_footer, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_fragment_approve_auto_number, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.old_fragment_navi_approve, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.other_activity_devloper_helper_setting, 299);
    // 300 is the last literal number: 299 / 50 = 5, so other_activity_log is the final case of
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.other_activity_log, 300);
    // From here on the number comes from a named constant instead of a literal. The value is still
    // plain 301, and (301 - 1) / 50 = 6 routes it to internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.project_basic_info_layout1, LAYOUT_PROJECTBASICINFOLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.project_detail_item_client_layout, LAYOUT_PROJECTDETAILITEMCLIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.project_more_filters_common_layout, LAYOUT_PROJECTMOREFILTERSCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.tab_main_search_header_layout, LAYOUT_TABMAINSEARCHHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.task_attachment_header2, LAYOUT_TASKATTACHMENTHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.template_bind_comm_search, LAYOUT_TEMPLATEBINDCOMMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.workbench_adapter_grid_item, LAYOUT_WORKBENCHADAPTERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.workbench_adapter_grid_item_none, LAYOUT_WORKBENCHADAPTERGRIDITEMNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.workbench_adapter_item, LAYOUT_WORKBENCHADAPTERITEM);
    // Last of 310 puts. Both the capacity above and INTERNAL_LAYOUT_ID_LOOKUP's highest value are
    // 310, so a new layout added here needs a new number, a case label and an InnerLayoutIdLookup
    // key together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinotra.alpha.R.layout.workbench_adapter_item_devider, LAYOUT_WORKBENCHADAPTERITEMDEVIDER);
  }

  /**
   * Keeps the tag-to-layoutId map in a nested class, so its static block runs only when sKeys is
   * first read. In this file that happens only in getLayoutId; getDataBinder never loads it. Each
   * value stored here is the same R.layout value used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
   * Feeding getLayoutId's result into that lookup therefore yields the local number whose case
   * accepts the very same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 310 matches the number of local layout ids.
     * The initial capacity of 310 equals the number of put calls below. HashMap rounds it up to a
     * table of 512 buckets. With the default load factor of 0.75, the table resizes only after 384
     * entries, so filling the map never triggers a rehash. Up to 74 more entries keep that true.
     * The 385th entry doubles the table to 1024 once, which costs time but changes no lookup
     * result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(310);

    static {
      // Each key is "layout/" plus the layout name plus "_0". The identical literal is what the
      // layout's case compares with the view's tag. A tag that getLayoutId resolves here is
      // therefore also the one getDataBinder accepts for that layout.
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
      // The key keeps the actvity spelling of the layout name, matching both the R.layout field
      // and the tag literal in case 59. A corrected spelling in only one place would make
      // getLayoutId return 0 for the real tag.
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
      // For names that already end in a digit, _0 is appended after it, giving
      // layout_approve_common_item_content1_0. The key for content on the line above has no 1, and
      // HashMap lookup is exact, so each tag finds only its own layout.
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
      sKeys.put("layout/navi_content_refresh_reyclerview_0", com.prinotra.alpha.R.layout.navi_content_refresh_reyclerview);
      sKeys.put("layout/navi_list_state_recylerview_0", com.prinotra.alpha.R.layout.navi_list_state_recylerview);
      // new_fragment_tab_mine_layout_0 and, two lines down,
      // no_login_new_fragment_tab_mine_layout_0 are different keys even though one name ends with
      // the other. HashMap compares whole strings, not suffixes.
      sKeys.put("layout/new_fragment_tab_mine_layout_0", com.prinotra.alpha.R.layout.new_fragment_tab_mine_layout);
      sKeys.put("layout/no_login_footer_0", com.prinotra.alpha.R.layout.no_login_footer);
      sKeys.put("layout/no_login_new_fragment_tab_mine_layout_0", com.prinotra.alpha.R.layout.no_login_new_fragment_tab_mine_layout);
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
      sKeys.put("layout/other_activity_devloper_helper_setting_0", com.prinotra.alpha.R.layout.other_activity_devloper_helper_setting);
      sKeys.put("layout/other_activity_log_0", com.prinotra.alpha.R.layout.other_activity_log);
      // The last ten keys belong to layouts whose local numbers come from the LAYOUT_ constants.
      // The map itself holds only tag strings and R.layout values, so those constants are not
      // needed here.
      sKeys.put("layout/project_basic_info_layout1_0", com.prinotra.alpha.R.layout.project_basic_info_layout1);
      sKeys.put("layout/project_detail_item_client_layout_0", com.prinotra.alpha.R.layout.project_detail_item_client_layout);
      sKeys.put("layout/project_more_filters_common_layout_0", com.prinotra.alpha.R.layout.project_more_filters_common_layout);
      sKeys.put("layout/tab_main_search_header_layout_0", com.prinotra.alpha.R.layout.tab_main_search_header_layout);
      sKeys.put("layout/task_attachment_header2_0", com.prinotra.alpha.R.layout.task_attachment_header2);
      sKeys.put("layout/template_bind_comm_search_0", com.prinotra.alpha.R.layout.template_bind_comm_search);
      sKeys.put("layout/workbench_adapter_grid_item_0", com.prinotra.alpha.R.layout.workbench_adapter_grid_item);
      sKeys.put("layout/workbench_adapter_grid_item_none_0", com.prinotra.alpha.R.layout.workbench_adapter_grid_item_none);
      sKeys.put("layout/workbench_adapter_item_0", com.prinotra.alpha.R.layout.workbench_adapter_item);
      // 310th key, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means adding a key
      // here as well, or getLayoutId returns 0 for its tag even though getDataBinder can build it.
      sKeys.put("layout/workbench_adapter_item_devider_0", com.prinotra.alpha.R.layout.workbench_adapter_item_devider);
    }
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares its own tag literal with the
   * view's tag and either returns a new binding over that view or throws. No case falls through,
   * because every branch ends in return or throw. The trailing return null is reached only for a
   * number outside 1 to 50, which getDataBinder never passes here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the local number from INTERNAL_LAYOUT_ID_LOOKUP, not the caller's layoutId.
    // Passing an R.layout value straight in would match no case and fall to return null.
    switch(internalId) {
      // Worked path: the layoutId for activity_add_custom_cycle maps to local 1, and (1 - 1) / 50
      // = 0 selects this method and case. A root tagged layout/activity_add_custom_cycle_0 yields
      // ActivityAddCustomCycleBindingImpl; any other tag reaches the throw.
      case  1:
        // The literal is the receiver of equals, so the Object tag needs no cast. A tag of another
        // type, such as an Integer, is never equal to a String and goes to the throw. The tag is
        // non-null here because getDataBinder has already rejected null.
        if ("layout/activity_add_custom_cycle_0".equals(tag)) {
          // Component and view are handed on as received. Each call makes a fresh binding
          // instance; nothing in this class caches or reuses one.
          return new ActivityAddCustomCycleBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows exactly what was
        // found on the view. This makes a root from the wrong layout easy to spot in the
        // exception.
        throw new IllegalArgumentException("The tag for activity_add_custom_cycle is invalid. Received: " + tag);
      case  2:
        if ("layout/activity_all_search_0".equals(tag)) {
          return new ActivityAllSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_search is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_all_search_detail_0".equals(tag)) {
          return new ActivityAllSearchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_search_detail is invalid. Received: " + tag);
      case  4:
        if ("layout/activity_alpha_bigdata_entry_0".equals(tag)) {
          return new ActivityAlphaBigdataEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alpha_bigdata_entry is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_alpha_bigdata_search_0".equals(tag)) {
          return new ActivityAlphaBigdataSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alpha_bigdata_search is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_apply_for_over_0".equals(tag)) {
          return new ActivityApplyForOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_for_over is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_approve_add_spend_detail_0".equals(tag)) {
          return new ActivityApproveAddSpendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_add_spend_detail is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_approve_create_0".equals(tag)) {
          return new ActivityApproveCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_approve_create_contract_0".equals(tag)) {
          return new ActivityApproveCreateContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_contract is invalid. Received: " + tag);
      case  10:
        if ("layout/activity_approve_create_custom_0".equals(tag)) {
          return new ActivityApproveCreateCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_custom is invalid. Received: " + tag);
      case  11:
        if ("layout/activity_approve_create_expense_0".equals(tag)) {
          return new ActivityApproveCreateExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_expense is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_approve_create_invoice_0".equals(tag)) {
          return new ActivityApproveCreateInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_invoice is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_approve_create_seal_0".equals(tag)) {
          return new ActivityApproveCreateSealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_create_seal is invalid. Received: " + tag);
      // activity_approve_details (14) and old_activity_approve_details (252) are separate layouts
      // with separate classes. A view inflated from the old layout but passed with this layout's
      // id carries layout/old_activity_approve_details_0 and is rejected here.
      case  14:
        if ("layout/activity_approve_details_0".equals(tag)) {
          return new ActivityApproveDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_details is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_approve_invoice_relation_select_0".equals(tag)) {
          return new ActivityApproveInvoiceRelationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_invoice_relation_select is invalid. Received: " + tag);
      // Local 16 accepts only layout/activity_approve_list_preview_0. The old_ variant of this
      // layout is number 253 in internalGetViewDataBinding5 and has its own tag.
      case  16:
        if ("layout/activity_approve_list_preview_0".equals(tag)) {
          return new ActivityApproveListPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_list_preview is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_auto_conflict_search_0".equals(tag)) {
          return new ActivityAutoConflictSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_conflict_search is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_chat_history_flat_0".equals(tag)) {
          return new ActivityChatHistoryFlatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_history_flat is invalid. Received: " + tag);
      case  19:
        if ("layout/activity_conflict_pre_look_0".equals(tag)) {
          return new ActivityConflictPreLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_pre_look is invalid. Received: " + tag);
      case  20:
        if ("layout/activity_conflict_pre_search_0".equals(tag)) {
          return new ActivityConflictPreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_pre_search is invalid. Received: " + tag);
      case  21:
        if ("layout/activity_conflict_report_0".equals(tag)) {
          return new ActivityConflictReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_report is invalid. Received: " + tag);
      case  22:
        if ("layout/activity_conflict_result_0".equals(tag)) {
          return new ActivityConflictResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_result is invalid. Received: " + tag);
      case  23:
        if ("layout/activity_conflict_search_report_0".equals(tag)) {
          return new ActivityConflictSearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conflict_search_report is invalid. Received: " + tag);
      case  24:
        if ("layout/activity_contract_details_0".equals(tag)) {
          return new ActivityContractDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_details is invalid. Received: " + tag);
      case  25:
        if ("layout/activity_control_panel_0".equals(tag)) {
          return new ActivityControlPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_control_panel is invalid. Received: " + tag);
      case  26:
        if ("layout/activity_decode_db_0".equals(tag)) {
          return new ActivityDecodeDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decode_db is invalid. Received: " + tag);
      case  27:
        if ("layout/activity_delete_project_0".equals(tag)) {
          return new ActivityDeleteProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_project is invalid. Received: " + tag);
      case  28:
        if ("layout/activity_documents_0".equals(tag)) {
          return new ActivityDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
      case  29:
        if ("layout/activity_door_qr_code_0".equals(tag)) {
          return new ActivityDoorQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_qr_code is invalid. Received: " + tag);
      case  30:
        if ("layout/activity_edit_info_commend_0".equals(tag)) {
          return new ActivityEditInfoCommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info_commend is invalid. Received: " + tag);
      case  31:
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      case  32:
        if ("layout/activity_edit_user_phone_0".equals(tag)) {
          return new ActivityEditUserPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_phone is invalid. Received: " + tag);
      case  33:
        if ("layout/activity_edit_user_phone_code_0".equals(tag)) {
          return new ActivityEditUserPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_phone_code is invalid. Received: " + tag);
      // activity_examine_and_approve is 34 here. old_activity_examine_and_approve is 258 in block
      // 5, so each binding class only ever receives a root from its own layout.
      case  34:
        if ("layout/activity_examine_and_approve_0".equals(tag)) {
          return new ActivityExamineAndApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_and_approve is invalid. Received: " + tag);
      case  35:
        if ("layout/activity_file_transfer_0".equals(tag)) {
          return new ActivityFileTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_transfer is invalid. Received: " + tag);
      case  36:
        if ("layout/activity_interest_conflict_overview_0".equals(tag)) {
          return new ActivityInterestConflictOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest_conflict_overview is invalid. Received: " + tag);
      case  37:
        if ("layout/activity_invoice_pic_edit_0".equals(tag)) {
          return new ActivityInvoicePicEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_pic_edit is invalid. Received: " + tag);
      case  38:
        if ("layout/activity_look_big_image_0".equals(tag)) {
          return new ActivityLookBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_big_image is invalid. Received: " + tag);
      case  39:
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      case  40:
        if ("layout/activity_new_conflict_detail_0".equals(tag)) {
          return new ActivityNewConflictDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_conflict_detail is invalid. Received: " + tag);
      case  41:
        if ("layout/activity_new_conflict_main_0".equals(tag)) {
          return new ActivityNewConflictMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_conflict_main is invalid. Received: " + tag);
      case  42:
        if ("layout/activity_personal_achievements_detail_0".equals(tag)) {
          return new ActivityPersonalAchievementsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_achievements_detail is invalid. Received: " + tag);
      // activity_preview_invoice_view (43) and fragment_preview_invoice_view (200) share most of
      // their name. Each case checks its full tag string, so the activity root cannot be bound by
      // the fragment's class or the reverse.
      case  43:
        if ("layout/activity_preview_invoice_view_0".equals(tag)) {
          return new ActivityPreviewInvoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_invoice_view is invalid. Received: " + tag);
      case  44:
        if ("layout/activity_project_apply_for_shelve_0".equals(tag)) {
          return new ActivityProjectApplyForShelveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_apply_for_shelve is invalid. Received: " + tag);
      case  45:
        if ("layout/activity_project_more_filters_activity_0".equals(tag)) {
          return new ActivityProjectMoreFiltersActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_more_filters_activity is invalid. Received: " + tag);
      case  46:
        if ("layout/activity_restart_project_approve_0".equals(tag)) {
          return new ActivityRestartProjectApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restart_project_approve is invalid. Received: " + tag);
      case  47:
        if ("layout/activity_scan_qr_invoice_view_0".equals(tag)) {
          return new ActivityScanQrInvoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_invoice_view is invalid. Received: " + tag);
      case  48:
        if ("layout/activity_select_approve_flow_0".equals(tag)) {
          return new ActivitySelectApproveFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_approve_flow is invalid. Received: " + tag);
      case  49:
        if ("layout/activity_task_create_0".equals(tag)) {
          return new ActivityTaskCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_create is invalid. Received: " + tag);
      // 50 is the highest number this method takes: (50 - 1) / 50 = 0. The very next number, 51,
      // gives 1 and is handled by internalGetViewDataBinding1.
      case  50:
        if ("layout/activity_task_detail_layout_0".equals(tag)) {
          return new ActivityTaskDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_layout is invalid. Received: " + tag);
    }
    // Only a number with no case above lands here. Under getDataBinder's routing that would need a
    // number from 1 to 50 missing from the switch, and every one of 1 to 50 has a case.
    return null;
  }

  /**
   * Same tag-checked construction for local numbers 51 to 100. These cases wrap their bodies in
   * braces, which only scope each block; every case still ends in return or throw, so there is no
   * fall-through.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // Routed here when (n - 1) / 50 = 1, that is for n from 51 to 100. A number outside that
      // range matches nothing and falls to return null.
      switch(localizedLayoutId) {
        // Worked path: activity_task_list_preview maps to 51, and (51 - 1) / 50 = 1 selects this
        // method. A root tagged layout/activity_task_list_preview_0 gives
        // ActivityTaskListPreviewBindingImpl.
        case 51: {
          // Exact, case-sensitive comparison. A tag string that differs in any character,
          // including a missing _0, fails and reaches the throw below.
          if ("layout/activity_task_list_preview_0".equals(tag)) {
            return new ActivityTaskListPreviewBindingImpl(component, view);
          }
          // Thrown when the caller's layoutId and the view's tag disagree: the number came from
          // layoutId, the tag came from the view. The message names the layout the id asked for
          // and the tag actually found.
          throw new IllegalArgumentException("The tag for activity_task_list_preview is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_task_notice_select_time_0".equals(tag)) {
            return new ActivityTaskNoticeSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_notice_select_time is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_task_notice_setting_0".equals(tag)) {
            return new ActivityTaskNoticeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_notice_setting is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_task_select_member_0".equals(tag)) {
            return new ActivityTaskSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_select_member is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_task_set_remind_0".equals(tag)) {
            return new ActivityTaskSetRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_set_remind is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_task_set_repeat_0".equals(tag)) {
            return new ActivityTaskSetRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_set_repeat is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_task_set_time_0".equals(tag)) {
            return new ActivityTaskSetTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_set_time is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/actvity_base_webview_0".equals(tag)) {
            return new ActvityBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actvity_base_webview is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/adapter_alpha_bigdata_history_0".equals(tag)) {
            return new AdapterAlphaBigdataHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_bigdata_history is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/adapter_alpha_bigdata_suggest_0".equals(tag)) {
            return new AdapterAlphaBigdataSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_bigdata_suggest is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/adapter_alpha_law_express_0".equals(tag)) {
            return new AdapterAlphaLawExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_law_express is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/adapter_alpha_practical_articles_item_0".equals(tag)) {
            return new AdapterAlphaPracticalArticlesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_practical_articles_item is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/adapter_alpha_similarity_item_0".equals(tag)) {
            return new AdapterAlphaSimilarityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_alpha_similarity_item is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/adapter_grid_folder_document_0".equals(tag)) {
            return new AdapterGridFolderDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_grid_folder_document is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/adapter_item_app_choose_0".equals(tag)) {
            return new AdapterItemAppChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_app_choose is invalid. Received: " + tag);
        }
        // adapter_item_approve is 67; old_adapter_item_approve is 260 in block 5. A view tagged
        // for the old item passed with this id fails here with IllegalArgumentException and is not
        // bound by AdapterItemApproveBindingImpl.
        case  67: {
          if ("layout/adapter_item_approve_0".equals(tag)) {
            return new AdapterItemApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_approve is invalid. Received: " + tag);
        }
        // Local 68 pairs adapter_item_approve_flow with AdapterItemApproveFlowBindingImpl. The
        // old_ flow item has its own number, 261, with a tag ending
        // old_adapter_item_approve_flow_0.
        case  68: {
          if ("layout/adapter_item_approve_flow_0".equals(tag)) {
            return new AdapterItemApproveFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_approve_flow is invalid. Received: " + tag);
        }
        // Local 69 is adapter_item_approve_type_select. Its old_ counterpart is 262, and only the
        // exact tag layout/adapter_item_approve_type_select_0 passes here.
        case  69: {
          if ("layout/adapter_item_approve_type_select_0".equals(tag)) {
            return new AdapterItemApproveTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_approve_type_select is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/adapter_item_conflict_alpha_db_0".equals(tag)) {
            return new AdapterItemConflictAlphaDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_conflict_alpha_db is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/adapter_item_conflict_inner_db_0".equals(tag)) {
            return new AdapterItemConflictInnerDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_conflict_inner_db is invalid. Received: " + tag);
        }
        // adapter_item_conflict_position is 72 and old_adapter_item_conflict_position is 265, so
        // the two conflict position items are built by different methods and classes.
        case  72: {
          if ("layout/adapter_item_conflict_position_0".equals(tag)) {
            return new AdapterItemConflictPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_conflict_position is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/adapter_item_control_panel_0".equals(tag)) {
            return new AdapterItemControlPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_control_panel is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/adapter_item_doc_progress_0".equals(tag)) {
            return new AdapterItemDocProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_doc_progress is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/adapter_item_doc_progress_group_0".equals(tag)) {
            return new AdapterItemDocProgressGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_doc_progress_group is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/adapter_item_folder_document2_0".equals(tag)) {
            return new AdapterItemFolderDocument2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_folder_document2 is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/adapter_item_navi_member_select_0".equals(tag)) {
            return new AdapterItemNaviMemberSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_navi_member_select is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/adapter_item_navi_project_select_0".equals(tag)) {
            return new AdapterItemNaviProjectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_navi_project_select is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/adapter_item_navi_taskgroup_select_0".equals(tag)) {
            return new AdapterItemNaviTaskgroupSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_navi_taskgroup_select is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/adapter_item_new_project_department_0".equals(tag)) {
            return new AdapterItemNewProjectDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_project_department is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/adapter_item_new_project_related_project_0".equals(tag)) {
            return new AdapterItemNewProjectRelatedProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_project_related_project is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/adapter_item_new_project_type_0".equals(tag)) {
            return new AdapterItemNewProjectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_project_type is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/adapter_item_project_basic_info_layout_0".equals(tag)) {
            return new AdapterItemProjectBasicInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_project_basic_info_layout is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/adapter_item_project_divider_0".equals(tag)) {
            return new AdapterItemProjectDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_project_divider is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/adapter_item_project_member_0".equals(tag)) {
            return new AdapterItemProjectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_project_member is invalid. Received: " + tag);
        }
        // Local 86 accepts layout/adapter_item_tab_main_content_approve_apply_0. The old_ variant
        // is 266, handled in internalGetViewDataBinding5.
        case  86: {
          if ("layout/adapter_item_tab_main_content_approve_apply_0".equals(tag)) {
            return new AdapterItemTabMainContentApproveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_approve_apply is invalid. Received: " + tag);
        }
        // Local 87 pairs adapter_item_tab_main_content_approve_waitfor with its own binding class.
        // The old_ variant is 267.
        case  87: {
          if ("layout/adapter_item_tab_main_content_approve_waitfor_0".equals(tag)) {
            return new AdapterItemTabMainContentApproveWaitforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_approve_waitfor is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/adapter_item_tab_main_content_list_0".equals(tag)) {
            return new AdapterItemTabMainContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_list is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/adapter_item_tab_main_content_task_0".equals(tag)) {
            return new AdapterItemTabMainContentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_task is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/adapter_item_tab_main_content_timing_0".equals(tag)) {
            return new AdapterItemTabMainContentTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_timing is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/adapter_item_tab_main_content_video_0".equals(tag)) {
            return new AdapterItemTabMainContentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_video is invalid. Received: " + tag);
        }
        // adapter_item_tab_main_content_work_bench (92) and adapter_item_tab_main_work_bench (93)
        // differ only by the content part. Because the tag check is whole-string, each root is
        // accepted only by its own case.
        case  92: {
          if ("layout/adapter_item_tab_main_content_work_bench_0".equals(tag)) {
            return new AdapterItemTabMainContentWorkBenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_content_work_bench is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/adapter_item_tab_main_work_bench_0".equals(tag)) {
            return new AdapterItemTabMainWorkBenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_tab_main_work_bench is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/adapter_item_task_attachment2_0".equals(tag)) {
            return new AdapterItemTaskAttachment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_task_attachment2 is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/adapter_item_task_type_select_0".equals(tag)) {
            return new AdapterItemTaskTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_task_type_select is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/adapter_item_transmit_confirm_dialog_0".equals(tag)) {
            return new AdapterItemTransmitConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_transmit_confirm_dialog is invalid. Received: " + tag);
        }
        // adapter_item_unsupport is 97 and old_adapter_item_unsupport is 268. A root from either
        // layout is bound only with the class of the id it was passed with, or rejected.
        case  97: {
          if ("layout/adapter_item_unsupport_0".equals(tag)) {
            return new AdapterItemUnsupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_unsupport is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/adapter_item_work_bench_control_0".equals(tag)) {
            return new AdapterItemWorkBenchControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_work_bench_control is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/adapter_project_client_item_layout_0".equals(tag)) {
            return new AdapterProjectClientItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_project_client_item_layout is invalid. Received: " + tag);
        }
        // 100 is this method's last case: (100 - 1) / 50 = 1. Number 101 moves to
        // internalGetViewDataBinding2.
        case  100: {
          if ("layout/alpha_approve_layout_select_dialog_item_0".equals(tag)) {
            return new AlphaApproveLayoutSelectDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alpha_approve_layout_select_dialog_item is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers with no case above. Every number from 51 to 100 has one, so routing
    // from getDataBinder never lands here.
    return null;
  }

  /**
   * Tag-checked construction for local numbers 101 to 150, chosen when (n - 1) / 50 = 2. Every
   * case returns a new binding or throws, and the final null covers any number outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId holds the local number, for example 101 for
    // alpha_approve_layout_single_column_dialog. It does not hold the R.layout value the caller
    // passed.
    switch(internalId) {
          // Worked path: local 101 gives (101 - 1) / 50 = 2, so this method and this case. A root
          // tagged layout/alpha_approve_layout_single_column_dialog_0 yields
          // AlphaApproveLayoutSingleColumnDialogBindingImpl.
          case  101: {
            if ("layout/alpha_approve_layout_single_column_dialog_0".equals(tag)) {
              return new AlphaApproveLayoutSingleColumnDialogBindingImpl(component, view);
            }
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
          // approve_activity_approve_details_seal (104), approve_fragment_approve_details_seal
          // (137) and old_approve_fragment_approve_details_seal (290) are three layouts with three
          // tags. Only the first passes the check here.
          case  104: {
            if ("layout/approve_activity_approve_details_seal_0".equals(tag)) {
              return new ApproveActivityApproveDetailsSealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_activity_approve_details_seal is invalid. Received: " + tag);
          }
          // approve_activity_dynamic is 104 + 1 = 105 here; old_approve_activity_dynamic is 269.
          // Each binding class only ever receives a root carrying its own tag.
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
          // Local 107 is approve_adapter_expense_attachment. Its old_ variant is 270, and
          // approve_adapter_item_expense_attachment (118) is a further distinct layout with its
          // own case.
          case  107: {
            if ("layout/approve_adapter_expense_attachment_0".equals(tag)) {
              return new ApproveAdapterExpenseAttachmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_expense_attachment is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/approve_adapter_expense_spend_0".equals(tag)) {
              return new ApproveAdapterExpenseSpendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_expense_spend is invalid. Received: " + tag);
          }
          // approve_adapter_grid_customer is 109 and old_approve_adapter_grid_customer is 271.
          // Tags differ by the old_ prefix, so neither case accepts the other's root.
          case  109: {
            if ("layout/approve_adapter_grid_customer_0".equals(tag)) {
              return new ApproveAdapterGridCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_grid_customer is invalid. Received: " + tag);
          }
          // Local 110 is approve_adapter_item_approve_type; 111, on the next case, is the _child
          // layout. The old_ variant of 110 is 272.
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
          // approve_adapter_item_attachment is 112 and old_approve_adapter_item_attachment is 273.
          case  112: {
            if ("layout/approve_adapter_item_attachment_0".equals(tag)) {
              return new ApproveAdapterItemAttachmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_attachment is invalid. Received: " + tag);
          }
          // Local 113 accepts only layout/approve_adapter_item_changed_overview_0. The old_
          // variant is 274.
          case  113: {
            if ("layout/approve_adapter_item_changed_overview_0".equals(tag)) {
              return new ApproveAdapterItemChangedOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_changed_overview is invalid. Received: " + tag);
          }
          // approve_adapter_item_customer is 114 and its old_ variant is 275. Both differ from
          // approve_adapter_grid_customer (109).
          case  114: {
            if ("layout/approve_adapter_item_customer_0".equals(tag)) {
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
          // approve_adapter_item_dynamic_comment is 116 and the next case, 117, is dynamic_text.
          // Their old_ variants are 276 and 277.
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
          // Local 118 is approve_adapter_item_expense_attachment, distinct from
          // approve_adapter_expense_attachment at 107. Its old_ variant is 278.
          case  118: {
            if ("layout/approve_adapter_item_expense_attachment_0".equals(tag)) {
              return new ApproveAdapterItemExpenseAttachmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_item_expense_attachment is invalid. Received: " + tag);
          }
          // approve_adapter_item_expense_details_list is 119; its old_ variant is 279.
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
          // approve_adapter_project_changed_name is 124; the old_ variant is 280.
          case  124: {
            if ("layout/approve_adapter_project_changed_name_0".equals(tag)) {
              return new ApproveAdapterProjectChangedNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_adapter_project_changed_name is invalid. Received: " + tag);
          }
          // Local 125 is approve_dialogfragment_approve_reject_reason_input, and its old_ variant
          // is 281. The tag literal carries the full long name plus _0, so any truncation fails.
          case  125: {
            if ("layout/approve_dialogfragment_approve_reject_reason_input_0".equals(tag)) {
              return new ApproveDialogfragmentApproveRejectReasonInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_dialogfragment_approve_reject_reason_input is invalid. Received: " + tag);
          }
          // approve_dialogfragment_approve_type_select is 126; its old_ variant is 282.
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
          // Numbers 128, 130, 132 and 133 to 138 have old_ counterparts at 283 to 291, all in
          // internalGetViewDataBinding5. This case, contract, pairs with 283.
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
          // approve_fragment_approve_details_expense is 130; the old_ variant is 284.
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
          // approve_fragment_approve_details_invoice is 132; the old_ variant is 285.
          case  132: {
            if ("layout/approve_fragment_approve_details_invoice_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsInvoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_invoice is invalid. Received: " + tag);
          }
          // Local 133, project_build, pairs with old_ 286. The four project detail layouts 133 to
          // 136 map one-to-one onto 286 to 289.
          case  133: {
            if ("layout/approve_fragment_approve_details_project_build_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsProjectBuildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_project_build is invalid. Received: " + tag);
          }
          // Local 134, project_changed, pairs with old_ 287.
          case  134: {
            if ("layout/approve_fragment_approve_details_project_changed_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsProjectChangedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_project_changed is invalid. Received: " + tag);
          }
          // Local 135, project_finish, pairs with old_ 288.
          case  135: {
            if ("layout/approve_fragment_approve_details_project_finish_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsProjectFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_project_finish is invalid. Received: " + tag);
          }
          // Local 136, project_restart, pairs with old_ 289.
          case  136: {
            if ("layout/approve_fragment_approve_details_project_restart_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsProjectRestartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_project_restart is invalid. Received: " + tag);
          }
          // Local 137, approve_fragment_approve_details_seal, pairs with old_ 290. It is distinct
          // from the activity-level seal layout at 104.
          case  137: {
            if ("layout/approve_fragment_approve_details_seal_0".equals(tag)) {
              return new ApproveFragmentApproveDetailsSealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_details_seal is invalid. Received: " + tag);
          }
          // approve_fragment_approve_list is 138; old_approve_fragment_approve_list is 291.
          case  138: {
            if ("layout/approve_fragment_approve_list_0".equals(tag)) {
              return new ApproveFragmentApproveListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for approve_fragment_approve_list is invalid. Received: " + tag);
          }
          // approve_project_changed_list is 139; old_approve_project_changed_list is 293.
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
          // chat_adapter_transmit (145) is a prefix of chat_adapter_transmit_selected (146).
          // equals is not a prefix match, so layout/chat_adapter_transmit_selected_0 fails here
          // and passes only in case 146.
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
          // 150 is the last case here: 149 / 50 = 2. Number 151 belongs to
          // internalGetViewDataBinding3.
          case  150: {
            if ("layout/chat_friends_select_list_0".equals(tag)) {
              return new ChatFriendsSelectListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_friends_select_list is invalid. Received: " + tag);
          }
        }
    // Only numbers outside 101 to 150 reach this null, and getDataBinder never routes such a
    // number to this method.
    return null;
  }

  /**
   * Checks the layout tag for layout IDs 151 to 200 and returns the matching
   * generated binding, or null when the ID is not in that range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Chosen by getDataBinder when (n - 1) / 50 = 3. The switch works on the local number, so
    // adding a case here also needs a put in INTERNAL_LAYOUT_ID_LOOKUP with the same number.
    switch(localizedLayoutId) {
          // Worked path: chat_layout_search_transmit_divider is 151, and (151 - 1) / 50 = 3. A
          // root tagged layout/chat_layout_search_transmit_divider_0 gives
          // ChatLayoutSearchTransmitDividerBindingImpl.
          case  151: {
            // The tag was already checked for null in getDataBinder, so only a non-null mismatch
            // can fail here.
            if ("layout/chat_layout_search_transmit_divider_0".equals(tag)) {
              return new ChatLayoutSearchTransmitDividerBindingImpl(component, view);
            }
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
          // conflict_main_loadmore_footer is 155 and old_conflict_main_loadmore_footer is 296. A
          // footer view from one layout passed with the other's id is rejected by the tag check.
          case  155: {
            if ("layout/conflict_main_loadmore_footer_0".equals(tag)) {
              return new ConflictMainLoadmoreFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for conflict_main_loadmore_footer is invalid. Received: " + tag);
          }
          case  156: {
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
          // file_activity_file_search_single_result (168) and
          // file_fragment_file_search_single_result (175) share most of their name. Each case
          // accepts only its own full tag.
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
          // fragment_approve_auto_number is 188; old_fragment_approve_auto_number is 297, in
          // internalGetViewDataBinding5.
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
          // fragment_navi_approve is 193; old_fragment_navi_approve is 298.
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
          // 200 is the last case here: 199 / 50 = 3. Number 201 moves to
          // internalGetViewDataBinding4.
          case  200: {
            if ("layout/fragment_preview_invoice_view_0".equals(tag)) {
              return new FragmentPreviewInvoiceViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preview_invoice_view is invalid. Received: " + tag);
          }
    }
    // Not reached from getDataBinder, since every number from 151 to 200 has a case above.
    return null;
  }

  // Maps a layout id from 201 to 250 to its generated binding implementation, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId carries the local number from INTERNAL_LAYOUT_ID_LOOKUP. Each case body below
    // sits in its own braces, which only scope the block; each still ends in return or throw.
    switch(internalId) {
          // Worked path: fragment_project_detail_layout1 is 201, and (201 - 1) / 50 = 4. The tag
          // must be layout/fragment_project_detail_layout1_0, with the name's trailing 1 kept
          // before _0.
          case 201:
            {
              if ("layout/fragment_project_detail_layout1_0".equals(tag)) {
                return new FragmentProjectDetailLayout1BindingImpl(component, view);
              }
              // Thrown when the id says fragment_project_detail_layout1 but the root carries some
              // other tag. The received tag is included so the mismatched layout can be found.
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
          // Local 225 builds LayoutApproveCommonItemContentBindingImpl for
          // layout/layout_approve_common_item_content_0. A root from the content1 layout carries a
          // different tag and fails here.
          case 225:
            {
              if ("layout/layout_approve_common_item_content_0".equals(tag)) {
                return new LayoutApproveCommonItemContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_common_item_content is invalid. Received: " + tag);
            }
          // Local 226 is the content1 layout. Its tag literal ends content1_0, which is the same
          // string used as its key in InnerLayoutIdLookup.
          case 226:
            {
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
          // Local 229 is layout_approve_extra_add_item; the add_item2 layout at 230 has a separate
          // class and tag.
          case 229:
            {
              if ("layout/layout_approve_extra_add_item_0".equals(tag)) {
                return new LayoutApproveExtraAddItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_add_item is invalid. Received: " + tag);
            }
          // Local 230 builds LayoutApproveExtraAddItem2BindingImpl only for
          // layout/layout_approve_extra_add_item2_0.
          case 230:
            {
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
          // Local 235 is layout_approve_extra_item_title; 236, next, is item_title2 with its own
          // class.
          case 235:
            {
              if ("layout/layout_approve_extra_item_title_0".equals(tag)) {
                return new LayoutApproveExtraItemTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_approve_extra_item_title is invalid. Received: " + tag);
            }
          // Local 236 accepts only layout/layout_approve_extra_item_title2_0.
          case 236:
            {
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
              if ("layout/navi_content_refresh_reyclerview_0".equals(tag)) {
                return new NaviContentRefreshReyclerviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for navi_content_refresh_reyclerview is invalid. Received: " + tag);
            }
          case 248:
            {
              if ("layout/navi_list_state_recylerview_0".equals(tag)) {
                return new NaviListStateRecylerviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for navi_list_state_recylerview is invalid. Received: " + tag);
            }
          // new_fragment_tab_mine_layout is 249 here, while no_login_new_fragment_tab_mine_layout
          // is 251 in the next block. The tags differ by the no_login_ prefix.
          case 249:
            {
              if ("layout/new_fragment_tab_mine_layout_0".equals(tag)) {
                return new NewFragmentTabMineLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for new_fragment_tab_mine_layout is invalid. Received: " + tag);
            }
          // 250 is the last case of this method: 249 / 50 = 4. Number 251 is handled by
          // internalGetViewDataBinding5.
          case 250:
            {
              if ("layout/no_login_footer_0".equals(tag)) {
                return new NoLoginFooterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for no_login_footer is invalid. Received: " + tag);
            }
    }
    // Every number from 201 to 250 has a case above, so routing from getDataBinder never reaches
    // this null.
    return null;
  }

  // Case labels are the mapper's internal layout indices, not R.layout ids.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Chosen when (n - 1) / 50 = 5, for n from 251 to 300. These cases have no braces; each still
    // ends in return or throw, so control never runs into the next label.
    switch(localizedLayoutId) {
      // Worked path: no_login_new_fragment_tab_mine_layout is 251, and (251 - 1) / 50 = 5. The
      // root must carry layout/no_login_new_fragment_tab_mine_layout_0.
      case 251:
          if ("layout/no_login_new_fragment_tab_mine_layout_0".equals(tag)) {
            return new NoLoginNewFragmentTabMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_login_new_fragment_tab_mine_layout is invalid. Received: " + tag);
      // old_activity_approve_details (252) is separate from activity_approve_details (14). This
      // case accepts only the old_ tag and builds OldActivityApproveDetailsBindingImpl.
      case 252:
          if ("layout/old_activity_approve_details_0".equals(tag)) {
            return new OldActivityApproveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_activity_approve_details is invalid. Received: " + tag);
      // old_activity_approve_list_preview is 253; the layout without the prefix is 16 in block 0.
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
      // old_activity_examine_and_approve is 258; its counterpart without the prefix is 34.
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
      // old_adapter_item_approve is 260 and builds OldAdapterItemApproveBindingImpl. The layout
      // without the prefix is 67, built by AdapterItemApproveBindingImpl.
      case 260:
          if ("layout/old_adapter_item_approve_0".equals(tag)) {
            return new OldAdapterItemApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_approve is invalid. Received: " + tag);
      // old_adapter_item_approve_flow is 261; the counterpart without the prefix is 68.
      case 261:
          if ("layout/old_adapter_item_approve_flow_0".equals(tag)) {
            return new OldAdapterItemApproveFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_approve_flow is invalid. Received: " + tag);
      // old_adapter_item_approve_type_select is 262; the counterpart is 69.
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
      // old_adapter_item_conflict_position is 265; the counterpart is 72.
      case 265:
          if ("layout/old_adapter_item_conflict_position_0".equals(tag)) {
            return new OldAdapterItemConflictPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_conflict_position is invalid. Received: " + tag);
      // old_adapter_item_tab_main_content_approve_apply is 266; the counterpart is 86.
      case 266:
          if ("layout/old_adapter_item_tab_main_content_approve_apply_0".equals(tag)) {
            return new OldAdapterItemTabMainContentApproveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_tab_main_content_approve_apply is invalid. Received: " + tag);
      // old_adapter_item_tab_main_content_approve_waitfor is 267; the counterpart is 87.
      case 267:
          if ("layout/old_adapter_item_tab_main_content_approve_waitfor_0".equals(tag)) {
            return new OldAdapterItemTabMainContentApproveWaitforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_tab_main_content_approve_waitfor is invalid. Received: " + tag);
      // old_adapter_item_unsupport is 268; the counterpart is 97.
      case 268:
          if ("layout/old_adapter_item_unsupport_0".equals(tag)) {
            return new OldAdapterItemUnsupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_adapter_item_unsupport is invalid. Received: " + tag);
      // old_approve_activity_dynamic is 269; the counterpart is 105.
      case 269:
          if ("layout/old_approve_activity_dynamic_0".equals(tag)) {
            return new OldApproveActivityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_activity_dynamic is invalid. Received: " + tag);
      // old_approve_adapter_expense_attachment is 270; the counterpart is 107.
      case 270:
          if ("layout/old_approve_adapter_expense_attachment_0".equals(tag)) {
            return new OldApproveAdapterExpenseAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_expense_attachment is invalid. Received: " + tag);
      // old_approve_adapter_grid_customer is 271; the counterpart is 109.
      case 271:
          if ("layout/old_approve_adapter_grid_customer_0".equals(tag)) {
            return new OldApproveAdapterGridCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_grid_customer is invalid. Received: " + tag);
      // old_approve_adapter_item_approve_type is 272; the counterpart is 110. The _child layout at
      // 111 has no old_ entry in the lookup.
      case 272:
          if ("layout/old_approve_adapter_item_approve_type_0".equals(tag)) {
            return new OldApproveAdapterItemApproveTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_approve_type is invalid. Received: " + tag);
      // old_approve_adapter_item_attachment is 273; the counterpart is 112.
      case 273:
          if ("layout/old_approve_adapter_item_attachment_0".equals(tag)) {
            return new OldApproveAdapterItemAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_attachment is invalid. Received: " + tag);
      // old_approve_adapter_item_changed_overview is 274; the counterpart is 113.
      case 274:
          if ("layout/old_approve_adapter_item_changed_overview_0".equals(tag)) {
            return new OldApproveAdapterItemChangedOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_changed_overview is invalid. Received: " + tag);
      // old_approve_adapter_item_customer is 275; the counterpart is 114.
      case 275:
          if ("layout/old_approve_adapter_item_customer_0".equals(tag)) {
            return new OldApproveAdapterItemCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_customer is invalid. Received: " + tag);
      // old_approve_adapter_item_dynamic_comment is 276; the counterpart is 116.
      case 276:
          if ("layout/old_approve_adapter_item_dynamic_comment_0".equals(tag)) {
            return new OldApproveAdapterItemDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_dynamic_comment is invalid. Received: " + tag);
      // old_approve_adapter_item_dynamic_text is 277; the counterpart is 117.
      case 277:
          if ("layout/old_approve_adapter_item_dynamic_text_0".equals(tag)) {
            return new OldApproveAdapterItemDynamicTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_dynamic_text is invalid. Received: " + tag);
      // old_approve_adapter_item_expense_attachment is 278; the counterpart is 118.
      case 278:
          if ("layout/old_approve_adapter_item_expense_attachment_0".equals(tag)) {
            return new OldApproveAdapterItemExpenseAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_expense_attachment is invalid. Received: " + tag);
      // old_approve_adapter_item_expense_details_list is 279; the counterpart is 119.
      case 279:
          if ("layout/old_approve_adapter_item_expense_details_list_0".equals(tag)) {
            return new OldApproveAdapterItemExpenseDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_item_expense_details_list is invalid. Received: " + tag);
      // old_approve_adapter_project_changed_name is 280; the counterpart is 124.
      case 280:
          if ("layout/old_approve_adapter_project_changed_name_0".equals(tag)) {
            return new OldApproveAdapterProjectChangedNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_adapter_project_changed_name is invalid. Received: " + tag);
      // old_approve_dialogfragment_approve_reject_reason_input is 281; the counterpart is 125.
      case 281:
          if ("layout/old_approve_dialogfragment_approve_reject_reason_input_0".equals(tag)) {
            return new OldApproveDialogfragmentApproveRejectReasonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_dialogfragment_approve_reject_reason_input is invalid. Received: " + tag);
      // old_approve_dialogfragment_approve_type_select is 282; the counterpart is 126.
      case 282:
          if ("layout/old_approve_dialogfragment_approve_type_select_0".equals(tag)) {
            return new OldApproveDialogfragmentApproveTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_dialogfragment_approve_type_select is invalid. Received: " + tag);
      // Numbers 283 to 291 mirror the approve_fragment_approve_details layouts of block 2, for
      // example 283 for 128 (contract). Each builds an Old-prefixed class and checks an old_ tag.
      case 283:
          if ("layout/old_approve_fragment_approve_details_contract_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_contract is invalid. Received: " + tag);
      // old_approve_fragment_approve_details_expense is 284; the counterpart is 130.
      case 284:
          if ("layout/old_approve_fragment_approve_details_expense_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_expense is invalid. Received: " + tag);
      // old_approve_fragment_approve_details_invoice is 285; the counterpart is 132.
      case 285:
          if ("layout/old_approve_fragment_approve_details_invoice_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_invoice is invalid. Received: " + tag);
      // old_approve_fragment_approve_details_project_build is 286; the counterpart is 133.
      case 286:
          if ("layout/old_approve_fragment_approve_details_project_build_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsProjectBuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_project_build is invalid. Received: " + tag);
      // old_approve_fragment_approve_details_project_changed is 287; the counterpart is 134.
      case 287:
          if ("layout/old_approve_fragment_approve_details_project_changed_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsProjectChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_project_changed is invalid. Received: " + tag);
      // old_approve_fragment_approve_details_project_finish is 288; the counterpart is 135.
      case 288:
          if ("layout/old_approve_fragment_approve_details_project_finish_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsProjectFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_project_finish is invalid. Received: " + tag);
      // old_approve_fragment_approve_details_project_restart is 289; the counterpart is 136.
      case 289:
          if ("layout/old_approve_fragment_approve_details_project_restart_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsProjectRestartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_project_restart is invalid. Received: " + tag);
      // old_approve_fragment_approve_details_seal is 290; the counterpart is 137.
      case 290:
          if ("layout/old_approve_fragment_approve_details_seal_0".equals(tag)) {
            return new OldApproveFragmentApproveDetailsSealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_details_seal is invalid. Received: " + tag);
      // old_approve_fragment_approve_list is 291; the counterpart is 138.
      case 291:
          if ("layout/old_approve_fragment_approve_list_0".equals(tag)) {
            return new OldApproveFragmentApproveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_approve_list is invalid. Received: " + tag);
      // old_approve_fragment_attachments (292) has no layout of the same name without the prefix
      // among the 310 registered here.
      case 292:
          if ("layout/old_approve_fragment_attachments_0".equals(tag)) {
            return new OldApproveFragmentAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_approve_fragment_attachments is invalid. Received: " + tag);
      // old_approve_project_changed_list is 293; the counterpart is 139.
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
      // old_conflict_main_loadmore_footer is 296; the counterpart is 155.
      case 296:
          if ("layout/old_conflict_main_loadmore_footer_0".equals(tag)) {
            return new OldConflictMainLoadmoreFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_conflict_main_loadmore_footer is invalid. Received: " + tag);
      // old_fragment_approve_auto_number is 297; the counterpart is 188.
      case 297:
          if ("layout/old_fragment_approve_auto_number_0".equals(tag)) {
            return new OldFragmentApproveAutoNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_fragment_approve_auto_number is invalid. Received: " + tag);
      // old_fragment_navi_approve is 298; the counterpart is 193.
      case 298:
          if ("layout/old_fragment_navi_approve_0".equals(tag)) {
            return new OldFragmentNaviApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_fragment_navi_approve is invalid. Received: " + tag);
      // other_activity_devloper_helper_setting keeps the name's spelling in the tag literal. Any
      // respelling must be made in the R.layout field, the key and this literal together.
      case 299:
          if ("layout/other_activity_devloper_helper_setting_0".equals(tag)) {
            return new OtherActivityDevloperHelperSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_activity_devloper_helper_setting is invalid. Received: " + tag);
      // 300 is the last case here: 299 / 50 = 5. From 301 on, numbers go to
      // internalGetViewDataBinding6.
      case 300:
          if ("layout/other_activity_log_0".equals(tag)) {
            return new OtherActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_activity_log is invalid. Received: " + tag);
    }
    // Not reached from getDataBinder, since every number from 251 to 300 has a case above.
    return null;
  }

  /**
   * Covers local numbers 301 to 310 through the LAYOUT_ constants instead of literals. Routing
   * still uses plain arithmetic: (n - 1) / 50 = 6 for n from 301 to 350, though only up to 310 are
   * registered.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time constants, so they must stay distinct from each other. Each
    // also equals the value stored for its layout in INTERNAL_LAYOUT_ID_LOOKUP, because both
    // places read the same field.
    switch(internalId) {
      // LAYOUT_PROJECTBASICINFOLAYOUT1 is 301. A root tagged layout/project_basic_info_layout1_0
      // gives ProjectBasicInfoLayout1BindingImpl; adapter_item_project_basic_info_layout (83) is
      // another layout with its own tag.
      case LAYOUT_PROJECTBASICINFOLAYOUT1: {
        if ("layout/project_basic_info_layout1_0".equals(tag)) {
          return new ProjectBasicInfoLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_basic_info_layout1 is invalid. Received: " + tag);
      }
      // LAYOUT_PROJECTDETAILITEMCLIENTLAYOUT is 302. adapter_project_client_item_layout (99) is a
      // different layout whose tag would fail here.
      case  LAYOUT_PROJECTDETAILITEMCLIENTLAYOUT: {
        if ("layout/project_detail_item_client_layout_0".equals(tag)) {
          return new ProjectDetailItemClientLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_detail_item_client_layout is invalid. Received: " + tag);
      }
      // LAYOUT_PROJECTMOREFILTERSCOMMONLAYOUT is 303. activity_project_more_filters_activity (45)
      // is separate and is checked in block 0.
      case  LAYOUT_PROJECTMOREFILTERSCOMMONLAYOUT: {
        if ("layout/project_more_filters_common_layout_0".equals(tag)) {
          return new ProjectMoreFiltersCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_more_filters_common_layout is invalid. Received: " + tag);
      }
      // LAYOUT_TABMAINSEARCHHEADERLAYOUT is 304 and requires
      // layout/tab_main_search_header_layout_0.
      case  LAYOUT_TABMAINSEARCHHEADERLAYOUT: {
        if ("layout/tab_main_search_header_layout_0".equals(tag)) {
          return new TabMainSearchHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_main_search_header_layout is invalid. Received: " + tag);
      }
      // LAYOUT_TASKATTACHMENTHEADER2 is 305. The tag keeps the trailing 2 before _0.
      case  LAYOUT_TASKATTACHMENTHEADER2: {
        if ("layout/task_attachment_header2_0".equals(tag)) {
          return new TaskAttachmentHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_attachment_header2 is invalid. Received: " + tag);
      }
      // LAYOUT_TEMPLATEBINDCOMMSEARCH is 306 and requires layout/template_bind_comm_search_0.
      case  LAYOUT_TEMPLATEBINDCOMMSEARCH: {
        if ("layout/template_bind_comm_search_0".equals(tag)) {
          return new TemplateBindCommSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_bind_comm_search is invalid. Received: " + tag);
      }
      // LAYOUT_WORKBENCHADAPTERGRIDITEM is 307. The _none layout at 308 is a prefix extension, and
      // the exact comparison keeps the two apart.
      case  LAYOUT_WORKBENCHADAPTERGRIDITEM: {
        if ("layout/workbench_adapter_grid_item_0".equals(tag)) {
          return new WorkbenchAdapterGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_adapter_grid_item is invalid. Received: " + tag);
      }
      // LAYOUT_WORKBENCHADAPTERGRIDITEMNONE is 308 and accepts only the tag ending
      // grid_item_none_0.
      case  LAYOUT_WORKBENCHADAPTERGRIDITEMNONE: {
        if ("layout/workbench_adapter_grid_item_none_0".equals(tag)) {
          return new WorkbenchAdapterGridItemNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_adapter_grid_item_none is invalid. Received: " + tag);
      }
      // LAYOUT_WORKBENCHADAPTERITEM is 309. workbench_adapter_item_devider, at 310, extends this
      // name but has its own tag and class.
      case  LAYOUT_WORKBENCHADAPTERITEM: {
        if ("layout/workbench_adapter_item_0".equals(tag)) {
          return new WorkbenchAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_adapter_item is invalid. Received: " + tag);
      }
      // LAYOUT_WORKBENCHADAPTERITEMDEVIDER is 310, the highest registered number, so this is the
      // last case any registered layout can reach.
      case  LAYOUT_WORKBENCHADAPTERITEMDEVIDER: {
        if ("layout/workbench_adapter_item_devider_0".equals(tag)) {
          return new WorkbenchAdapterItemDeviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workbench_adapter_item_devider is invalid. Received: " + tag);
      }
    }
    // Numbers 311 to 350 would route here under getDataBinder's arithmetic. None is registered, so
    // for the present table this null is never reached through getDataBinder.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to the local number and rejects
   * roots without a tag, then delegates to the switch method for that number's block; that method
   * returns a new binding or throws if the tag belongs to another layout. A layoutId missing from
   * INTERNAL_LAYOUT_ID_LOOKUP yields null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. No layout is stored with 0, so 0
    // means the layoutId is not registered in this class.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers go on. The table holds exactly 1 to 310, so every registered layout
    // passes and every unknown id skips straight to null.
    if(localizedLayoutId > 0) {
      // Read once and passed down. The switch methods only compare this value; none of them reads
      // the tag from the view again.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to any layout. It fails here with RuntimeException
      // before any switch method runs, which is distinct from the IllegalArgumentException the
      // cases throw for a wrong but present tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds numbers 1 to 50. For example, 37 gives (37 - 1) / 50 = 0. Subtracting 1
        // first keeps 50 in this block: 49 / 50 = 0, whereas 50 / 50 would be 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds 51 to 100. For example, 75 gives 74 / 50 = 1, and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds 101 to 150. For example, 128 gives 127 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 holds 151 to 200. For example, 188 gives 187 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 holds 201 to 250. For example, 226 gives 225 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 holds 251 to 300. For example, 290 gives 289 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Block 6 holds 301 onwards. 310 gives 309 / 50 = 6; any number above 350 would give 7,
        // which has no case here.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layoutIds. A registered id cannot reach here, since 1 to 310 only
    // produce blocks 0 to 6.
    return null;
  }

  /**
   * Entry point for a root given as an array of views. It returns null for a null or empty array.
   * For a registered layoutId it still requires the first view to carry a tag. Apart from that
   * exception, no branch here builds a binding, so every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can neither be a null array dereference nor an index
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view getDataBinder: 0 for an unknown layoutId, otherwise
    // the local number from 1 to 310.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts get the tag check; an unknown id returns null without looking at the
    // views.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not read.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws RuntimeException, even though a non-null tag still
      // leads to null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Final result for every non-throwing path of this overload, registered or not.
    return null;
  }

  /**
   * Runs the tag check in reverse: from a tag string such as layout/activity_all_search_0 it
   * returns the R.layout value stored in InnerLayoutIdLookup. It returns 0 when the tag is null or
   * unknown. The first call loads InnerLayoutIdLookup and runs its 310 puts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers null at once. This also avoids loading InnerLayoutIdLookup just to look up a key
    // that was never stored.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The match is exact, so
    // "layout/activity_all_search" without _0, or the same text in other case, counts as absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null becomes 0 first. 0 is the
    // same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for an id in InnerBrLookup, for example 0 gives "_all" and
   * 124 gives "vm". An id that was never put, such as 125 or any negative number, gives null,
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access loads InnerBrLookup and runs its 125 puts; later calls only read the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned unchanged, null included, so callers must be ready for null on unknown ids.
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance each of fifteen DataBinderMapper
   * classes in the order written below. Nothing is cached, so two calls give distinct lists and
   * distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 equals the number of add calls below, so the list never needs to grow its
    // backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Added first. The order of the add calls is the order callers see in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // From here, nine mappers from com.prinotra.alpha sub-packages follow, from approve to task.
    // Each is a separate class with its own tables, apart from the ones in this class.
    result.add(new com.prinotra.alpha.approve.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.bigdata.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.cases.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.chat.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.customer.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.document.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.project.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.provider.DataBinderMapperImpl());
    result.add(new com.prinotra.alpha.task.DataBinderMapperImpl());
    // Three more com.prinotra mappers follow, from packages outside com.prinotra.alpha.
    result.add(new com.prinotra.architecture.DataBinderMapperImpl());
    result.add(new com.prinotra.newcalendar.DataBinderMapperImpl());
    result.add(new com.prinotra.ui.DataBinderMapperImpl());
    // Fifteenth and last add, which fills the capacity set above exactly.
    result.add(new com.xxf.arch.DataBinderMapperImpl());
    // The caller receives this mutable ArrayList directly. Changing it affects only this copy,
    // because every call builds a fresh list.
    return result;
  }

  /*
   * Maps numeric binding IDs to their property names.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 125 entries, the number of puts below, which use ids 0 to 124 with no gaps. It is
     * filled when InnerBrLookup first loads, which in this class happens only through
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(125);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null. No
      // other entry uses id 0.
      sKeys.put(0, "_all");
      // Ids are consecutive from here on. Each id holds exactly one name, and each name appears
      // once.
      sKeys.put(1, "adapter");
      sKeys.put(2, "addButtonName");
      sKeys.put(3, "alphaTitlePresenter");
      sKeys.put(4, "alphaTitleVM");
      sKeys.put(5, "approveAttachmentAdapter");
      sKeys.put(6, "approveDetailsFilesTreeAdapter");
      sKeys.put(7, "approveTypeEntity");
      sKeys.put(8, "approveTypeGroupEntity");
      sKeys.put(9, "bottomContent");
      sKeys.put(10, "bottomSingleLine");
      sKeys.put(11, "content");
      sKeys.put(12, "dialogBottomImpl");
      sKeys.put(13, "dialogBottomProvider");
      sKeys.put(14, "dialogTitleImpl");
      sKeys.put(15, "dialogTitleProvider");
      sKeys.put(16, "drawableEnd");
      sKeys.put(17, "enableEdit");
      sKeys.put(18, "endTime");
      sKeys.put(19, "entity");
      sKeys.put(20, "freeTrailListener");
      sKeys.put(21, "hint");
      sKeys.put(22, "iSelectAdapter");
      sKeys.put(23, "incomeValue");
      sKeys.put(24, "inputFilter");
      sKeys.put(25, "inputType");
      sKeys.put(26, "invoiceDate");
      sKeys.put(27, "invoiceRelationAdapter");
      sKeys.put(28, "isEmpty");
      sKeys.put(29, "isFirst");
      sKeys.put(30, "isLabelVisible");
      sKeys.put(31, "isMidLine");
      sKeys.put(32, "isMidText");
      sKeys.put(33, "isRightArrow");
      sKeys.put(34, "isRightEdit");
      sKeys.put(35, "isRightText");
      sKeys.put(36, "isShowLeftLine");
      sKeys.put(37, "isShowRightLine");
      sKeys.put(38, "isVisible");
      sKeys.put(39, "layoutManager");
      sKeys.put(40, "leaveRelationValue");
      sKeys.put(41, "leftContent");
      sKeys.put(42, "listener");
      sKeys.put(43, "loginListener");
      sKeys.put(44, "midClick");
      sKeys.put(45, "midContent");
      sKeys.put(46, "number");
      sKeys.put(47, "onAddCustomRemindClickListener");
      sKeys.put(48, "onAddCustomRuleClickListener");
      sKeys.put(49, "onAttendeeClickListener");
      sKeys.put(50, "onCheckedChanged");
      sKeys.put(51, "onClearClickListener");
      sKeys.put(52, "onClickListener");
      sKeys.put(53, "onCommentContentClick");
      sKeys.put(54, "onCommentMoreClick");
      sKeys.put(55, "onDescClickListener");
      sKeys.put(56, "onDueTimeClickListener");
      sKeys.put(57, "onEndTimeClickListener");
      sKeys.put(58, "onExpandMoreClickListener");
      sKeys.put(59, "onFinishEditClick");
      sKeys.put(60, "onGenerateNumberClick");
      sKeys.put(61, "onMainContentClickListener");
      sKeys.put(62, "onParentTaskClick");
      sKeys.put(63, "onProjectClickListener");
      sKeys.put(64, "onRemindClickListener");
      sKeys.put(65, "onRepeatClickListener");
      sKeys.put(66, "onRepeatRuleClickListener");
      sKeys.put(67, "onSaveCurrentNumberClick");
      sKeys.put(68, "onStartTimeClickListener");
      sKeys.put(69, "onStateCheckClick");
      sKeys.put(70, "onTaskAttendeeClick");
      sKeys.put(71, "onTaskGroupClickListener");
      sKeys.put(72, "onTaskNameClick");
      sKeys.put(73, "onTaskRemindClickListener");
      sKeys.put(74, "onTaskRepeatClickListener");
      sKeys.put(75, "onTaskStartTimeClick");
      // onTaskTimeClick (76) and onTaskTimeClickListener (77) are separate names. Lookup is by id
      // only, so neither is found through the other.
      sKeys.put(76, "onTaskTimeClick");
      sKeys.put(77, "onTaskTimeClickListener");
      sKeys.put(78, "onTextChanged");
      sKeys.put(79, "onTimeClickListener");
      sKeys.put(80, "onTitleAction2Click");
      sKeys.put(81, "onTitleActionClick");
      sKeys.put(82, "onTitleBackClick");
      sKeys.put(83, "onWorkTypeClickListener");
      sKeys.put(84, "pagerAdapter");
      sKeys.put(85, "payerName");
      sKeys.put(86, "paymentCheckFree");
      sKeys.put(87, "paymentCheckOnce");
      sKeys.put(88, "paymentCheckPhased");
      sKeys.put(89, "paymentCheckRisk");
      sKeys.put(90, "paymentCheckTiming");
      sKeys.put(91, "paymentReferenceClick");
      sKeys.put(92, "paymentTargetClick");
      sKeys.put(93, "position");
      sKeys.put(94, "recyclerviewProvider");
      sKeys.put(95, "relationValue");
      sKeys.put(96, "required");
      sKeys.put(97, "rightClick");
      sKeys.put(98, "rightContent");
      sKeys.put(99, "rightContentHint");
      sKeys.put(100, "rightEditHint");
      sKeys.put(101, "rightSingleLine");
      sKeys.put(102, "selectPaymentTypeClick");
      sKeys.put(103, "showDefaultTiming");
      sKeys.put(104, "showTimeOut");
      sKeys.put(105, "showTiming");
      sKeys.put(106, "startTime");
      // stateVM (107) and stateVm on the next line (108) differ only by letter case. They are
      // separate entries, and each id returns its own spelling exactly.
      sKeys.put(107, "stateVM");
      sKeys.put(108, "stateVm");
      sKeys.put(109, "tabDueTimeClickListener");
      sKeys.put(110, "tabStartEndTimeClickListener");
      sKeys.put(111, "timeDesp");
      sKeys.put(112, "timeOutHint");
      sKeys.put(113, "timingState");
      sKeys.put(114, "timingTime");
      sKeys.put(115, "titleContent");
      sKeys.put(116, "titleName");
      // titleVM (117) and titleVm (119) are distinct entries, with titleVisible at 118 between
      // them. Each id returns exactly the string stored for it.
      sKeys.put(117, "titleVM");
      sKeys.put(118, "titleVisible");
      sKeys.put(119, "titleVm");
      sKeys.put(120, "todayTime");
      sKeys.put(121, "view");
      sKeys.put(122, "viewModel");
      sKeys.put(123, "visibility");
      // 124 is the highest id stored. convertBrIdToString returns null for 125 and above.
      sKeys.put(124, "vm");
    }
  }
}
