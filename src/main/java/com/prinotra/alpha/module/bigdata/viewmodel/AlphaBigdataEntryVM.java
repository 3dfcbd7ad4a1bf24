/*
 * Backs the big-data entry page. On top of the repository, it builds a title bar view model with a
 * page title and a second action, and exposes it through getAlphaTitleVM. The second action opens
 * a cases route through ARouter.
 */
package com.prinotra.alpha.module.bigdata.viewmodel;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.bigdata.source.AlphaBigdataRepository;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;

/**
 * 描述：alpha大数据入口viewModel
 */
public class AlphaBigdataEntryVM extends AlphaBigdataRepository implements AlphaTitleVMProvider {

    public AlphaBigdataEntryVM(Context context) {
        super(context);
        titleVM = new AlphaTitleVM(){
            @Override
            public void onAlphaPageTitleActionClick2(View actionView) {
                // The id check ignores other action views routed to this callback. A true result
                // from tipsIfNeedAppointment stops here, before the route is opened.
                if (actionView.getId() == R.id.titleAction2) {
                    if (NoLoginHelper.INSTANCE.tipsIfNeedAppointment(context)) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/cases/mycases")
                            .navigation();
                }
            }
        };
        titleVM.setAlphaPageTitle(getString(R.string.bigdata_of_alpha));
        // The second action is shown only to users who are not in no-login mode.
        titleVM.setAlphaShowPageTitleAction2(!LoginInfoUtils.isNoLoginUer());
        titleVM.setAlphaPageTitleActionName2("我的案例");
    }

    public IAlphaTitleVM titleVM;

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return titleVM;
    }

}
