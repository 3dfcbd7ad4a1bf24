/*
 * Loads and shows the conflict search results for one target name in three paged lists: contacts,
 * litigants and other matches. On lifecycle create it starts three first-page requests together,
 * against online endpoints keyed by approveId or snapshot endpoints keyed by snapshotMatterId, and
 * zips them into one ConflictOverviewEntity. That entity fills each list, its total-count title
 * and, when more rows exist on the server, a load-more footer. Each footer's listener fetches the
 * next page of its own list in the same mode and appends it, removing the footer once the loaded
 * count reaches the total. The search-date label starts at construction time and, in snapshot
 * mode, is replaced by the latest snapshot creation time; tapping a row opens the detail screen
 * that matches the row's entity type.
 */
package com.prinotra.alpha.module.conflictold.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldAdapterConflictMainItemBinding;
import com.prinotra.alpha.databinding.OldConflictMainLoadmoreFooterBinding;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.conflictold.api.OldConflictApiService;
import com.prinotra.alpha.module.conflictold.model.ConflictBasePageEntity;
import com.prinotra.alpha.module.conflictold.model.ConflictContactEntity;
import com.prinotra.alpha.module.conflictold.model.ConflictContactPageEntityOldVer;
import com.prinotra.alpha.module.conflictold.model.ConflictContactPageEntitySnapshot;
import com.prinotra.alpha.module.conflictold.model.ConflictLitigantEntity;
import com.prinotra.alpha.module.conflictold.model.ConflictLitigantPageEntity;
import com.prinotra.alpha.module.conflictold.model.ConflictOtherEntity;
import com.prinotra.alpha.module.conflictold.model.ConflictOtherPageEntity;
import com.prinotra.alpha.module.conflictold.model.ConflictOverviewEntity;
import com.prinotra.alpha.module.conflictold.model.IConflictEntity;
import com.prinotra.alpha.module.conflictold.source.ConflictMainDataSource;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictContactDetailActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictLitigantDetailActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictOtherDetailActivity;
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictMainSubAdapter;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.HttpThrowableUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.api.ResponseException;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateViewTransformer;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 冲突的VM
 */
public class ConflictMainVM extends AlphaBaseViewModel implements AlphaTitleVMProvider, ConflictMainDataSource, OnItemClickListener<OldAdapterConflictMainItemBinding, IConflictEntity, ConflictMainAdapterVM> {
    /**
     * Page size for every request, first page and load-more alike; the next page index is derived
     * from it by dividing the number of rows already loaded.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * These type values are sent only to the three online list endpoints; the snapshot endpoints
     * take no type argument.
     */
    private static final String TYPE_CONTACTS = "1";
    private static final String TYPE_LITIGANTS = "2";
    private static final String TYPE_OTHERS = "3";

    public ObservableField<String> targetName = new ObservableField<>();//检索对象
    public ObservableField<String> targetTime = new ObservableField<>();//检索时间
    /**
     * The three title fields hold the server-reported total counts as "(n)" and are set once in
     * bindFirstData, so they do not change when more pages are appended.
     */
    public ObservableField<String> contactTitle = new ObservableField<>();
    public ObservableField<String> litigantTitle = new ObservableField<>();
    public ObservableField<String> otherTitle = new ObservableField<>();

    /**
     * One adapter per list, each with this view model registered as its item-click listener in the
     * constructor; the contact adapter is the only one built with true.
     */
    public ConflictMainSubAdapter contactAdapter = new ConflictMainSubAdapter(true);
    public ConflictMainSubAdapter litigantAdapter = new ConflictMainSubAdapter(false);
    public ConflictMainSubAdapter otherAdapter = new ConflictMainSubAdapter(false);
    /**
     * Held privately and exposed through getAlphaTitleVM; its page title is set in the
     * constructor.
     */
    private AlphaTitleVM alphaTitleVM = new AlphaTitleVM();

    /**
     * A retry from the state view re-runs the whole overview fetch, so all three first-page
     * requests are sent again, not just the one that failed.
     */
    public AlphaStateViewVM alphaStateViewVM = new AlphaStateViewVM() {
        @Override
        public void onRetryClick() {
            getConflictOverviewData();
        }
    };

