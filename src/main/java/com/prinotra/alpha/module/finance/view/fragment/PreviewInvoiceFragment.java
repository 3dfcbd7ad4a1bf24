/*
 * Shows one invoice as a page whose view model is built from the parcelled entity given to
 * getInstance, and sends delete requests out through a DeleteListener with the page position. The
 * position is read back from the arguments in initView, so it stays 0 until the view is
 * initialised. The owner reads the edited entity through getInvoiceEntity and pushes new images
 * through updateInvoice. Both do nothing useful before the view model exists.
 */
package com.prinotra.alpha.module.finance.view.fragment;

import android.os.Bundle;

import com.prinotra.alpha.databinding.FragmentPreviewInvoiceViewBinding;
import com.prinotra.alpha.module.finance.model.InvoiceEntity;
import com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

/**
 * 发票预览
 */

public class PreviewInvoiceFragment extends AlphaBaseBindingFragment<FragmentPreviewInvoiceViewBinding, PreviewInvoiceFragmentViewModel> {
    private static String EXTRA_INVOICE_ENTITY = "extra_invoice_entity";
    private static String EXTRA_INVOICE_POS = "extra_invoice_pos";
    private int pos;

    private DeleteListener listener;

    protected String getSensorTitle() {
        return null;
    }

    /**
     * @param pos           当前item位置
     */
    public static PreviewInvoiceFragment getInstance(InvoiceEntity invoiceEntity, int pos) {
        PreviewInvoiceFragment fragment = new PreviewInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_INVOICE_ENTITY, invoiceEntity);
        bundle.putInt(EXTRA_INVOICE_POS, pos);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public PreviewInvoiceFragmentViewModel onCreateViewModel() throws Exception {
        InvoiceEntity invoiceEntity = getArguments().getParcelable(EXTRA_INVOICE_ENTITY);
        // This anonymous subclass overrides the view model's empty delete(), so the delete button
        // reaches the listener with this page's position.
        return new PreviewInvoiceFragmentViewModel(getContext(), invoiceEntity){
            @Override
            public void delete() {
                if(listener!=null){
                    listener.delete(pos);
                }
            }
        };
    }

    /**
     * 获取发票实体
     */
    public InvoiceEntity getInvoiceEntity(){
        if(getViewModel()!=null){
            return getViewModel().getInvoiceEntity();
        }
        return null;
    }
    @Override
    public void initView(FragmentPreviewInvoiceViewBinding binding, PreviewInvoiceFragmentViewModel viewModel) {
        super.initView(binding, viewModel);
        pos = getArguments().getInt(EXTRA_INVOICE_POS);
    }

    public void updateInvoice(InvoiceEntity invoiceEntity) {
        if(invoiceEntity!=null&&getViewModel()!=null){
            getViewModel().updateInvoiceBitmap(invoiceEntity);
        }
    }

    public interface DeleteListener{
        void delete(int pos);
    }
    public void setDeleteListener(DeleteListener listener){
        this.listener = listener;
    }
}
