/*
 * Declares the project data operations as RxJava Observables: project detail, comments within a
 * time range, processes, a paged project list and the approval details of a project build. Each
 * method takes plain ids or filters and returns a stream of the parsed model.
 */
package com.prinotra.alpha.module.project.source;

import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.model.ProjectSearchEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface ProjectDataSource {
    Observable<List<ProjectDetailEntity>> getProjectDetail(String id);

    Observable<Object> getProjectCommentQuery(String projectId, String isByType, String startTime, String endTime);

    Observable<ArrayList<ProjectProcessesEntity>> projectProcessesQuery(String projectId);

    /**
     * Paging comes in as pageIndex and pageSize followed by approvalStatus; implementations must
     * map these to the service's own argument order.
     */
    Observable<ProjectSearchEntity> getPmsProjectList(boolean isAll, String name, String memberID, int pageIndex, int pageSize, int approvalStatus);

    Observable<ApproveDetailsOfProjectBuildModel> getApproveDetailsOfProjectBuild(long approveId);
}
