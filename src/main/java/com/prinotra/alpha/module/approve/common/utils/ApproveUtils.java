/*
 * Static helpers for approval screens: one turns a small set of HTML list tags into plain text,
 * the other picks a mipmap drawable for a numeric project type.
 */
package com.prinotra.alpha.module.approve.common.utils;

import com.prinotra.alpha.R;

public class ApproveUtils {

    /**
     * Null gives an empty string. Other tags are left as they are, so
     * "<ul><li>A</li><li>B</li></ul>" becomes "▪ A\n▪ B\n".
     */
    public static String HtmlTagReplace(String source){
        if (source == null)  return "";
        source = source.replaceAll("<ul>","")
                .replaceAll("</ul>","")
                .replaceAll("<li>","▪ ")
                .replaceAll("</li>","\n");
        return source;
    }

    /**
     * Types 1, 6, 7 and any unlisted value share project_type_aff, 2 and 4 share
     * project_type_noju, 0 and 3 share project_type_coun, and only 5 gives project_type_dis.
     */
    public static int getApproveIconByType(long projectType) {
        if (projectType == 5L) {
            return R.mipmap.project_type_dis;
        } else if (projectType == 4L) {
            return R.mipmap.project_type_noju;
        } else if (projectType == 2L) {
            return R.mipmap.project_type_noju;
        }else if (projectType == 1L) {
            return R.mipmap.project_type_aff;
        }else if (projectType == 7L) {
            return R.mipmap.project_type_aff;
        } else if (projectType == 3L) {
            return R.mipmap.project_type_coun;
        } else if (projectType == 6L) {
            return R.mipmap.project_type_aff;
        }else if (projectType == 0L) {
            return R.mipmap.project_type_coun;
        }
        return R.mipmap.project_type_aff;
    }

}
