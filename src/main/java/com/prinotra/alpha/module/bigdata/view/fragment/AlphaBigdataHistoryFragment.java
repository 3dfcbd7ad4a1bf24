/*
 * Hosts one big-data search tab whose layout and view model are both picked from the type number
 * stored in its arguments. newInstance puts the hint and type into a Bundle. onCreateBinding
 * inflates the layout for that type, and onCreateViewModel builds the matching view model from the
 * same hint and type. Both switches map the same types to pairs that belong together, so a type
 * added to one must be added to the other. getSensorTitle reports the hint as the page title for
 * statistics.
 */
package com.prinotra.alpha.module.bigdata.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentAlphaBigdataAnalysisCasesBinding;
import com.prinotra.alpha.databinding.FragmentAlphaBigdataHistoryBinding;
import com.prinotra.alpha.databinding.FragmentAlphaBigdataPracticalArticlesBinding;
import com.prinotra.alpha.databinding.FragmentAlphaBigdataSimilarityBinding;
import com.prinotra.alpha.databinding.FragmentAlphaLawExpressBinding;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataAnalysisCasesVM;
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataPracticalArticlesVM;
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataSimilarityVM;
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataHistoryVM;
import com.prinotra.alpha.module.bigdata.viewmodel.LawExpressViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.prinotra.ui.binding.AlphaBaseViewModel;

/**
 * PS: alpha大搜索
 */

public class AlphaBigdataHistoryFragment extends AlphaBaseBindingFragment<ViewDataBinding, AlphaBaseViewModel>
        implements ISenceTitleStatistic {
    private static final String KEY_BIGDATA_TYPE = "bigdata_type";
    private static final String KEY_HINT = "hint";

    /**
     * Both keys are always written, even when hint is null. Passing them through the Bundle means
     * the hint and type are restored when Android recreates the fragment.
     */
    public static AlphaBigdataHistoryFragment newInstance(String hint, int bigdataType) {
        Bundle args = new Bundle();
        args.putString(KEY_HINT, hint);
        args.putInt(KEY_BIGDATA_TYPE, bigdataType);
        AlphaBigdataHistoryFragment fragment = new AlphaBigdataHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding onCreateBinding() throws Exception {
        // getArguments() is non-null only for fragments made by newInstance, and getInt returns 0
        // when the key is missing.
        int bigdataType = getArguments().getInt(KEY_BIGDATA_TYPE);
        // Cases and law rules share the law-express layout. Any other type, such as the justice
        // and PRO_DOC types, falls to the default history layout.
        switch (bigdataType) {
            case BigdataConsts.BIGDATA_TYPE_CASES:
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                return FragmentAlphaLawExpressBinding.inflate(LayoutInflater.from(getContext()));
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES:
                return FragmentAlphaBigdataAnalysisCasesBinding.inflate(LayoutInflater.from(getContext()));
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                return FragmentAlphaBigdataPracticalArticlesBinding.inflate(LayoutInflater.from(getContext()));
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY:
                return FragmentAlphaBigdataSimilarityBinding.inflate(LayoutInflater.from(getContext()));
            default:
                return FragmentAlphaBigdataHistoryBinding.inflate(LayoutInflater.from(getContext()));
        }
    }

    @Override
    public AlphaBaseViewModel onCreateViewModel() throws Exception {
        Bundle arguments = getArguments();
        String hint = arguments.getString(KEY_HINT);
        int bigdataType = arguments.getInt(KEY_BIGDATA_TYPE);
        switch (bigdataType) {
            case BigdataConsts.BIGDATA_TYPE_CASES:
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                // This is the only view model that gets the root view, so getBinding() must
                // already hold the binding from onCreateBinding when this runs.
                return new LawExpressViewModel(getContext(), hint, bigdataType, getBinding().getRoot());
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES:
                return new AlphaBigDataAnalysisCasesVM(getContext(), hint, bigdataType);
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                return new AlphaBigDataPracticalArticlesVM(getContext(), hint, bigdataType);
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY:
                return new AlphaBigDataSimilarityVM(getContext(), hint, bigdataType);
            default:
                return new AlphaBigdataHistoryVM(getContext(), hint, bigdataType);
        }
    }

    @Override
    public String getSensorTitle() {
        // The fallback string is used only when the hint is missing or null; since newInstance
        // always stores the key, a null hint passed there is what brings it in.
        return getArguments().getString("hint", getString(R.string.sence_bigdata_history));
    }
}
