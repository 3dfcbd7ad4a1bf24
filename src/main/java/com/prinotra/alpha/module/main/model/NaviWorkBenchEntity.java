/*
 * Holds the work-bench entries chosen for the work-bench panel. Each entry is identified by an
 * integer type, takes its title and icon from MainNaviUtils and derives its sort order from that
 * type. Each entry also carries a selection flag for a selectable list, and entries compare equal
 * by type alone.
 */
package com.prinotra.alpha.module.main.model;

import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.architecture.adapter.IICourtSelectableEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 工作台配置
 */
public class NaviWorkBenchEntity implements Serializable {
    public ArrayList<WorkBenchItem> items;


    public static class WorkBenchItem implements Serializable, IICourtSelectableEntity {
        public int type;
        public int order;
        public boolean isItemSelected;

        /**
         * Order is derived from type, so an unknown type gets -1.
         */
        public WorkBenchItem(int type, boolean selected) {
            this.type = type;
            this.isItemSelected = selected;
            this.order = getOrderByType(type);
        }


        /**
         * Leaves type and order at 0 and selection false.
         */
        public WorkBenchItem() {
        }

        public int getType() {
            return type;
        }

        public int getOrder() {
            return order;
        }

        public String getTitle() {
            return MainNaviUtils.getWorkBenchTitle(type);
        }

        public int getIcon() {
            return MainNaviUtils.getWorkBenchIcon(type);
        }

        @Override
        public boolean isItemSelected() {
            return isItemSelected;
        }

        @Override
        public void setItemSelect(boolean selected) {
            isItemSelected = selected;
        }

        @Override
        public void toggleItemSelect() {
            isItemSelected = !isItemSelected;
        }


        /**
         * Only type decides equality and hash, so list lookups ignore order and selection.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            WorkBenchItem that = (WorkBenchItem) o;
            return type == that.type;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type);
        }

        /**
         * Types 1 to 9 map to type minus one, type 10 maps to 10, and anything else maps to -1.
         * Example: type 4 gives order 3.
         */
        public int getOrderByType(int type) {
            switch (type) {
                case 1:
                    return 0;
                case 2:
                    return 1;
                case 3:
                    return 2;
                case 4:
                    return 3;
                case 5:
                    return 4;
                case 6:
                    return 5;
                case 7:
                    return 6;
                case 8:
                    return 7;
                case 9:
                    return 8;
                case 10:
                    return 10;
                default:
                    return -1;
            }
        }
    }


}
