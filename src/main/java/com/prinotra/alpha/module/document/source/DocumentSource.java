package com.prinotra.alpha.module.document.source;

import com.prinotra.alpha.module.document.model.DocSearchResultModel;
import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.alpha.module.document.model.FileSearchSuggestModel;
import com.prinotra.alpha.module.document.model.FileTypeModel;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.RepoSearchModel;
import com.prinotra.alpha.module.document.model.SFileSearchPage;

import io.reactivex.Observable;

import java.util.List;

/**
 * Cloud document, search history and search operations; each result arrives through an RxJava
 * Observable.
 */
public interface DocumentSource {

    /**
     * 获取云文档仓库列表
     *
     * @param viewType 1:列表 2:彻底删除
     * @param orderBy  name mtime size
     * @param sortBy
     * @param page
     * @param isApi
     * @return
     */
    Observable<List<RepoEntity>> getRepoList(int viewType, final String orderBy, final String sortBy, String scope, final String userId, final int page, boolean isApi);


    /**
     * 删除文件
     *
     * @return
     */
    Observable<String> delDocument(String ids);


    /**
     * 保存搜索记录
     *
     * @param fileSearchHistoryModel
     * @return
     */
    Observable<Boolean> addFileSearchHistory(FileSearchHistoryModel fileSearchHistoryModel);

    /**
     * 删除搜索记录
     *
     * @param fileSearchHistoryModel
     * @return
     */
    Observable<Boolean> deleteFileSearchHistory(FileSearchHistoryModel fileSearchHistoryModel);

    /**
     * 清空搜索记录
     *
     * @return
     */
    Observable<Boolean> clearFileSearchHistory();

    /**
     * 获取搜索历史
     *
     * @return
     */

    Observable<List<FileSearchHistoryModel>> getFileSearchHistory();

    /**
     * @return
     */
    Observable<List<FileTypeModel>> getFileTypeList();

    /**
     * 全局文件搜索
     *
     * @param fileType
     * @param content
     * @return
     */
    Observable<DocSearchResultModel> searchDocument(int fileType, String content);

    /**
     * 仓库文件搜索
     *
     * @param fileType
     * @param content
     * @param orderBy
     * @param page
     * @return
     */
    Observable<SFileSearchPage> searchFileFromRepo(int fileType, String content, String orderBy, String sortBy, int page, int fileViewType);

    /**
     * 仓库文件夹搜索
     *
     * @param repoType
     * @param path
     * @param content
     * @param pageIndex
     * @param fileViewType
     */
    Observable<SFileSearchPage> searchFileFromDir(String repoType, String path, String content, String orderBy, String sortBy, int pageIndex, int fileViewType);

    /**
     * 搜索仓库
     *
     * @param fileType
     * @param keyword
     * @return
     */
    Observable<List<RepoSearchModel>> searchRepo(int fileType, String keyword);

    /**
     * @param fileType
     * @param keyword
     * @param repoId
     * @param path
     * @return
     */
    Observable<List<FileSearchSuggestModel>> fileSearchSuggest(int fileType, String keyword, String repoId, String path);

    /**
     * 文档库解密
     *
     * @param encodeRepoId
     * @param password
     * @return
     */
    Observable<String> decodeDb(String encodeRepoId, String password);


}