    /**
     * Fixed at construction, this flag picks snapshot or online endpoints for the first load and
     * for every load-more; snapshotMatterId is used only in snapshot mode and approveId only in
     * online mode.
     */
    private final boolean isSnapshot;
    private final String snapshotMatterId;
    private final String approveId;
    /**
     * Search time in epoch milliseconds shown by targetTime; after any change setTargetTime must
     * be called, because the label is formatted from this value and is not updated on its own.
     */
    private long indexDate;

    public ConflictMainVM(Context context, String conflictTarget, boolean isSnapshot, String snapshotMatterId, long approveId) {
        super(context);
        alphaTitleVM.setAlphaPageTitle(getString(R.string.conflict_title));

        this.isSnapshot = isSnapshot;
        this.snapshotMatterId = snapshotMatterId;
        // Stored as a String because every online endpoint call below passes approveId in that
        // form.
        this.approveId = String.valueOf(approveId);

        targetName.set(conflictTarget);
        // In online mode the search time is the moment this view model is created; snapshot mode
        // overwrites it after the first load succeeds.
        indexDate = System.currentTimeMillis();
        setTargetTime();

        // All three adapters share this listener, and onItemClick tells the lists apart by the
        // entity type of the tapped row rather than by adapter.
        contactAdapter.setOnItemClickListener(this);
        litigantAdapter.setOnItemClickListener(this);
        otherAdapter.setOnItemClickListener(this);
    }

