/*
 * Hosts the search page for one big-data library type, which is passed in as an int extra and
 * defaults to cases. The view model is subclassed inline so that a picked suggestion becomes a tag
 * in the binding's EditTagView, and so that the current query is read from that view's input. Both
 * overrides fall back to the base view-model behavior when the binding or tag view is missing. The
 * same type extra selects the statistics title.
 */
package com.prinotra.alpha.module.bigdata.view.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityAlphaBigdataSearchBinding;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.model.BigdataSuggestModel;
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tag.EditTagView;

import java.util.List;

public class AlphaBigdataSearchActivity
        extends AlphaBaseBindingActivity<ActivityAlphaBigdataSearchBinding, AlphaBigdataSearchVM>
        implements ISenceTitleStatistic {

    /**
     * mode is one of the BigdataConsts library types. A non-null searchLayout is shared with the
     * new screen under the transition name searchLayout.
     */
    public static void launch(Context context,
                              int mode, View searchLayout) {
        Intent intent = new Intent(context, AlphaBigdataSearchActivity.class)
                .putExtra("bigdataType", mode);
        // In this branch context is cast to Activity, so callers passing a view must pass an
        // Activity context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP&&searchLayout!=null) {
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(
                            (Activity) context, searchLayout, "searchLayout");
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public AlphaBigdataSearchVM onCreateViewModel() throws Exception {
        // Read again in getSensorTitle with the same key and default, so both always agree on the
        // type.
        int bigdataType = getIntent().getIntExtra("bigdataType", BigdataConsts.BIGDATA_TYPE_CASES);
        return new AlphaBigdataSearchVM(getContext(), bigdataType) {
            @Override
            protected boolean onAppendNewTag(BigdataSuggestModel suggestModel) {
                ActivityAlphaBigdataSearchBinding binding = AlphaBigdataSearchActivity.this.getBinding();
                if (binding != null &&
                        binding.editTagView != null) {
                    EditTagView editTagView = binding.editTagView;
                    // Tags combine index and raw name; an indexName of abc and a raw name of xyz
                    // give abc:xyz, which is also the key for the duplicate check.
                    String tag = String.format("%s:%s",suggestModel.indexName, suggestModel.getRawName());
                    SystemUtils.showSoftKeyBoard(getContext(), editTagView.getInputView());
                    List<String> tagList = editTagView.getTagList();
                    // Returning false tells the view model the tag was rejected; the input text is
                    // left in place so the user can edit it.
                    if (tagList != null && tagList.contains(tag)) {
                        ToastUtils.showToast(context, R.string.bigdata_duplicated_index_word);
                        return false;
                    }
                    // The input is cleared before appending, so the typed fragment that produced
                    // the suggestion does not remain beside the new tag.
                    editTagView.clearInputText();
                    editTagView.appendTag(tag,suggestModel);
                    return true;
                }
                return super.onAppendNewTag(suggestModel);
            }

            @Override
            protected String getCurrentInput() {
                ActivityAlphaBigdataSearchBinding binding = AlphaBigdataSearchActivity.this.getBinding();
                if (binding != null &&
                        binding.editTagView != null) {
                    EditTagView editTagView = binding.editTagView;
                    // Only the space character is removed; for example, " a b " becomes "ab",
                    // while tabs and other whitespace stay.
                    return editTagView.getInputText().replaceAll(" ", "");
                }
                return super.getCurrentInput();
            }
        };
    }

    @Override
    public String getSensorTitle() {
        int bigdataType = getIntent().getIntExtra("bigdataType", BigdataConsts.BIGDATA_TYPE_CASES);
        // An unrecognized type leaves this empty, so the title is just the suffix.
        String sence = "";
        switch (bigdataType){
            case BigdataConsts.BIGDATA_TYPE_CASES:
                sence = getString(R.string.bigdata_type_case);
                break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                sence = getString(R.string.bigdata_type_lawrule);
                break;
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                sence = getString(R.string.bigdata_type_justice);
                break;
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES:
                sence =getString(R.string.bigdata_type_analysis_cases);
                break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                sence = getString(R.string.bigdata_type_practical_articles);
                break;
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY:
                sence = getString(R.string.bigdata_type_similarity);
                break;
            case BigdataConsts.BIGDATA_TYPE_PRO_DOC:
                sence = getString(R.string.bigdata_type_pro_doc);
                break;
        }
        return sence+"搜索页";
    }
}
