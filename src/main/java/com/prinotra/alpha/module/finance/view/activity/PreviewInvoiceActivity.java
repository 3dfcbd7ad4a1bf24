/*
 * Shows a list of invoices as swipeable pages, one PreviewInvoiceFragment each, lets the user edit
 * or delete pages, then uploads the remaining images and returns the invoices with file data
 * filled in. The invoice list is read from the Intent in initView; each fragment then holds its
 * own entity, and getInvoiceEntities rebuilds invoiceEntities from the fragments whenever the
 * current state is needed. Upload goes through UploadAttachment, whose callback copies each
 * returned FileModel onto the matching invoice and ends the screen with RESULT_OK under
 * extra_invoice. Edits come back from InvoicePicEditActivity and update the current page.
 */
package com.prinotra.alpha.module.finance.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.databinding.ActivityPreviewInvoiceViewBinding;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.finance.common.util.UploadAttachment;
import com.prinotra.alpha.module.finance.model.InvoiceEntity;
import com.prinotra.alpha.module.finance.view.fragment.PreviewInvoiceFragment;
import com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceViewModel;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class PreviewInvoiceActivity extends AlphaBaseBindingActivity<ActivityPreviewInvoiceViewBinding, PreviewInvoiceViewModel> implements ViewPager.OnPageChangeListener, PreviewInvoiceFragment.DeleteListener, ISenceTitleStatistic {

    BaseFragmentAdapter baseFragmentAdapter;
    private static String EXTRA_INVOICE_ENTITYS = "extra_invoice_entities";
    private static String EXTRA_INVOICE_CALLBACK = "extra_invoic_callback";
    /**
     * Pages in display order; deleting a page removes its fragment here, and the adapter is
     * rebound from this list.
     */
    private List<PreviewInvoiceFragment> fragments;
    private PreviewInvoiceFragment currentFragment;
    /**
     * One-based number of the selected page, kept so the page counter can be refreshed after a
     * delete.
     */
    private int currentPos;
    /**
     * Starts as the list from the Intent and is then cleared and refilled from the fragments, so
     * it reflects deletions only after getInvoiceEntities runs.
     */
    private ArrayList<InvoiceEntity> invoiceEntities;

    /**
     * Both the invoice list and the result come back to the fragment, under the request code the
     * caller picks.
     */
    public static void launch(Fragment fragment, ArrayList<InvoiceEntity> invoiceEntities, int reqestcode) {
        Intent intent = new Intent(fragment.getContext(), PreviewInvoiceActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_INVOICE_ENTITYS, invoiceEntities);
        fragment.startActivityForResult(intent, reqestcode);
    }

    @Override
    public PreviewInvoiceViewModel onCreateViewModel() throws Exception {
        return new PreviewInvoiceViewModel(getContext()) {
            @Override
            public void upload() {
                // Rebuilding the list first drops deleted pages, so only the invoices still shown
                // are uploaded.
                PreviewInvoiceActivity.this.getInvoiceEntities();
                if (!CollectionsUtils.isEmpty(invoiceEntities)) {
                    UploadAttachment uploadAttachment = new UploadAttachment(getContext(), new MultiResponseCallback() {
                        @Override
                        public void callback(boolean isSuccess, Object entity) {
                            // The list is rebuilt again so the FileModels are applied to the
                            // fragments' current entities.
                            PreviewInvoiceActivity.this.getInvoiceEntities();
                            List<FileModel> fileModels = new ArrayList<>();
                            if (entity instanceof NativeResponse4JSEntity) {
                                fileModels = ((NativeResponse4JSEntity) entity).t;
                            }
                            // A failed upload or an empty file list closes the screen without
                            // setting a result, so the caller receives RESULT_CANCELED.
                            if (CollectionsUtils.isEmpty(fileModels) || !isSuccess) {
                                PreviewInvoiceActivity.this.finish();
                                return;
                            }
                            // Invoices with a url and files are paired by index; for example, the
                            // second such invoice gets file 2. If the counts differ, no result is
                            // set and the screen stays open.
                            List<InvoiceEntity> uploadedEntities = new ArrayList<>();
                            for (InvoiceEntity item : invoiceEntities) {
                                if (item != null && !StringUtils.isEmpty(item.url)) {
                                    uploadedEntities.add(item);
                                }
                            }
                            if (uploadedEntities.size() == fileModels.size()) {
                                for (int i = 0; i < uploadedEntities.size(); i++) {
                                    InvoiceEntity entityItem = uploadedEntities.get(i);
                                    FileModel fileModel = fileModels.get(i);
                                    if (entityItem != null && fileModel != null) {
                                        entityItem.transFileModel(fileModel);
                                    }
                                }
                                Intent intent = new Intent();
                                // The whole list is returned, including invoices without a url,
                                // which keep their file fields unset.
                                intent.putParcelableArrayListExtra("extra_invoice", invoiceEntities);
                                PreviewInvoiceActivity.this.setResult(RESULT_OK, intent);
                                LogUtils.d(invoiceEntities.toString());
                                PreviewInvoiceActivity.this.finish();
                            }
                        }

                        @Override
                        public void callbackResponse(boolean isHappenException, Object entity) {

                        }
                    });

                    // Paths are collected with the same non-empty url filter the callback uses, so
                    // both sides count the same invoices.
                    List<String> paths = new ArrayList<>();
                    for (InvoiceEntity entity : invoiceEntities) {
                        if (entity != null && !StringUtils.isEmpty(entity.url)) {
                            paths.add(entity.url);
                        }
                    }

                    uploadAttachment.uploadFiles(paths);
                }
            }
        };
    }

    /**
     * Clears invoiceEntities and refills it with each fragment's non-null entity in page order;
     * because fragments hold the working copies, this is how deleted pages drop out of the list.
     */
    private void getInvoiceEntities() {
        if (!CollectionsUtils.isEmpty(invoiceEntities)) {
            invoiceEntities.clear();
        }
        if (!CollectionsUtils.isEmpty(fragments)) {
            for (PreviewInvoiceFragment fragment : fragments) {
                if (fragment != null) {
                    InvoiceEntity invoiceEntity = fragment.getInvoiceEntity();
                    if (invoiceEntity != null) {
                        invoiceEntities.add(invoiceEntity);
                    }
                }
            }
        }
    }

    @Override
    public void initView(ActivityPreviewInvoiceViewBinding activityPreviewInvoiceViewBinding, PreviewInvoiceViewModel approveViewModel) {
        super.initView(activityPreviewInvoiceViewBinding, approveViewModel);
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // Must run before the adapter is bound, since it builds the fragments and may finish the
        // screen when the Intent holds no invoices.
        getPreviewInvoiceFragment();

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.approve_project_essential_info));


        baseFragmentAdapter.bindTitle(true, titles);
        baseFragmentAdapter.bindData(true, fragments);

        activityPreviewInvoiceViewBinding.viewPager.addOnPageChangeListener(this);
        activityPreviewInvoiceViewBinding.setPagerAdapter(baseFragmentAdapter);
        activityPreviewInvoiceViewBinding.executePendingBindings();
    }


    /**
     * Creates one fragment per non-null invoice, passing its index in the Intent list as the
     * position later given to delete, and selects the first page; for example, three invoices
     * start the counter at page 1 of 3.
     */
    private void getPreviewInvoiceFragment() {
        fragments = new ArrayList<>();
        invoiceEntities = getIntent().getParcelableArrayListExtra(EXTRA_INVOICE_ENTITYS);
        if (CollectionsUtils.isEmpty(invoiceEntities)) {
            finish();
            return;
        }
        getViewModel().setPageCount(1, invoiceEntities.size());
        currentPos = 1;

        for (int i = 0; i < invoiceEntities.size(); i++) {
            InvoiceEntity entity = invoiceEntities.get(i);
            if (entity != null) {
                PreviewInvoiceFragment fragment = PreviewInvoiceFragment.getInstance(entity, i);
                fragment.setDeleteListener(this);
                fragments.add(fragment);
            }

        }
        currentFragment = fragments.get(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions are zero-based, so position 0 shows as page 1.
        currentFragment = fragments.get(position);
        if (getViewModel() != null) {
            getViewModel().setPageCount(position + 1, fragments.size());
            currentPos = position + 1;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getParcelableExtra("extra_invoice") != null) {
            if (getViewModel() != null) {
                InvoiceEntity invoiceEntity = data.getParcelableExtra("extra_invoice");
                // When the edited entity has an origin image path, every invoice whose
                // originImagePath equals the edited filterImagePath takes the edited url; the edit
                // itself is then shown on the current page.
                if (invoiceEntity.pathsBean != null && !StringUtils.isEmpty(invoiceEntity.pathsBean.originImagePath)) {
                    for (int i = 0; i < invoiceEntities.size(); i++) {
                        InvoiceEntity entity = invoiceEntities.get(i);
                        if (entity != null && entity.pathsBean != null) {
                            if (invoiceEntity.pathsBean.filterImagePath.equals(entity.pathsBean.originImagePath)) {
                                entity.url = invoiceEntity.url;
                            }
                        }
                    }
                }
                currentFragment.updateInvoice(invoiceEntity);
            }
        }
    }

    @Override
    public void delete(int pos) {
        // pos is checked only against the current page count; rebinding and notifying refresh the
        // pager, and the counter keeps currentPos with the new total.
        if (pos < fragments.size())
            fragments.remove(pos);
        baseFragmentAdapter.bindData(true, fragments);
        baseFragmentAdapter.notifyDataSetChanged();
        getViewModel().setPageCount(currentPos, fragments.size());
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_finance_preview_invoice);
    }

}
