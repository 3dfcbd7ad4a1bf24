/*
 * Describes one configurable navigation panel, keyed by a type string and carrying a sort order
 * and a JSON data payload. The keyed constructor derives the order and builds a default sub-entity
 * for the type; the no-arg constructor leaves every field for deserialization. Typed getters parse
 * data lazily into the matching task, approve or work-bench entity and cache the result. getData,
 * getDataList and getNaviItemTitle dispatch on type to those getters, and pick the new or old
 * approve model from the application's approveVersion. Equality depends on type alone.
 */
package com.prinotra.alpha.module.main.model;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.adapter.IICourtSelectableEntity;
import com.prinotra.architecture.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class NaviItemEntity implements Serializable, IICourtSelectableEntity {
    public String type;
    public int order;//顺序 0:任务，1：我的计时，2：工作台，3：审批，4：视频
    public String data;

    /**
     * Gives a fixed rank for each known type string and -1 for unknown strings. A null type throws
     * NullPointerException, because switching on a null String does. Example: navi_type_work_bench
     * gives 2.
     */
    public int getOrderByType(String type) {
        switch (type) {
            case "navi_type_approve":
                return 3;
            case "navi_type_timing":
                return 1;
            case "navi_type_task":
                return 0;
            case "navi_type_work_bench":
                return 2;
            case "navi_type_video":
                return 4;
            default:
                return -1;
        }
    }

    public boolean isException = false;
    public String exceptionDesc;
    public boolean isTaskTypeChanged = false;

    private boolean isItemSelected;

    /**
     * Derives order from type before createEntityByType runs, and stores the selection flag as
     * given.
     */
    public NaviItemEntity(String type, boolean selected) {
        this.type = type;
        this.order = getOrderByType(type);
        this.isItemSelected = selected;
        createEntityByType(type);
    }

    public NaviItemEntity() {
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
     * Pre-creates the default sub-entity, so the typed getters return it instead of parsing data,
     * since they parse only while the cached field is null. Timing and unknown types create
     * nothing.
     */
    private void createEntityByType(String type) {
        switch (type) {
            case "navi_type_approve":
                // With no approve version enabled, neither approve model is created. The getters
                // then parse data or return fresh empty entities.
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NONE) {
                    return;
                }
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    this.naviApproveEntity = new NaviApproveEntity();
                } else {
                    this.oldNaviApproveEntity = new OldNaviApproveEntity();
                }
                break;
            case "navi_type_timing":
                break;
            case "navi_type_task":
                this.naviTaskEntity = new NaviTaskEntity();
                break;
            case "navi_type_work_bench":
                this.naviWorkBenchEntity = new NaviWorkBenchEntity();
                // Shows the first four entries of the default list, copied into a new ArrayList so
                // later edits do not go through the sublist view. The default list needs at least
                // four entries, or subList throws.
                naviWorkBenchEntity.items = new ArrayList<>(MainNaviUtils.createDefaultWorkBenchList().subList(0, 4));
                break;
            default:
                break;
        }
    }

    public String getType() {
        return type;
    }

    public int getSort() {
        return order;
    }

    /**
     * Approve and task take their sub-entity's title, timing takes the shared singleton's title,
     * and work bench reads a string resource. Any approveVersion other than APPROVE_NEW, including
     * APPROVE_NONE, uses the old model. Video and unknown types give an empty string.
     */
    public String getNaviItemTitle() {
        switch (type) {
            case "navi_type_approve":
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    return getNaviApproveEntity().getTitleName();
                } else {
                    return getOldNaviApproveEntity().getTitleName();
                }
            case "navi_type_timing":
                return getNaviTimingEntity().getTitleName();
            case "navi_type_task":
                return getNaviTaskEntity().getTitleName();
            case "navi_type_work_bench":
                return SystemUtils.getString(BaseApplication.getApplication(), R.string.tab_main_work_bench_hint).toString();
            default:
                return "";
        }
    }

    /**
     * Returns fixed panel names that do not come from string resources. navi_type_video has no
     * entry here and falls to the empty string.
     */
    public String getPanelTitle() {
        switch (type) {
            case "navi_type_approve":
                return "审批";
            case "navi_type_timing":
                return "我的计时";
            case "navi_type_task":
                return "任务";
            case "navi_type_work_bench":
                return "工作台";
            default:
                return "";
        }
    }


    /**
     * Returns the sub-entity for the type. Unknown types give an empty String rather than null, so
     * a caller that casts the result has to check the type first.
     */
    public Object getData() {
        switch (type) {
            case "navi_type_approve":
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    return getNaviApproveEntity();
                } else {
                    return getOldNaviApproveEntity();
                }
            case "navi_type_timing":
                return getNaviTimingEntity();
            case "navi_type_task":
                return getNaviTaskEntity();
            case "navi_type_work_bench":
                return getNaviWorkBenchEntity();
            default:
                return "";
        }
    }


    /**
     * Returns the list held inside the sub-entity, so edits to it change the cached entity when
     * one is cached. Timing falls through the break to null, and unknown types also return null.
     */
    public ArrayList getDataList() {
        switch (type) {
            case "navi_type_approve":
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    return getNaviApproveEntity().approveEntities;
                } else {
                    return getOldNaviApproveEntity().approveEntities;
                }
            case "navi_type_timing":
                break;
            case "navi_type_task":
                return getNaviTaskEntity().taskItemEntities;
            case "navi_type_work_bench":
                return getNaviWorkBenchEntity().items;
            default:
                return null;
        }
        return null;
    }

    private NaviTaskEntity naviTaskEntity;
    private NaviApproveEntity naviApproveEntity;
    private OldNaviApproveEntity oldNaviApproveEntity;
    private NaviWorkBenchEntity naviWorkBenchEntity;

    /**
     * Parses data only while no task entity is cached and data is non-null. A successful parse is
     * cached, so later changes to data are not picked up.
     */
    public NaviTaskEntity getNaviTaskEntity() {
        if (naviTaskEntity == null && data != null) {
            try {
                naviTaskEntity = JsonUtils.Gson2Bean(data, NaviTaskEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If data is missing or the parse fails, each call returns a new empty entity that is not
        // stored, so changes made to that instance are not kept.
        return naviTaskEntity == null ? new NaviTaskEntity() : naviTaskEntity;
    }

    /**
     * Every item shares the timing singleton, so data is never read for timing.
     */
    public NaviTimingEntity getNaviTimingEntity() {
        return NaviTimingEntity.getInstance();
    }


    /**
     * Uses the same lazy parse and unstored fallback as the task getter, for the new approve
     * model.
     */
    public NaviApproveEntity getNaviApproveEntity() {
        if (naviApproveEntity == null && data != null) {
            try {
                naviApproveEntity = JsonUtils.Gson2Bean(data, NaviApproveEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return naviApproveEntity == null ? new NaviApproveEntity() : naviApproveEntity;
    }

    /**
     * Uses the same lazy parse and fallback, for the old approve model.
     */
    public OldNaviApproveEntity getOldNaviApproveEntity() {
        if (oldNaviApproveEntity == null && data != null) {
            try {
                oldNaviApproveEntity = JsonUtils.Gson2Bean(data, OldNaviApproveEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return oldNaviApproveEntity == null ? new OldNaviApproveEntity() : oldNaviApproveEntity;
    }


    /**
     * Uses the same lazy parse and fallback, for the work-bench model.
     */
    public NaviWorkBenchEntity getNaviWorkBenchEntity() {
        if (naviWorkBenchEntity == null && data != null) {
            try {
                naviWorkBenchEntity = JsonUtils.Gson2Bean(data, NaviWorkBenchEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return naviWorkBenchEntity == null ? new NaviWorkBenchEntity() : naviWorkBenchEntity;
    }

    /**
     * Setters replace the cached sub-entity, which then takes precedence over data in the getters.
     * Setting null lets the next getter call parse data again.
     */
    public void setNaviTaskEntity(NaviTaskEntity naviTaskEntity) {
        this.naviTaskEntity = naviTaskEntity;
    }

    public void setNaviApproveEntity(NaviApproveEntity naviApproveEntity) {
        this.naviApproveEntity = naviApproveEntity;
    }

    public void setOldNaviApproveEntity(OldNaviApproveEntity oldNaviApproveEntity) {
        this.oldNaviApproveEntity = oldNaviApproveEntity;
    }

    public void setNaviWorkBenchEntity(NaviWorkBenchEntity naviWorkBenchEntity) {
        this.naviWorkBenchEntity = naviWorkBenchEntity;
    }


    /**
     * Only type decides equality and hash, so contains, indexOf and remove on lists or sets match
     * items by type whatever their order, data or selection.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NaviItemEntity that = (NaviItemEntity) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

}
