/*
 * Lets the user build a custom repeat cycle from a count wheel, a unit wheel and a weekday list,
 * then returns it to the caller as a TaskSetRepeatEntity. launchForResult starts the page.
 * onCreateViewModel creates the view model whose count and unit lists fill the wheels in initView.
 * The title action button reads the current wheel items and the selected weekdays, builds the
 * entity with repeatRule "custom", puts it under CUSTOM_REPEAT_ENTITY with RESULT_OK and finishes.
 * Weekday taps keep at least one day selected and refresh the view model's weekday description,
 * while picking the unit "周" slides the weekday panel into view.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.StringWheelAdapter;
import com.prinotra.alpha.databinding.ActivityAddCustomCycleBinding;
import com.prinotra.alpha.module.task.common.TaskRepeatUtils;
import com.prinotra.alpha.module.task.model.TaskRepeatWeekdaysEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.view.adapter.TaskRepeatWeekdaysAdapter;
import com.prinotra.alpha.module.task.viewmodel.AddCustomCycleViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.binding.AlphaTitleVM;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  自定义循环周期
 */
public class AddCustomRepeatCycleActivity extends AlphaBaseBindingActivity<ActivityAddCustomCycleBinding, AddCustomCycleViewModel>
        implements ISenceTitleStatistic {

    /**
     * Text size applied to both wheels in initView.
     */
    private static final int TEXT_SIZE_WHEELVIEW = 18;

    /**
     * Taken from the binding in initView; the title action reads their current positions when the
     * user finishes.
     */
    WheelView countWv;
    WheelView unitWv;

    /**
     * Hold the strings shown on the wheels, so a wheel's current index can be turned back into its
     * count or unit text.
     */
    private StringWheelAdapter countAdapter, unitAdapter;
    private TaskRepeatWeekdaysAdapter weekdaysAdapter;
    /**
     * Intent extra key under which the finished TaskSetRepeatEntity is returned to the caller.
     */
    public static final String CUSTOM_REPEAT_ENTITY = "custom_repeat_entity";

    /**
     * The result comes back to the calling activity's onActivityResult with this requestCode,
     * carrying the entity under CUSTOM_REPEAT_ENTITY.
     */
    public static void launchForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddCustomRepeatCycleActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * initView and the listeners reach the view model through this field, not through initView's
     * model parameter, so onCreateViewModel must have set it first.
     */
    private AddCustomCycleViewModel viewModel;

    @Override
    public AddCustomCycleViewModel onCreateViewModel() throws Exception {
        viewModel = new AddCustomCycleViewModel(getContext());
        return viewModel;
    }

    @Override
    public void initView(ActivityAddCustomCycleBinding binding, AddCustomCycleViewModel model) {
        super.initView(binding, model);

        AlphaTitleVM alphaTitleVM = new AlphaTitleVM() {
            @Override
            public void onAlphaPageTitleActionClick(View v) {
                super.onAlphaPageTitleActionClick(v);

                Intent intent = new Intent();
                // Each wheel's getCurrentItem index is looked up in its own adapter, giving the
                // text the user sees, for example a count and a unit.
                String count = countAdapter.getItem(countWv.getCurrentItem());
                String unit = unitAdapter.getItem(unitWv.getCurrentItem());
                List<TaskRepeatWeekdaysEntity> weekdaysEntities = weekdaysAdapter.getSelectedItems();

                // Only each selected weekday entity's unit value is kept, collected in selection
                // order as the entity's dayIndexList.
                ArrayList<Integer> weekdayList = new ArrayList<>();
                for (TaskRepeatWeekdaysEntity weekdaysEntity : weekdaysEntities) {
                    weekdayList.add(weekdaysEntity.unit);
                }

                TaskSetRepeatEntity entity = new TaskSetRepeatEntity();
                entity.repeatRule = "custom";
                entity.customRepeatRule = TaskRepeatUtils.getCustomRepeatRule(count, unit);
                entity.dayIndexList = weekdayList;
                // The name is built last because getCustomRepeatName reads the entity, whose rule
                // fields and day list must already be set.
                entity.name = TaskRepeatUtils.getCustomRepeatName(AddCustomRepeatCycleActivity.this.getContext(), entity);
                intent.putExtra(CUSTOM_REPEAT_ENTITY, entity);
                // Sets RESULT_OK with the entity, then closes the page so the caller receives it.
                AddCustomRepeatCycleActivity.this.setResult(RESULT_OK, intent);
                AddCustomRepeatCycleActivity.this.finish();
            }
        };
        alphaTitleVM.setAlphaPageTitle(getString(R.string.task_add_custom_period));
        alphaTitleVM.setAlphaShowPageTitleAction(true);
        alphaTitleVM.setAlphaPageTitleActionName(getString(R.string.task_finish));
        alphaTitleVM.setAlphaPageTitleActionEnabled(true);
        binding.setTitleVM(alphaTitleVM);

        countWv = binding.countWv;
        unitWv = binding.unitWv;

        countWv.setTextSize(TEXT_SIZE_WHEELVIEW);
        unitWv.setTextSize(TEXT_SIZE_WHEELVIEW);
        // With cycling off, each wheel stops at its first and last item instead of wrapping
        // around.
        countWv.setCyclic(false);
        unitWv.setCyclic(false);

        // Both wheel adapters take their strings from the view model, so the choices offered are
        // whatever its two lists contain.
        countAdapter = new StringWheelAdapter(viewModel.getRepeatCountList());
        binding.countWv.setAdapter(countAdapter);
        unitAdapter = new StringWheelAdapter(viewModel.getRepeatCycleUnitList());
        binding.unitWv.setAdapter(unitAdapter);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));

        weekdaysAdapter = new TaskRepeatWeekdaysAdapter();
        weekdaysAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                List<TaskRepeatWeekdaysEntity> entities = weekdaysAdapter.getSelectedItems();
                // the last selected weekday cannot be deselected
                if (entities.size() == 1 && weekdaysAdapter.getItem(position).isItemSelected()) {
                    return;
                }
                // The toggle happens before the description is rebuilt, so the text reflects the
                // selection after this tap.
                weekdaysAdapter.toogleItemSelect(position);
                viewModel.weekdaysDesc.set(TaskRepeatUtils.getRepeatWeekdaysDesc(weekdaysAdapter.getSelectedItems()));
            }
        });

        binding.setAdapter(weekdaysAdapter);
        // The weekday items and their starting selection come from TaskRepeatUtils, based on the
        // current time.
        weekdaysAdapter.bindData(true, TaskRepeatUtils.initWeekdaysData(System.currentTimeMillis()));

        binding.unitWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A plain string comparison with "周" decides the panel: a match sets
                // isShowWeekdays and slides the panel to its resting place. Any other unit slides
                // it up by its own height and leaves isShowWeekdays as it is.
                if (StringUtils.equals("周", unitAdapter.getItem(index), false)) {
                    viewModel.isShowWeekdays.set(true);
                    binding.weekdaysLl.animate()
                            .translationY(0)
                            .setDuration(200)
                            .start();
                } else {
                    binding.weekdaysLl.animate()
                            .translationY(-binding.weekdaysLl.getHeight())
                            .setDuration(200)
                            .start();
                }
            }
        });
        // Fills the description for the starting selection, since the click listener only updates
        // it after a tap.
        viewModel.weekdaysDesc.set(TaskRepeatUtils.getRepeatWeekdaysDesc(weekdaysAdapter.getSelectedItems()));
        // Moves the weekday panel up by its own height with a 10 ms animation so the page starts
        // with it out of view.
        binding.weekdaysLl.animate()
                .translationY(-binding.weekdaysLl.getHeight())
                .setDuration(10)
                .start();
    }

    @Override
    public String getSensorTitle() {
        // Page title reported through ISenceTitleStatistic.
        return getString(R.string.sence_add_custom_cycle);
    }

}
