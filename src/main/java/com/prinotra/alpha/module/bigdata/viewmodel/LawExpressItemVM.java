/*
 * Fills one row of the law-express list from a NewLawExpressEntity item, choosing what the second
 * text line shows by the type given at construction. Law rules show a posting date and, when
 * present, a document number. Cases show their search conditions. Every row gets its title and a
 * colour that greys out items already seen.
 */
package com.prinotra.alpha.module.bigdata.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.model.NewLawExpressEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import java.util.List;

public class LawExpressItemVM extends AlphaAdapterItemViewModel<NewLawExpressEntity.NewLawExpressDtosBean> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> postingDate = new ObservableField<String>();
    public ObservableField<String> documentNumber = new ObservableField<String>();
    /**
     * Starts at the dark unread colour. setModel switches it to the lighter grey when isSaw is
     * true and back when it is false.
     */
    public ObservableInt titleTextColor = new ObservableInt(0xFF414141);

    private int bigdataType;

    public LawExpressItemVM(Context context,int bigdataType) {
        super(context);
        this.bigdataType=bigdataType;
    }

    @Override
    public void setModel(NewLawExpressEntity.NewLawExpressDtosBean newLaywExpressDtosBean) {
        super.setModel(newLaywExpressDtosBean);
        if (newLaywExpressDtosBean != null) {
            title.set(newLaywExpressDtosBean.title);
            titleTextColor.set(newLaywExpressDtosBean.isSaw ? 0xFF9DA0A3 : 0xFF414141);
            // For any type other than law rules and cases, only the title and colour are set, so
            // postingDate and documentNumber keep whatever an earlier model left there.
            if (bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES) {
                postingDate.set("发文时间:" + newLaywExpressDtosBean.postingDate);
                // A null or empty number clears the field instead of showing the label with
                // nothing useful after it.
                if (TextUtils.isEmpty(newLaywExpressDtosBean.documentNumber)) {
                    documentNumber.set("");
                } else {
                    documentNumber.set("发文字号:" + newLaywExpressDtosBean.documentNumber);
                }
            }else if (bigdataType == BigdataConsts.BIGDATA_TYPE_CASES) {
                // Conditions follow the prefix as name:value pairs joined by plus signs. For
                // entries A=1 and B=2, the line reads the prefix, then A:1+B:2. A null list leaves
                // only the prefix.
                StringBuilder queryBuilder=new StringBuilder();
                queryBuilder.append("检索条件:");
                if (newLaywExpressDtosBean.query != null) {
                    List<NewLawExpressEntity.Query> query = newLaywExpressDtosBean.query;
                    for (int i = 0; i < query.size(); i++) {
                        if (i>0){
                            queryBuilder.append("+");
                        }
                        NewLawExpressEntity.Query query1 = query.get(i);
                        queryBuilder.append(query1.name);
                        queryBuilder.append(":");
                        queryBuilder.append(query1.value);
                    }
                }
                postingDate.set(queryBuilder.toString());
            }
        }
    }

}
