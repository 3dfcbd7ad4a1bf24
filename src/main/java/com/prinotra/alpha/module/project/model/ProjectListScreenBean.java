/*
 * Screen configuration for the project list, parsed with fastjson using the explicit names in each
 * JSONField annotation. The outer bean carries the list of selected custom fields, and each field
 * is a LabelDto. LabelDto objects compare by customFieldId only, so list lookups such as contains,
 * indexOf or remove find a field by its id even when its name, value or flags differ. This lets a
 * locally edited copy stand in for the parsed one.
 */
package com.prinotra.alpha.module.project.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ProjectListScreenBean implements Serializable {


    /**
     * Typed as Object so any JSON shape is accepted as it arrives. There is no setter, so code
     * here only reads it after parsing.
     */
    @JSONField(name = "enableSelectedFields")
    private Object enableSelectedFields;

    /**
     * Replaced only as a whole list through the setter below.
     */
    @JSONField(name = "selectedFields")
    private List<LabelDto> selectedFields;


    public Object getEnableSelectedFields() {
        return enableSelectedFields;
    }

    public List<LabelDto> getSelectedFields() {
        return selectedFields;
    }

    public void setSelectedFields(List<LabelDto> selectedFields) {
        this.selectedFields = selectedFields;
    }

    /**
     * One custom field in the screen config. Its mapped properties are private with accessors,
     * while isSelect is a plain public field.
     */
    public static class LabelDto implements Serializable {

        @JSONField(name = "customFieldId")
        private String customFieldId;

        @JSONField(name = "customFieldName")
        private String customFieldName;

        @JSONField(name = "customFieldType")
        private String customFieldType;

        @JSONField(name = "customFieldValue")
        private String customFieldValue;

        @JSONField(name = "customFieldKey")
        private String customFieldKey;

        @JSONField(name = "showType")
        private String showType;

        @JSONField(name = "fieldCategory")
        private String fieldCategory;

        /**
         * Boxed, so it is null when the key is absent. getIsSelected returns that null as is.
         */
        @JSONField(name = "isSelected")
        private Boolean isSelected;

        @JSONField(name = "required")
        private Boolean required;

        @JSONField(name = "metadataId")
        private String metadataId;

        /**
         * A local flag separate from the mapped isSelected above. Nothing in this class copies one
         * into the other.
         */
        public boolean isSelect;

        public String getCustomFieldId() {
            return customFieldId;
        }

        public void setCustomFieldId(String customFieldId) {
            this.customFieldId = customFieldId;
        }

        public String getCustomFieldName() {
            return customFieldName;
        }

        public void setCustomFieldName(String customFieldName) {
            this.customFieldName = customFieldName;
        }

        public String getCustomFieldType() {
            return customFieldType;
        }

        public void setCustomFieldType(String customFieldType) {
            this.customFieldType = customFieldType;
        }

        public String getCustomFieldValue() {
            return customFieldValue;
        }

        public void setCustomFieldValue(String customFieldValue) {
            this.customFieldValue = customFieldValue;
        }

        public String getCustomFieldKey() {
            return customFieldKey;
        }

        public void setCustomFieldKey(String customFieldKey) {
            this.customFieldKey = customFieldKey;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getFieldCategory() {
            return fieldCategory;
        }

        public void setFieldCategory(String fieldCategory) {
            this.fieldCategory = fieldCategory;
        }



        public Boolean getIsSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected, so the assignment needs no this prefix.
         */
        public void setIsSelected(Boolean selected) {
            isSelected = selected;
        }

        public Boolean getRequired() {
            return required;
        }

        public void setRequired(Boolean required) {
            this.required = required;
        }

        public String getMetadataId() {
            return metadataId;
        }

        public void setMetadataId(String metadataId) {
            this.metadataId = metadataId;
        }



        /**
         * Only customFieldId is compared, so two fields that share an id are equal even if every
         * other property differs. Two with null ids are also equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            LabelDto labelDto = (LabelDto) o;
            return Objects.equals(customFieldId, labelDto.customFieldId);
        }

        @Override
        public int hashCode() {
            // Built from the same single id as equals, so hashed collections treat same-id fields
            // as one entry.
            return Objects.hash(customFieldId);
        }
    }
}
