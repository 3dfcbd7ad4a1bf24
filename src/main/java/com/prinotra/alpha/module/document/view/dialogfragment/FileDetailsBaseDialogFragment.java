/*
 * Base for detail dialogs. Subclasses supply the tab titles, tab fragments and header. This class
 * inflates the layout, builds a ViewPager with a tab navigator, selects the requested tab and then
 * fills the header. On dismissal it notifies the parent fragment if that listens, otherwise the
 * hosting activity.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnDialogFragmentDismissListener;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 文件/文件夹详情弹窗基类：头部信息 + 分页(版本、分享链接等)
 */
public abstract class FileDetailsBaseDialogFragment extends BaseDialogFragment {
    /**
     * Shared argument keys. Subclasses write them in their show methods, and this class reads
     * KEY_TAB and KEY_PERMISSION.
     */
    protected static final String KEY_REPO_TYPE = "repoType";
    protected static final String KEY_REPO_ID = "repoId";
    protected static final String KEY_DIR_PATH = "dirPath";
    protected static final String KEY_NAME = "name";
    protected static final String KEY_TAB = "tab";
    protected static final String KEY_PERMISSION = "permission";
    protected static final String KEY_UD_PERMISSION = "udPermission";
    protected static final String KEY_FILE_ID = "fileId";

    TextView titleContent;
    CheckedTextView titleAction;
    ImageView fileTypeIv;
    TextView fileVersionTv;
    TextView fileTitleTv;
    TextView fileSizeTv;
    TextView fileCreateInfoTv;
    TextView fileUpdateInfoTv;
    AlphaTabLayout tabLayout;
    ViewPager viewPager;
    private Unbinder unbinder;

    /**
     * The tag is the subclass's simple name, so any dialog of the same class already in the
     * manager is removed in the same transaction that shows the new one.
     */
    protected static void showDialog(FileDetailsBaseDialogFragment fragment, FragmentManager fragmentManager) {
        String tag = fragment.getClass().getSimpleName();
        Fragment old = fragmentManager.findFragmentByTag(tag);
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        if (old != null) ft.remove(old);
        fragment.show(ft, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound after inflation, and the unbinder is released in onDestroyView.
        View view = super.onCreateView(R.layout.dialog_fragment_file_details, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleAction.setText(R.string.str_close);
        // The child fragment manager makes the tab fragments belong to this dialog rather than to
        // the host.
        final BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager());
        // Titles and fragments are bound separately and paired by index, so both lists need the
        // same length.
        adapter.bindTitle(true, getTabTitles());
        adapter.bindData(true, getTabFragments());
        viewPager.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        // The navigator reads titles and count from the adapter, and a tab tap scrolls the pager
        // smoothly.
        navigator.setAdapter(new AlphaTitleNavigatorAdapter() {
            @Override
            public CharSequence getTitle(int index) {
                return adapter.getPageTitle(index);
            }

            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public void onTabClick(View v, int index) {
                viewPager.setCurrentItem(index, true);
            }
        });
        // setupWithViewPager keeps the tab indicator in step with page swipes.
        tabLayout.setNavigator2(navigator).setupWithViewPager(viewPager);
        // Missing arguments fall back to tab 0.
        int tab = getArguments() != null ? getArguments().getInt(KEY_TAB) : 0;
        // Only indices from 1 to count-1 move the pager. With two tabs, 1 selects the second page,
        // while 0, 2 or a negative value keep the first.
        if (tab > 0 && tab < adapter.getCount()) viewPager.setCurrentItem(tab);
        // The header is filled last, after the pager and tabs are set up.
        initHeader();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.titleAction) {
            dismiss();
        }
    }

    protected boolean hasRW() {
        // Only the exact string "rw" counts. A null permission or missing arguments give false.
        return getArguments() != null && "rw".equals(getArguments().getString(KEY_PERMISSION));
    }

    protected abstract List<String> getTabTitles();

    protected abstract List<Fragment> getTabFragments();

    protected abstract void initHeader();

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // The parent fragment takes precedence. If neither the parent nor the activity listens,
        // nothing is reported.
        if (getParentFragment() instanceof OnDialogFragmentDismissListener) {
            ((OnDialogFragmentDismissListener) getParentFragment()).onDialogFragmentDismiss(this);
        } else if (getActivity() instanceof OnDialogFragmentDismissListener) {
            ((OnDialogFragmentDismissListener) getActivity()).onDialogFragmentDismiss(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings before the view is destroyed.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }
}
