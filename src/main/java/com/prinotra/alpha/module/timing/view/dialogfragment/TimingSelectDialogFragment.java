/*
 * Bottom dialog for choosing a statistics period, with four tabs: day, week, month and year. Each
 * tab is a page in a ViewPager that cannot be swiped. The first three pages are
 * TimingSelectWeekFragment with a type, and the last is TimingSelectYearFragment. selectTab keeps
 * the checked tab and the page in step, and the dialog opens on week. On complete, the current
 * page's selection is sent to the listener found in onAttach.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.timing.model.TimingSelectEntity;
import com.prinotra.alpha.module.timing.view.fragment.TimingSelectWeekFragment;
import com.prinotra.alpha.module.timing.view.fragment.TimingSelectYearFragment;
import com.prinotra.alpha.view.NoScrollViewPager;

/**
 * Description  计时统计时间段选择: 日/周/月/年
 * 结果: onFragmentCallBack(this, 页 0日 1周 2月 3年, {"timingSelectEntity"})
 */
public class TimingSelectDialogFragment extends BaseDialogFragment {
    public static final String KEY_SELECT_ENTITY = "timingSelectEntity";

    @BindView(R.id.tab_day_ctv)
    CheckedTextView tabDayCtv;
    @BindView(R.id.tab_week_ctv)
    CheckedTextView tabWeekCtv;
    @BindView(R.id.tab_month_ctv)
    CheckedTextView tabMonthCtv;
    @BindView(R.id.tab_year_ctv)
    CheckedTextView tabYearCtv;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.complete_tv)
    TextView completeTv;

    private Unbinder unbinder;
    /**
     * Parent fragment first, then host context; it may stay null, in which case complete only
     * dismisses.
     */
    private OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * The adapter's source, indexed by page position. instantiateItem overwrites each slot, so
     * after recreation it holds the fragments the FragmentManager restored rather than the new
     * ones made in onViewCreated.
     */
    private final Fragment[] pages = new Fragment[4];

    public static TimingSelectDialogFragment newInstance() {
        return new TimingSelectDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_timing_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        pages[0] = TimingSelectWeekFragment.newInstance(TimingSelectWeekFragment.TYPE_DAY);
        pages[1] = TimingSelectWeekFragment.newInstance(TimingSelectWeekFragment.TYPE_WEEK);
        pages[2] = TimingSelectWeekFragment.newInstance(TimingSelectWeekFragment.TYPE_MONTH);
        pages[3] = TimingSelectYearFragment.newInstance();
        viewpager.setNoScroll(true);
        // Keeps all four pages instantiated, so every slot of pages refers to a live fragment that
        // getSelected can read.
        viewpager.setOffscreenPageLimit(pages.length);
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter reuses an existing fragment found under its tag and calls
                // getItem only when none exists.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                pages[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        selectTab(1);
    }

    /**
     * Expects 0 to 3. Any other index checks no tab.
     */
    private void selectTab(int index) {
        tabDayCtv.setChecked(index == 0);
        tabWeekCtv.setChecked(index == 1);
        tabMonthCtv.setChecked(index == 2);
        tabYearCtv.setChecked(index == 3);
        viewpager.setCurrentItem(index, false);
    }

    private TimingSelectEntity getSelected() {
        // Reads the page currently shown. Any page that is neither of the two types yields null.
        Fragment page = pages[viewpager.getCurrentItem()];
        if (page instanceof TimingSelectWeekFragment) {
            return ((TimingSelectWeekFragment) page).getSelected();
        } else if (page instanceof TimingSelectYearFragment) {
            return ((TimingSelectYearFragment) page).getSelected();
        }
        return null;
    }

    @OnClick({R.id.tab_day_ctv, R.id.tab_week_ctv, R.id.tab_month_ctv, R.id.tab_year_ctv, R.id.cancel_tv, R.id.complete_tv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_day_ctv) {
            selectTab(0);
        } else if (id == R.id.tab_week_ctv) {
            selectTab(1);
        } else if (id == R.id.tab_month_ctv) {
            selectTab(2);
        } else if (id == R.id.tab_year_ctv) {
            selectTab(3);
        } else if (id == R.id.cancel_tv) {
            dismiss();
        } else if (id == R.id.complete_tv) {
            // Without a selection or a listener, the dialog closes with no callback.
            TimingSelectEntity selected = getSelected();
            if (selected != null && onFragmentCallBackListener != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(KEY_SELECT_ENTITY, selected);
                onFragmentCallBackListener.onFragmentCallBack(this, viewpager.getCurrentItem(), bundle);
            }
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Butter Knife view bindings after the base class tears down the view.
        unbinder.unbind();
    }
}
