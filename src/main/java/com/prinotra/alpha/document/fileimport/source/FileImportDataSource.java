/*
 * Declares the three read streams the import flow needs: the list of repository types, one page of
 * repositories of a given type, and the folders under a parent folder of a repository, with an
 * optional access token.
 */
package com.prinotra.alpha.document.fileimport.source;

import com.prinotra.alpha.document.fileimport.model.FolderEntity;
import com.prinotra.alpha.document.fileimport.model.RepoEntity;
import com.prinotra.alpha.document.fileimport.model.RepoTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FileImportDataSource {

    Observable<List<RepoTypeEntity>> getRepoTypeListObservable();

    Observable<List<RepoEntity>> getRepoListObservable(int repoType, int pageNum, int pageSize);


    Observable<List<FolderEntity>> getFolderListObservable(String repoId, String parentFolderId, String repoToken);



}
