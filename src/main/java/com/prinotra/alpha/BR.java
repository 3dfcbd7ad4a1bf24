/*
 * Fixed integer ids, one per name, held as static final int constants. The values run from 0 to
 * 124 with no gaps or repeats, and they follow the names in character-code order, so upper-case
 * letters and digits sort before lower-case ones. Java copies a constant's value into any class
 * that reads it, so code compiled against one numbering keeps those numbers until it is
 * recompiled.
 */
package com.prinotra.alpha;

public class BR {
  /**
   * _all takes 0, the lowest id; the underscore sorts before every lower-case first letter used by
   * the other names, which keeps it first.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int addButtonName = 2;

  public static final int alphaTitlePresenter = 3;

  public static final int alphaTitleVM = 4;

  public static final int approveAttachmentAdapter = 5;

  public static final int approveDetailsFilesTreeAdapter = 6;

  public static final int approveTypeEntity = 7;

  public static final int approveTypeGroupEntity = 8;

  public static final int bottomContent = 9;

  public static final int bottomSingleLine = 10;

  public static final int content = 11;

  public static final int dialogBottomImpl = 12;

  public static final int dialogBottomProvider = 13;

  public static final int dialogTitleImpl = 14;

  public static final int dialogTitleProvider = 15;

  public static final int drawableEnd = 16;

  public static final int enableEdit = 17;

  public static final int endTime = 18;

  public static final int entity = 19;

  public static final int freeTrailListener = 20;

  public static final int hint = 21;

  /**
   * iSelectAdapter (22) comes before incomeValue (23) because capital S has a smaller character
   * code than lower-case n.
   */
  public static final int iSelectAdapter = 22;

  public static final int incomeValue = 23;

  public static final int inputFilter = 24;

  public static final int inputType = 25;

  public static final int invoiceDate = 26;

  public static final int invoiceRelationAdapter = 27;

  /**
   * isEmpty (28) follows invoiceRelationAdapter (27) because the second letters compare as n
   * before s.
   */
  public static final int isEmpty = 28;

  public static final int isFirst = 29;

  public static final int isLabelVisible = 30;

  public static final int isMidLine = 31;

  public static final int isMidText = 32;

  public static final int isRightArrow = 33;

  public static final int isRightEdit = 34;

  public static final int isRightText = 35;

  public static final int isShowLeftLine = 36;

  public static final int isShowRightLine = 37;

  public static final int isVisible = 38;

  public static final int layoutManager = 39;

  public static final int leaveRelationValue = 40;

  public static final int leftContent = 41;

  public static final int listener = 42;

  public static final int loginListener = 43;

  public static final int midClick = 44;

  public static final int midContent = 45;

  public static final int number = 46;

  public static final int onAddCustomRemindClickListener = 47;

  public static final int onAddCustomRuleClickListener = 48;

  public static final int onAttendeeClickListener = 49;

  public static final int onCheckedChanged = 50;

  public static final int onClearClickListener = 51;

  public static final int onClickListener = 52;

  public static final int onCommentContentClick = 53;

  public static final int onCommentMoreClick = 54;

  public static final int onDescClickListener = 55;

  public static final int onDueTimeClickListener = 56;

  public static final int onEndTimeClickListener = 57;

  public static final int onExpandMoreClickListener = 58;

  public static final int onFinishEditClick = 59;

  public static final int onGenerateNumberClick = 60;

  public static final int onMainContentClickListener = 61;

  public static final int onParentTaskClick = 62;

  public static final int onProjectClickListener = 63;

  public static final int onRemindClickListener = 64;

  public static final int onRepeatClickListener = 65;

  public static final int onRepeatRuleClickListener = 66;

  public static final int onSaveCurrentNumberClick = 67;

  public static final int onStartTimeClickListener = 68;

  public static final int onStateCheckClick = 69;

  public static final int onTaskAttendeeClick = 70;

  public static final int onTaskGroupClickListener = 71;

  public static final int onTaskNameClick = 72;

  public static final int onTaskRemindClickListener = 73;

  public static final int onTaskRepeatClickListener = 74;

  public static final int onTaskStartTimeClick = 75;

  public static final int onTaskTimeClick = 76;

  public static final int onTaskTimeClickListener = 77;

  public static final int onTextChanged = 78;

  public static final int onTimeClickListener = 79;

  /**
   * onTitleAction2Click (80) precedes onTitleActionClick (81) because the digit 2 sorts before
   * capital C.
   */
  public static final int onTitleAction2Click = 80;

  public static final int onTitleActionClick = 81;

  public static final int onTitleBackClick = 82;

  public static final int onWorkTypeClickListener = 83;

  public static final int pagerAdapter = 84;

  public static final int payerName = 85;

  /**
   * The five paymentCheck ids run from 86 to 90 in suffix order: Free, Once, Phased, Risk, Timing.
   */
  public static final int paymentCheckFree = 86;

  public static final int paymentCheckOnce = 87;

  public static final int paymentCheckPhased = 88;

  public static final int paymentCheckRisk = 89;

  public static final int paymentCheckTiming = 90;

  public static final int paymentReferenceClick = 91;

  public static final int paymentTargetClick = 92;

  /**
   * position (93) follows paymentTargetClick (92) because "pa" sorts before "po".
   */
  public static final int position = 93;

  public static final int recyclerviewProvider = 94;

  public static final int relationValue = 95;

  public static final int required = 96;

  public static final int rightClick = 97;

  public static final int rightContent = 98;

  public static final int rightContentHint = 99;

  public static final int rightEditHint = 100;

  public static final int rightSingleLine = 101;

  public static final int selectPaymentTypeClick = 102;

  public static final int showDefaultTiming = 103;

  public static final int showTimeOut = 104;

  public static final int showTiming = 105;

  public static final int startTime = 106;

  /**
   * stateVM (107) and stateVm (108) differ only in letter case and hold separate ids, so the two
   * names never share a slot.
   */
  public static final int stateVM = 107;

  public static final int stateVm = 108;

  public static final int tabDueTimeClickListener = 109;

  public static final int tabStartEndTimeClickListener = 110;

  public static final int timeDesp = 111;

  public static final int timeOutHint = 112;

  public static final int timingState = 113;

  public static final int timingTime = 114;

  public static final int titleContent = 115;

  public static final int titleName = 116;

  /**
   * titleVM (117) and titleVm (119) are also distinct; titleVisible (118) sits between them
   * because lower-case i falls between capital M and lower-case m.
   */
  public static final int titleVM = 117;

  public static final int titleVisible = 118;

  public static final int titleVm = 119;

  public static final int todayTime = 120;

  public static final int view = 121;

  public static final int viewModel = 122;

  public static final int visibility = 123;

  /**
   * vm takes 124, the highest id, so 125 ids are defined in all.
   */
  public static final int vm = 124;
}
