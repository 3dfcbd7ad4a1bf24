package com.prinotra.alpha;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps numeric binding IDs to their property names.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 125 equals the number of entries (keys 0 through 124), so the array is sized
     * once and never grows while the block below fills it. Looking up any key outside that range
     * returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(125);

    static {
      // ID 0 is the data binding "_all" entry, which means every property changed. The remaining
      // names follow in case-sensitive ASCII order, with consecutive IDs and no gaps.
      sKeys.put(0, "_all");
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
      // "stateVM" and "stateVm" are distinct names with separate IDs, because keys are
      // case-sensitive. The same holds for "titleVM" and "titleVm".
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
      sKeys.put(117, "titleVM");
      sKeys.put(118, "titleVisible");
      sKeys.put(119, "titleVm");
      sKeys.put(120, "todayTime");
      sKeys.put(121, "view");
      sKeys.put(122, "viewModel");
      sKeys.put(123, "visibility");
      sKeys.put(124, "vm");
    }
  }
}
