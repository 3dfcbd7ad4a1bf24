/*
 * Serves the project data operations by calling Retrofit services from RetrofitServiceFactory and
 * mapping each response into the model. Each method builds a new chain on each call and keeps no
 * state between calls. Four of the five methods follow one pattern: the service call,
 * ResEntitySimpleFunction, then the base class's bindToLifecycle(). The project list call differs
 * in both mapping and lifecycle handling.
 */
package com.prinotra.alpha.module.project.source;

import android.content.Context;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.model.ProjectSearchEntity;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends AlphaBaseViewModel to get a Context-based constructor and the bindToLifecycle()
 * transformer that the chains below compose with.
 */
public class ProjectRepository extends AlphaBaseViewModel implements ProjectDataSource {

    public ProjectRepository(Context context) {
        super(context);
    }

    @Override
    public Observable<List<ProjectDetailEntity>> getProjectDetail(String id) {
        // The detail, comment, process and approval methods all use this chain; only the service
        // and the endpoint differ, for example getApproveApiService for the approval details.
        return RetrofitServiceFactory
                .getAlphaApiService()
                .projectDetail(id)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<Object> getProjectCommentQuery(String projectId, String isByType, String startTime, String endTime) {
        return RetrofitServiceFactory
                .getAlphaApiService()
                .projectCommentQuery(projectId, isByType, startTime, endTime)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ArrayList<ProjectProcessesEntity>> projectProcessesQuery(String projectId) {
        return RetrofitServiceFactory
                .getAlphaApiService()
                .projectProcessesQuery(projectId)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ProjectSearchEntity> getPmsProjectList(boolean isAll, String name, String memberID, int pageIndex, int pageSize, int approvalStatus) {
        // This chain alone uses getProjectApiService, is not composed with bindToLifecycle(), and
        // maps through ResEntityNotNullFunction, which is given a new empty ProjectSearchEntity.
        // The service takes approvalStatus before pageIndex and pageSize, so the arguments are
        // reordered here; since all three are ints, a wrong order would still compile but would
        // send the wrong values.
        return RetrofitServiceFactory
                .getProjectApiService()
                .matterListQueryByPms(isAll, name, memberID, approvalStatus, pageIndex, pageSize)
                .map(new ResEntityNotNullFunction<>(new ProjectSearchEntity()));
    }

    @Override
    public Observable<ApproveDetailsOfProjectBuildModel> getApproveDetailsOfProjectBuild(long approveId) {
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveOfProjectBuildDetailsObservable(approveId)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

}
