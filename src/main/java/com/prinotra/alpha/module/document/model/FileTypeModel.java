/*
 * Selectable file type option with a name, normal and selected icon URLs, a type code and a
 * suffix, as shown in the type picker grid.
 */
package com.prinotra.alpha.module.document.model;

import com.prinotra.alpha.entity.bean.SimplePrinoTraSelectableEntity;

import java.util.Objects;

/**
 * Description  类型
 */
public class FileTypeModel extends SimplePrinoTraSelectableEntity {
    public String name;
    public String normalIconUrl;
    public String selectedIconUrl;
    public String fileType;
    public String suffix;

    public FileTypeModel() {
    }

    /**
     * Note the argument order: the selected icon URL comes before the normal one.
     */
    public FileTypeModel(String selectedIconUrl, String normalIconUrl, String name, String fileType, String suffix) {
        this.selectedIconUrl = selectedIconUrl;
        this.normalIconUrl = normalIconUrl;
        this.name = name;
        this.fileType = fileType;
        this.suffix = suffix;
    }

    /**
     * 只根据name进行判断相等
     *
     * @param obj
     * @return
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FileTypeModel that = (FileTypeModel) obj;
        // Only name is compared, so two options with the same name are equal even if their icons,
        // type or suffix differ.
        return Objects.equals(name, that.name);
    }
}
