/*
 * Shows a report screen where the user must tick at least one of six reason checkboxes before
 * submitting. launch starts it with no extras, and onCreate inflates the layout, binds views and
 * collects the checkboxes in order. The commit button's handler scans them for any ticked box.
 * With one, it shows a "report submitted" toast and closes the screen; with none, it asks for a
 * reason and stays open. getSensorTitle supplies the screen title to the statistics interface.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ImReportActivity extends BaseActivity implements ISenceTitleStatistic {
  /**
   * Filled in onCreate in the order checkbox1 to checkbox6; onClick only reads isChecked from it.
   */
  private List<CheckBox> checkBoxList = new ArrayList<>();
  @BindView(R.id.titleBack)
  ImageView titleBack;

  public static void launch(Context context) {
    Intent intent = new Intent(context, ImReportActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.prinotra.alpha.R.layout.activity_im_report);
    initView();
    // Must follow setContentView, because the binding searches the window's views for titleBack
    // and commit_report.
    ButterKnife.bind(this);
    setTitle("举报");
    // Each id must exist in activity_im_report and be a CheckBox; a missing id adds null, which
    // then fails at isChecked in onClick.
    checkBoxList.add((CheckBox) findViewById(com.prinotra.alpha.R.id.checkbox1));
    checkBoxList.add((CheckBox) findViewById(com.prinotra.alpha.R.id.checkbox2));
    checkBoxList.add((CheckBox) findViewById(com.prinotra.alpha.R.id.checkbox3));
    checkBoxList.add((CheckBox) findViewById(com.prinotra.alpha.R.id.checkbox4));
    checkBoxList.add((CheckBox) findViewById(com.prinotra.alpha.R.id.checkbox5));
    checkBoxList.add((CheckBox) findViewById(com.prinotra.alpha.R.id.checkbox6));
  }

  @Override
  protected void initView() {
    super.initView();
  }

  @Override
  @OnClick({com.prinotra.alpha.R.id.commit_report})
  public void onClick(View v) {
    switch (v.getId()) {
      case com.prinotra.alpha.R.id.commit_report:
        // Stops at the first ticked box. For example, with only checkbox3 ticked, the loop passes
        // boxes 1 and 2, then shows the toast, finishes and records the click. It returns before
        // the tracking call at the end, so the click is recorded once.
        for (CheckBox checkbox : checkBoxList) {
          if (checkbox.isChecked()) {
            ToastUtils.showShort("您的举报已提交，我们将尽快处理");
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
        }
        // Reached only when no box is ticked; the screen stays open so the user can choose.
        ToastUtils.showShort("请选择举报理由");
        break;
      default:
        // Any other id is handed to BaseActivity's handler.
        super.onClick(v);
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public String getSensorTitle() {
    // Same text as the title set in onCreate, so analytics and the visible title match.
    return "举报";
  }
}
