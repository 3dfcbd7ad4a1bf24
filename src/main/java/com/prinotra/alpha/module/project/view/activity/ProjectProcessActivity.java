/*
 * Shows the processes of one approval as an expandable list. The approval id arrives as an intent
 * extra set by launch. initView prepares the state layout, repository and adapter, then
 * getProcessList fetches the approval details and hands their process entries to setData on the
 * main thread. setData turns each entity into a ProjectProcessesBean that holds label/value rows
 * for price, case codes, parties and extra fields, then binds the accumulated dataList to the
 * adapter. Tapping an item flips its open flag, and both request failures and empty results show
 * the empty state.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.project.model.ProjectBasicItemEntity;
import com.prinotra.alpha.module.project.model.ProjectProcessesBean;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.module.project.view.adapters.ProjectProcessAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ProjectProcessActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {
    /**
     * Intent extra key shared by launch, which writes the id, and initView, which reads it.
     */
    private static final String KEY_ID = "approve_id";
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProjectProcessAdapter projectProcessAdapter;
    /**
     * Stays 0 when the launching intent carries no id extra.
     */
    private long approveId=0;
    /**
     * Created in initView only if it is still null at that point.
     */
    ProjectRepository projectRepository;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    private String jsonStr = "{\"legalName\":\"民事\",\"proxyParty\":{\"partyCode\":\"12001\",\"partyName\":\"原告\",\"beCustomer\":false,\"empty\":false},\"legalType\":\"1\",\"caseCodes\":[{\"code\":\"1010010010010\",\"name\":\"道路交通事故人身损害赔偿纠纷\",\"crowdedName\":\"民事>人格权纠纷>人格权纠纷>生命权、身体权、健康权纠纷>道路交通事故人身损害赔偿纠纷\"}],\"processName\":\"诉前调解\",\"needUpdate\":false,\"processCode\":\"120\",\"extra\":[{\"values\":[],\"name\":\"调解员\",\"type\":\"judge\"},{\"values\":[],\"name\":\"书记员\",\"type\":\"clerk\"},{\"values\":[],\"name\":\"立案日期\",\"type\":\"filingTime\"},{\"values\":[],\"name\":\"调解时间\",\"type\":\"courtTime\"},{\"values\":[],\"name\":\"调解书出具时间\",\"type\":\"decisionTime\"}],\"id\":\"b701dab4816711f0afeb0c42a181cd3e\",\"position\":[],\"needDelete\":false}";
    /**
     * Null until setData first runs; after that it holds every bean built so far, and onItemClick
     * indexes into it by adapter position.
     */
    private List<ProjectProcessesBean> dataList=null;
    public static void launch(Context context, long id) {
        // A null context makes the call return without starting anything.
        if (context == null) return;
        Intent intent = new Intent(context, ProjectProcessActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_process_layout);
        // Binding must follow setContentView so the @BindView fields are found in the inflated
        // layout, and must precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void initView() {
        super.initView();
        // The activity itself is registered as the retry listener for the state layout.
        alphaStateLayout.setEmptyImage(R.mipmap.empty_project)
                .setEmptyText(R.string.data_no)
                .setErrorRetryListener(this);
        approveId = getIntent().getLongExtra(KEY_ID, 0);
        if(projectRepository==null){
            projectRepository=new ProjectRepository(getContext());
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter is stored in the field in the same expression, so the listener call below
        // goes to the instance the RecyclerView shows.
        recyclerView.setAdapter(projectProcessAdapter=new ProjectProcessAdapter());
        projectProcessAdapter.setOnItemClickListener(this);
        // The request is asynchronous; the list fills in later from its success callback.
        getProcessList(approveId);
        // Debug output of the bundled sample process JSON
        ProjectProcessesEntity project = new Gson().fromJson(jsonStr, ProjectProcessesEntity.class);
        Log.e("dd", project.legalName);
    }
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Relies on adapter positions matching dataList indexes, because setData hands dataList to
        // the adapter.
        dataList.get(position).setOpen(!dataList.get(position).isOpen());
        // Only the tapped row is rebound, so other rows keep their current open state on screen.
        projectProcessAdapter.notifyItemChanged(position);
    }
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_project_process);
    }
    private void getRangeData(String json){
        // The loading view shows until one of the callbacks below switches to the content or empty
        // view.
        alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
        // Results are observed on the main thread because both callbacks change views.
        projectRepository.projectProcessesQuery(json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<ProjectProcessesEntity>>() {
                    @Override
                    public void accept(ArrayList<ProjectProcessesEntity> entities) throws Exception {
                        // A null or empty result shows the empty view; anything else shows content
                        // and builds rows.
                        if (!CollectionsUtils.isEmpty(entities)) {
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                            setData(entities);
                        }else {
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_EMPTY);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures show the empty view, not an error view.
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_EMPTY);
                    }
                });
    }
    private void getProcessList(long approveId){
        projectRepository.getApproveDetailsOfProjectBuild(approveId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsOfProjectBuildModel>() {
                    @Override
                    public void accept(ApproveDetailsOfProjectBuildModel approveDetailsOfProjectBuildModel) throws Exception {

                        // process counts as empty when it is null or has no entries. The non-empty
                        // path calls setData without changing the view state here.
                        boolean isEmpty = approveDetailsOfProjectBuildModel.process == null
                                || approveDetailsOfProjectBuildModel.process.size() <= 0;
                        if (!isEmpty) {
                            setData( approveDetailsOfProjectBuildModel.process);
                        }else {
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_EMPTY);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As with an empty result, a failed request shows the empty view.
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_EMPTY);
                    }
                });
    }
    private void setData(List<ProjectProcessesEntity> entities) {
        // Created once; later calls append to the same list, so beans from earlier calls stay
        // ahead of the new ones.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        for (ProjectProcessesEntity projectProcessesEntity : entities) {
            // Null entities are skipped without producing a bean.
            if (projectProcessesEntity == null) continue;
            ProjectProcessesBean projectProcessesBean = new ProjectProcessesBean();
            // Name and value are both legalName followed by processName, for example "A" and "B"
            // give "AB". Java concatenation writes a null part as "null".
            projectProcessesBean.setProcessName(projectProcessesEntity.legalName + projectProcessesEntity.processName);
            projectProcessesBean.setProcessValue(projectProcessesEntity.legalName + projectProcessesEntity.processName);
            List<ProjectBasicItemEntity> itemEntities = new ArrayList<>();
            // A price row is added only for a non-empty priceStr. legalType 2 swaps the label to
            // project_connected_price.
            if (!TextUtils.isEmpty(projectProcessesEntity.priceStr)) {
                String moneyStr=getString(R.string.project_priceStr);
                if (projectProcessesEntity.legalType==2) {

                    moneyStr=getString(R.string.project_connected_price);
                }
                // Each row kind passes its own number to ProjectBasicItemEntity (20 here, 11 for
                // case codes, 16 for parties, 22 for extra fields), and each row keeps a reference
                // to its source entity.
                ProjectBasicItemEntity priceEntity = new ProjectBasicItemEntity(moneyStr, projectProcessesEntity.priceStr, 20);
                priceEntity.processEntity = projectProcessesEntity;
                itemEntities.add(priceEntity);
            }
            if (projectProcessesEntity.caseCodes != null && projectProcessesEntity.caseCodes.size() > 0) {
                String caseStr=getString(R.string.project_case);
                // legalType 2 replaces the project_case label with project_charge.
                if (projectProcessesEntity.legalType==2) {

                    caseStr=getString(R.string.project_charge);
                }
                ProjectBasicItemEntity caseCodeEntity = new ProjectBasicItemEntity(caseStr, getCaseCodeName(projectProcessesEntity.caseCodes), 11);
                caseCodeEntity.processEntity = projectProcessesEntity;
                itemEntities.add(caseCodeEntity);
            }

            if (projectProcessesEntity.position != null && projectProcessesEntity.position.size() > 0) {
                for (ProjectProcessesEntity.PositionBean p : projectProcessesEntity.position) {
                    // Parties without a contact name get no row. A missing partyName falls back to
                    // the project_litigants label.
                    if (TextUtils.isEmpty(p.contactName)) continue;
                    ProjectBasicItemEntity projectBasicItemEntity = new ProjectBasicItemEntity(TextUtils.isEmpty(p.partyName) ?
                            getString(R.string.project_litigants) :
                            p.partyName, p.contactName, 16,p);
                    projectBasicItemEntity.processEntity = projectProcessesEntity;
                    itemEntities.add(projectBasicItemEntity);
                }
            }
            if (projectProcessesEntity.extra != null && projectProcessesEntity.extra.size() > 0) {
                for (ProjectProcessesEntity.ExtraBean extraBean : projectProcessesEntity.extra) {
                    // Extra fields whose values join to an empty string are skipped. getExtraName
                    // runs twice per field, once for this check and once for the row value.
                    if (TextUtils.isEmpty(getExtraName(extraBean.values))) continue;
                    ProjectBasicItemEntity extraBasicItemEntity = new ProjectBasicItemEntity(extraBean.name, getExtraName(extraBean.values), 22,extraBean);
                    extraBasicItemEntity.processEntity = projectProcessesEntity;
                    itemEntities.add(extraBasicItemEntity);
                }
            }
            projectProcessesBean.setList(itemEntities);
            dataList.add(projectProcessesBean);
        }
        // The whole accumulated list is passed on every call, not only the beans added by this
        // call.
        projectProcessAdapter.bindData(true, dataList);
        Log.e("cc","aaaa");
    }

    private String getCaseCodeName(List<ProjectProcessesEntity.CaseCodesBean> codesBeans) {
        if (codesBeans != null && codesBeans.size() > 0) {
            StringBuilder textBuilder = new StringBuilder();
            for (ProjectProcessesEntity.CaseCodesBean codesBean : codesBeans) {
                textBuilder.append(codesBean.name);
                textBuilder.append("、");
            }
            // Each name is followed by the one-character separator "、", so cutting the last
            // character drops only the trailing one: names "A" and "B" give "A、B、", which becomes
            // "A、B". A null name is appended as "null".
            return textBuilder.toString().substring(0, textBuilder.toString().length() - 1);
        }
        // A null or empty list yields "", which makes the case-code branch in setData skip its
        // row.
        return "";
    }
    private String getExtraName(List<ProjectProcessesEntity.ExtraBean.ValuesBean> codesBeans) {
        if (codesBeans != null && codesBeans.size() > 0) {
            StringBuilder textBuilder = new StringBuilder();
            for (ProjectProcessesEntity.ExtraBean.ValuesBean codesBean : codesBeans) {
                textBuilder.append(codesBean.text);
                textBuilder.append("、");
            }
            // Joins value texts the same way as getCaseCodeName, so an empty or null list returns
            // "" and setData skips that field.
            return textBuilder.toString().substring(0, textBuilder.toString().length() - 1);
        }
        return "";
    }
}
