/*
 * Builds thumbnail request URLs for a stored file by filling one query template with the file's
 * repository id, encoded path and file id, plus the current token, office id and login user id. A
 * size can be added at the end. The two overloads build the same URL: one reads the file fields
 * from an ISeaFile, the other takes them as arguments.
 */
package com.prinotra.alpha.utils;

import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.UrlUtils;

/**
 * Description  seafile文件工具类
 */
public class ImgUtils {
    static final String BASE_URL = "https://api.example/document-engine/api/v1/file/thumbnail";
    /**
     * The six %s slots are filled in order, and only the path is URL-encoded; the other values are
     * inserted as given.
     */
    static final String COMMON_PARAMS = "?repoId=%s&seafileToken=%s&p=%s&fileId=%s&officeId=%s&userId=%s";

    public static String getFileImageThumbUrl(ISeaFile seaFile, int size) {
        StringBuilder thumbUrl = new StringBuilder(BASE_URL);
        thumbUrl.append(String.format(COMMON_PARAMS
                , seaFile.getSeaFileRepoId()
                , SFileTokenUtils.getSFileToken()
                , UrlUtils.encodeUrl(seaFile.getSeaFileFullPath())
                , seaFile.getSeaFileId()
                , AlphaClient.getOfficeId()
                , LoginInfoUtils.getLoginUserInfo().getUserId()));
        // A negative size leaves the parameter out, so -1 adds nothing while 0 adds &size=0.
        if (size >= 0) thumbUrl.append("&size=").append(size);
        return thumbUrl.toString();
    }

    public static String getFileImageThumbUrl(String seaFileRepoId, String seaFileFullPath, String seaFileId, int size) {
        StringBuilder thumbUrl = new StringBuilder(BASE_URL);
        thumbUrl.append(String.format(COMMON_PARAMS
                , seaFileRepoId
                , SFileTokenUtils.getSFileToken()
                , UrlUtils.encodeUrl(seaFileFullPath)
                , seaFileId
                , AlphaClient.getOfficeId()
                , LoginInfoUtils.getLoginUserInfo().getUserId()));
        if (size >= 0) thumbUrl.append("&size=").append(size);
        return thumbUrl.toString();
    }
}