    /**
     * 标题栏VM
     */
    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }

    /**
     * 服务器返回的result为String，先按String解析，再用{@link JsonUtils}手动转换成model
     */
    private Function<ResEntity<String>, ResEntity<ConflictLitigantPageEntity>> getStringLitigantMapper() {
        // Copies succeed and message unchanged and parses only the String result into the typed
        // page, so the later ResEntityNotNullFunction step sees the same shape as for a typed
        // endpoint.
        return new Function<ResEntity<String>, ResEntity<ConflictLitigantPageEntity>>() {
            @Override
            public ResEntity<ConflictLitigantPageEntity> apply(ResEntity<String> stringResEntity) throws Exception {
                ResEntity<ConflictLitigantPageEntity> out = new ResEntity<>();
                out.succeed = stringResEntity.succeed;
                out.message = stringResEntity.message;
                // Gson2Bean turns the JSON text in result into a ConflictLitigantPageEntity for
                // the litigant list.
                out.result = JsonUtils.Gson2Bean(stringResEntity.result, ConflictLitigantPageEntity.class);
                return out;
            }
        };
    }

    /**
     * Same conversion as the litigant mapper but parsing the result into
     * ConflictContactPageEntityOldVer; used only on online contact requests, since the snapshot
     * contact endpoint is mapped without a String step.
     */
    private Function<ResEntity<String>, ResEntity<ConflictContactPageEntityOldVer>> getStringContactMapper() {
        return new Function<ResEntity<String>, ResEntity<ConflictContactPageEntityOldVer>>() {
            @Override
            public ResEntity<ConflictContactPageEntityOldVer> apply(ResEntity<String> stringResEntity) throws Exception {
                ResEntity<ConflictContactPageEntityOldVer> out = new ResEntity<>();
                out.succeed = stringResEntity.succeed;
                out.message = stringResEntity.message;
                out.result = JsonUtils.Gson2Bean(stringResEntity.result, ConflictContactPageEntityOldVer.class);
                return out;
            }
        };
    }

    /**
     * Same conversion as the litigant mapper for the other-matches page; like the other two
     * mappers it is applied only to online requests.
     */
    private Function<ResEntity<String>, ResEntity<ConflictOtherPageEntity>> getStringOtherMapper() {
        return new Function<ResEntity<String>, ResEntity<ConflictOtherPageEntity>>() {
            @Override
            public ResEntity<ConflictOtherPageEntity> apply(ResEntity<String> stringResEntity) throws Exception {
                ResEntity<ConflictOtherPageEntity> out = new ResEntity<>();
                out.succeed = stringResEntity.succeed;
                out.message = stringResEntity.message;
                out.result = JsonUtils.Gson2Bean(stringResEntity.result, ConflictOtherPageEntity.class);
                return out;
            }
        };
    }

    private void setTargetTime() {
        // Formats indexDate with pattern yyyy.MM.dd HH:mm after the existing label prefix, so a
        // time of 9:05 on the first of March 2021 reads as 2021.03.01 09:05.
        targetTime.set(String.format("检索日期：%s", DateUtils.getFormatDate(indexDate, "yyyy.MM.dd HH:mm")));
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // Runs after the base class has handled create, and is the single place the first load
        // starts apart from the retry in alphaStateViewVM.
        getConflictOverviewData();
    }

    private void getConflictOverviewData() {
        // Results are moved to the main thread before the state-view transformer and the adapters
        // touch views; getConflictOverview has already bound the stream to the lifecycle.
        getConflictOverview()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new AlphaStateViewTransformer<ConflictOverviewEntity>(alphaStateViewVM))
                .subscribe(new Consumer<ConflictOverviewEntity>() {
                    @Override
                    public void accept(ConflictOverviewEntity conflictOverviewEntity) throws Exception {
                        // The lists are bound first, then in snapshot mode the label is rewritten
                        // with the snapshot time computed by the snapshot zip function.
                        bindFirstData(conflictOverviewEntity);

                        if (isSnapshot) {
                            //快照：检索时间取快照时间
                            indexDate = conflictOverviewEntity.snapshotTime;
                            setTargetTime();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A ResponseException carries a message to show, so it is shown in the
                        // loading dialog and then dismissed as a failure whose callback closes the
                        // screen.
                        if (throwable instanceof ResponseException) {
                            String errorMsg = ((ResponseException) throwable).message;
                            showPrinoTraLoadingDialog(errorMsg);
                            dismissPrinoTraLoadingDialogWithFail(errorMsg, new Runnable() {
                                @Override
                                public void run() {
                                    // The screen is finished only when the context is an Activity;
                                    // any other context leaves the dialog dismissed and the page
                                    // open.
                                    Context context = getContext();
                                    if (context != null && context instanceof Activity) {
                                        Activity activity = (Activity) context;
                                        activity.finish();
                                    }
                                }
                            });
                        } else {
                            // Any other error, such as a network failure, only shows a toast and
                            // keeps the screen open so the state view's retry can be used.
                            showPrinoTraToast(HttpThrowableUtils.convertThrowable2String(throwable));
                        }
                    }
                });
    }

    /**
     * 获取所有冲突
     */
    @Override
    public Observable<ConflictOverviewEntity> getConflictOverview() {
        // Reads the current target name once and picks the snapshot or online zip by isSnapshot;
        // both produce the same ConflictOverviewEntity shape.
        OldConflictApiService oldConflictApiService = RetrofitServiceFactory.getOldConflictApiService();
        Observable<ConflictOverviewEntity> observable;
        String targetName = this.targetName.get();
        if (isSnapshot) {
            observable = getConflictOverviewSnapshotObservable(oldConflictApiService, targetName);
        } else {
            observable = getConflictOverviewObservable(oldConflictApiService, targetName);
        }
        // The zipped stream is bound to the lifecycle as well as each of its three source
        // requests.
        return observable.compose(this.<ConflictOverviewEntity>bindToLifecycle());
    }

    /**
     * 在线查询
     */
    private Observable<ConflictOverviewEntity> getConflictOverviewObservable(OldConflictApiService oldConflictApiService, String targetName) {
        // Observable.zip waits for one result from each of the three first-page requests and
        // combines them; if any one of them fails, the whole overview fails and goes to the error
        // consumer.
        return Observable.zip(
                oldConflictApiService.getConflictContactsObservable(approveId, targetName, TYPE_CONTACTS, 1, PAGE_SIZE)
                        .map(getStringContactMapper())
                        .map(new ResEntityNotNullFunction<>(new ConflictContactPageEntityOldVer()))
                        .compose(this.<ConflictContactPageEntityOldVer>bindToLifecycle()),
                oldConflictApiService.getConflictLitigantsObservable(approveId, targetName, TYPE_LITIGANTS, 1, PAGE_SIZE)
                        .map(getStringLitigantMapper())
                        .map(new ResEntityNotNullFunction<>(new ConflictLitigantPageEntity()))
                        .compose(this.<ConflictLitigantPageEntity>bindToLifecycle()),
                oldConflictApiService.getConflictOthersObservable(approveId, targetName, TYPE_OTHERS, 1, PAGE_SIZE)
                        .map(getStringOtherMapper())
                        .map(new ResEntityNotNullFunction<>(new ConflictOtherPageEntity()))
                        .compose(this.<ConflictOtherPageEntity>bindToLifecycle()),
                new Function3<ConflictContactPageEntityOldVer, ConflictLitigantPageEntity, ConflictOtherPageEntity, ConflictOverviewEntity>() {
                    @Override
                    public ConflictOverviewEntity apply(ConflictContactPageEntityOldVer conflictContactPageEntity,
                                                        ConflictLitigantPageEntity conflictLitigantPageEntity,
                                                        ConflictOtherPageEntity conflictOtherPageEntity) throws Exception {
                        // Each section is copied only when its page is non-null, so a missing page
                        // leaves that section's count and list at the defaults of
                        // ConflictOverviewEntity.
                        ConflictOverviewEntity out = new ConflictOverviewEntity();
                        if (conflictContactPageEntity != null) {
                            out.contactCount = conflictContactPageEntity.contactCount;
                            if (conflictContactPageEntity.contacts != null) {
                                // The contacts are copied into a new ArrayList, while litigants
                                // and others below are assigned by reference and share the list
                                // held by their page entity.
                                out.contacts = new ArrayList<>(conflictContactPageEntity.contacts);
                            }
                        }

                        if (conflictLitigantPageEntity != null) {
                            out.litigantCount = conflictLitigantPageEntity.litigantCount;
                            out.litigants = conflictLitigantPageEntity.litigants;
                        }

                        if (conflictOtherPageEntity != null) {
                            out.otherCount = conflictOtherPageEntity.otherCount;
                            out.others = conflictOtherPageEntity.others;
                        }
                        return out;
                    }
                }
        );
    }

    /**
     * 快照查询
     */
    private Observable<ConflictOverviewEntity> getConflictOverviewSnapshotObservable(OldConflictApiService oldConflictApiService, String targetName) {
        String snapshotMatterId = this.snapshotMatterId;
        // The snapshot endpoints already return typed results, so no String mapper runs before
        // ResEntityNotNullFunction, unlike the online path.
        return Observable.zip(
                oldConflictApiService.getConflictContactsSnapshotObservable(snapshotMatterId, targetName, 1, PAGE_SIZE)
                        .map(new ResEntityNotNullFunction<>(new ConflictContactPageEntitySnapshot()))
                        .compose(this.<ConflictContactPageEntitySnapshot>bindToLifecycle()),
                oldConflictApiService.getConflictLitigantsSnapshotObservable(snapshotMatterId, targetName, 1, PAGE_SIZE)
                        .map(new ResEntityNotNullFunction<>(new ConflictLitigantPageEntity()))
                        .compose(this.<ConflictLitigantPageEntity>bindToLifecycle()),
                oldConflictApiService.getConflictOthersSnapshotObservable(snapshotMatterId, targetName, 1, PAGE_SIZE)
                        .map(new ResEntityNotNullFunction<>(new ConflictOtherPageEntity()))
                        .compose(this.<ConflictOtherPageEntity>bindToLifecycle()),
                new Function3<ConflictContactPageEntitySnapshot, ConflictLitigantPageEntity, ConflictOtherPageEntity, ConflictOverviewEntity>() {
                    @Override
                    public ConflictOverviewEntity apply(ConflictContactPageEntitySnapshot conflictContactPageEntitySnapshot,
                                                        ConflictLitigantPageEntity conflictLitigantPageEntity,
                                                        ConflictOtherPageEntity conflictOtherPageEntity) throws Exception {
                        ConflictOverviewEntity overviewEntity = new ConflictOverviewEntity();
                        // The snapshot time is the largest createTime among the three pages; for
                        // example contact 0, litigant 1000 and other 500 give 1000.
                        long snapshotTime = 0;
                        if (conflictContactPageEntitySnapshot != null) {
                            overviewEntity.contactCount = conflictContactPageEntitySnapshot.contactCount;
                            if (conflictContactPageEntitySnapshot.contacts != null) {
                                overviewEntity.contacts = new ArrayList<>(conflictContactPageEntitySnapshot.contacts);
                            }
                            snapshotTime = conflictContactPageEntitySnapshot.createTime;
                        }

                        if (conflictLitigantPageEntity != null) {
                            overviewEntity.litigantCount = conflictLitigantPageEntity.litigantCount;
                            overviewEntity.litigants = conflictLitigantPageEntity.litigants;
                            // Replaces the running value only when strictly larger, so equal times
                            // keep the earlier value and a null page adds nothing.
                            if (conflictLitigantPageEntity.createTime > snapshotTime) {
                                snapshotTime = conflictLitigantPageEntity.createTime;
                            }
                        }

                        if (conflictOtherPageEntity != null) {
                            overviewEntity.otherCount = conflictOtherPageEntity.otherCount;
                            overviewEntity.others = conflictOtherPageEntity.others;
                            if (conflictOtherPageEntity.createTime > snapshotTime) {
                                snapshotTime = conflictOtherPageEntity.createTime;
                            }
                        }
                        //三个接口的时间都为0时 快照时间取当前时间
                        overviewEntity.snapshotTime = (snapshotTime == 0 ? System.currentTimeMillis() : snapshotTime);
                        // The returned snapshotTime is never 0, so the subscriber can always use
                        // it as the search time without a further check.
                        return overviewEntity;
                    }
                }
        );
    }

    /**
     * 绑定首次数据
     */
    private void bindFirstData(ConflictOverviewEntity conflictOverviewEntity) {
        // A null overview binds nothing and leaves all three titles unset.
        if (conflictOverviewEntity == null) {
            return;
        }
        if (conflictOverviewEntity.contacts != null) {
            // A footer is added only when the server total exceeds the rows received; with
            // contactCount 25 and 10 contacts the footer appears, with 10 and 10 it does not.
            if (conflictOverviewEntity.contactCount > conflictOverviewEntity.contacts.size()) {
                OldConflictMainLoadmoreFooterBinding footerBinding = OldConflictMainLoadmoreFooterBinding.inflate(LayoutInflater.from(getContext()), contactAdapter.getRecyclerView(), false);
                contactAdapter.addFooter(footerBinding);
                footerBinding.setListener(loadMoreContactListener);
            }
            // The first load passes true to bindData while every load-more passes false; a null
            // contact list skips both the footer and the bind for this section.
            contactAdapter.bindData(true, new ArrayList<IConflictEntity>(conflictOverviewEntity.contacts));
        }

        if (conflictOverviewEntity.litigants != null) {
            // Same rule as the contacts: the litigant footer is added only when litigantCount is
            // larger than the litigants received.
            if (conflictOverviewEntity.litigantCount > conflictOverviewEntity.litigants.size()) {
                OldConflictMainLoadmoreFooterBinding footerBinding = OldConflictMainLoadmoreFooterBinding.inflate(LayoutInflater.from(getContext()), litigantAdapter.getRecyclerView(), false);
                litigantAdapter.addFooter(footerBinding);
                footerBinding.setListener(loadMoreLitigantListener);
            }
            litigantAdapter.bindData(true, new ArrayList<IConflictEntity>(conflictOverviewEntity.litigants));
        }

        if (conflictOverviewEntity.others != null) {
            // Same rule again for the other matches, using otherCount against the size of others.
            if (conflictOverviewEntity.otherCount > conflictOverviewEntity.others.size()) {
                OldConflictMainLoadmoreFooterBinding footerBinding = OldConflictMainLoadmoreFooterBinding.inflate(LayoutInflater.from(getContext()), otherAdapter.getRecyclerView(), false);
                otherAdapter.addFooter(footerBinding);
                footerBinding.setListener(loadMoreOtherListener);
            }
            otherAdapter.bindData(true, new ArrayList<IConflictEntity>(conflictOverviewEntity.others));
        }

        // Titles show the totals, not the rows loaded, so 25 contacts with 10 shown still reads
        // "(25)".
        contactTitle.set(String.format(Locale.getDefault(), "(%d)", conflictOverviewEntity.contactCount));
        litigantTitle.set(String.format(Locale.getDefault(), "(%d)", conflictOverviewEntity.litigantCount));
        otherTitle.set(String.format(Locale.getDefault(), "(%d)", conflictOverviewEntity.otherCount));
    }

    /**
     * Fetches the next contact page in the same mode as the first load, shows the progress HUD
     * while waiting and appends the result to contactAdapter.
     */
    private View.OnClickListener loadMoreContactListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OldConflictApiService oldConflictApiService = RetrofitServiceFactory.getOldConflictApiService();
            boolean isSnapshot = ConflictMainVM.this.isSnapshot;
            // Integer division gives the next page from the rows held: 10 loaded gives 10/10+1 =
            // 2, 20 loaded gives 3.
            int pageIndex = contactAdapter.getDataSize() / PAGE_SIZE + 1;
            String targetName = ConflictMainVM.this.targetName.get();
            // Typed with a wildcard because snapshot and online contact pages are different
            // classes; both extend ConflictBasePageEntity so one subscriber can take either.
            Observable<? extends ConflictBasePageEntity> observable;
            if (isSnapshot) {
                observable = oldConflictApiService.getConflictContactsSnapshotObservable(snapshotMatterId, targetName, pageIndex, PAGE_SIZE)
                        .map(new ResEntityNotNullFunction<>(new ConflictContactPageEntitySnapshot()))
                        .compose(ConflictMainVM.this.<ConflictContactPageEntitySnapshot>bindToProgressHUD())
                        .compose(ConflictMainVM.this.<ConflictContactPageEntitySnapshot>bindToLifecycle());
            } else {
                observable = oldConflictApiService.getConflictContactsObservable(approveId, targetName, TYPE_CONTACTS, pageIndex, PAGE_SIZE)
                        .map(getStringContactMapper())
                        .map(new ResEntityNotNullFunction<>(new ConflictContactPageEntityOldVer()))
                        .compose(ConflictMainVM.this.<ConflictContactPageEntityOldVer>bindToProgressHUD())
                        .compose(ConflictMainVM.this.<ConflictContactPageEntityOldVer>bindToLifecycle());
            }
            // The subscriber dispatches on the concrete page class, and the two branches do the
            // same work on the field each class exposes.
            observable.subscribe(new Consumer<ConflictBasePageEntity>() {
                @Override
                public void accept(ConflictBasePageEntity conflictContactPageEntity) throws Exception {
                    if (conflictContactPageEntity == null) return;
                    if (conflictContactPageEntity instanceof ConflictContactPageEntityOldVer) {
                        ConflictContactPageEntityOldVer cc = (ConflictContactPageEntityOldVer) conflictContactPageEntity;
                        // An empty page means nothing more can be loaded, so the footer is removed
                        // and no rows are added.
                        if (CollectionsUtils.isEmpty(cc.contacts)) {
                            contactAdapter.removeAllFooter();
                        } else {
                            contactAdapter.bindData(false, new ArrayList<IConflictEntity>(cc.contacts));
                            // After appending, the footer is removed once the loaded rows reach
                            // the total; with 20 of 25 it stays, with 25 of 25 it goes.
                            if (contactAdapter.getDataSize() >= cc.contactCount) {
                                contactAdapter.removeAllFooter();
                            }
                        }
                    } else if (conflictContactPageEntity instanceof ConflictContactPageEntitySnapshot) {
                        ConflictContactPageEntitySnapshot cc = (ConflictContactPageEntitySnapshot) conflictContactPageEntity;
                        if (CollectionsUtils.isEmpty(cc.contacts)) {
                            contactAdapter.removeAllFooter();
                        } else {
                            contactAdapter.bindData(false, new ArrayList<IConflictEntity>(cc.contacts));
                            if (contactAdapter.getDataSize() >= cc.contactCount) {
                                contactAdapter.removeAllFooter();
                            }
                        }
                    }
                }
            });
            // The click is reported to the Sensors Data tracking helper after the request has been
            // started.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Litigant load-more: both endpoints end in ConflictLitigantPageEntity, so after the online
     * String mapper the two modes share one chain.
     */
    private View.OnClickListener loadMoreLitigantListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OldConflictApiService oldConflictApiService = RetrofitServiceFactory.getOldConflictApiService();
            boolean isSnapshot = ConflictMainVM.this.isSnapshot;
            // Next page from rows held, e.g. 10 loaded litigants request page 2.
            int pageIndex = litigantAdapter.getDataSize() / PAGE_SIZE + 1;
            String targetName = ConflictMainVM.this.targetName.get();
            Observable<ResEntity<ConflictLitigantPageEntity>> observable;
            if (isSnapshot) {
                observable = oldConflictApiService.getConflictLitigantsSnapshotObservable(snapshotMatterId, targetName, pageIndex, PAGE_SIZE);
            } else {
                observable = oldConflictApiService.getConflictLitigantsObservable(approveId, targetName, TYPE_LITIGANTS, pageIndex, PAGE_SIZE)
                        .map(getStringLitigantMapper());
            }
            // The HUD and lifecycle bindings are applied once to whichever source was chosen
            // above.
            observable.map(new ResEntityNotNullFunction<ConflictLitigantPageEntity>(new ConflictLitigantPageEntity()))
                    .compose(ConflictMainVM.this.<ConflictLitigantPageEntity>bindToProgressHUD())
                    .compose(ConflictMainVM.this.<ConflictLitigantPageEntity>bindToLifecycle())
                    .subscribe(new Consumer<ConflictLitigantPageEntity>() {
                        @Override
                        public void accept(ConflictLitigantPageEntity conflictBasePageEntity) throws Exception {
                            if (conflictBasePageEntity == null) return;
                            // An empty page removes the footer; otherwise rows are appended and
                            // the footer is removed when the loaded count reaches litigantCount.
                            if (CollectionsUtils.isEmpty(conflictBasePageEntity.litigants)) {
                                litigantAdapter.removeAllFooter();
                            } else {
                                litigantAdapter.bindData(false, new ArrayList<IConflictEntity>(conflictBasePageEntity.litigants));
                                if (litigantAdapter.getDataSize() >= conflictBasePageEntity.litigantCount) {
                                    litigantAdapter.removeAllFooter();
                                }
                            }
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Other-matches load-more, built like the litigant listener but against the others endpoints
     * and otherAdapter.
     */
    private View.OnClickListener loadMoreOtherListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OldConflictApiService oldConflictApiService = RetrofitServiceFactory.getOldConflictApiService();
            boolean isSnapshot = ConflictMainVM.this.isSnapshot;
            int pageIndex = otherAdapter.getDataSize() / PAGE_SIZE + 1;
            String targetName = ConflictMainVM.this.targetName.get();
            Observable<ResEntity<ConflictOtherPageEntity>> observable;
            if (isSnapshot) {
                observable = oldConflictApiService.getConflictOthersSnapshotObservable(snapshotMatterId, targetName, pageIndex, PAGE_SIZE);
            } else {
                observable = oldConflictApiService.getConflictOthersObservable(approveId, targetName, TYPE_OTHERS, pageIndex, PAGE_SIZE)
                        .map(getStringOtherMapper());
            }
            observable.map(new ResEntityNotNullFunction<ConflictOtherPageEntity>(new ConflictOtherPageEntity()))
                    .compose(ConflictMainVM.this.<ConflictOtherPageEntity>bindToProgressHUD())
                    .compose(ConflictMainVM.this.<ConflictOtherPageEntity>bindToLifecycle())
                    .subscribe(new Consumer<ConflictOtherPageEntity>() {
                        @Override
                        public void accept(ConflictOtherPageEntity conflictBasePageEntity) throws Exception {
                            if (conflictBasePageEntity == null) return;
                            // An empty page removes the footer; otherwise rows are appended and
                            // the footer is dropped once otherAdapter holds at least otherCount
                            // rows.
                            if (CollectionsUtils.isEmpty(conflictBasePageEntity.others)) {
                                otherAdapter.removeAllFooter();
                            } else {
                                otherAdapter.bindData(false, new ArrayList<IConflictEntity>(conflictBasePageEntity.others));
                                if (otherAdapter.getDataSize() >= conflictBasePageEntity.otherCount) {
                                    otherAdapter.removeAllFooter();
                                }
                            }
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onItemClick(PrinoTraBindingAdapter<OldAdapterConflictMainItemBinding, IConflictEntity, ConflictMainAdapterVM> adapter, PrinoTraBindingViewHolder<OldAdapterConflictMainItemBinding, IConflictEntity, ConflictMainAdapterVM> holder, View v, int position) {
        // The tapped entity comes from the holder's view model, not from the position argument.
        ConflictMainAdapterVM conflictMainAdapterVM = holder.getViewModel();
        IConflictEntity iConflictEntity = conflictMainAdapterVM.getModel();
        // A row with no model, or with a type not matched below, is ignored.
        if (iConflictEntity == null) return;
        // Each entity type opens its own detail activity with the entity passed to its launch
        // method.
        if (iConflictEntity instanceof ConflictContactEntity) {
            ConflictContactEntity conflictContactEntity = (ConflictContactEntity) iConflictEntity;
            ConflictContactDetailActivity.launch(getContext(), conflictContactEntity);
        } else if (iConflictEntity instanceof ConflictLitigantEntity) {
            ConflictLitigantEntity conflictLitigantEntity = (ConflictLitigantEntity) iConflictEntity;
            ConflictLitigantDetailActivity.launch(getContext(), conflictLitigantEntity);
        } else if (iConflictEntity instanceof ConflictOtherEntity) {
            ConflictOtherEntity conflictOtherEntity = (ConflictOtherEntity) iConflictEntity;
            ConflictOtherDetailActivity.launch(getContext(), conflictOtherEntity);
        }
    }
}
