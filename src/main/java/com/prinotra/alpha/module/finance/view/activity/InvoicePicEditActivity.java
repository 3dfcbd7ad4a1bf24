/*
 * Opens an editor for a single invoice and returns the edited copy to the caller. The entity
 * arrives and leaves under the extra_invoice key; commit in the view model is the point where the
 * result is set and the screen closes.
 */
package com.prinotra.alpha.module.finance.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityInvoicePicEditBinding;
import com.prinotra.alpha.module.finance.model.InvoiceEntity;
import com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

public class InvoicePicEditActivity extends AlphaBaseBindingActivity<ActivityInvoicePicEditBinding, InvoicePicEditViewModel> implements ISenceTitleStatistic {

    /**
     * The caller receives the edit under request code 1005 in its own onActivityResult.
     */
    public static void launch(Activity activity, InvoiceEntity invoiceEntity) {
        Intent intent = new Intent(activity, InvoicePicEditActivity.class);
        intent.putExtra("extra_invoice", (Parcelable) invoiceEntity);
        activity.startActivityForResult(intent, 1005);
    }

    @Override
    public InvoicePicEditViewModel onCreateViewModel() throws Exception {
        return new InvoicePicEditViewModel(getContext(), (InvoiceEntity) getIntent().getParcelableExtra("extra_invoice")) {
            @Override
            public void commit(InvoiceEntity entity) {
                super.commit(entity);
                Intent intent = new Intent();
                intent.putExtra("extra_invoice", (Parcelable) entity);
                InvoicePicEditActivity.this.setResult(RESULT_OK, intent);
                InvoicePicEditActivity.this.finish();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of screens started from here are passed on to the view model, if one exists.
        super.onActivityResult(requestCode, resultCode, data);
        if (getViewModel() != null)
            getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_finance_preview_invoice);
    }
}
