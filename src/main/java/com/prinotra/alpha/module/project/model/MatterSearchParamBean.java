/*
 * Gathers the filter, sort and paging options for a matter search into one Serializable object,
 * with fastjson annotations fixing two JSON names. Most criteria are lists of ids or codes paired
 * with a Boolean OrAnd flag, and all eight such flags start as false. Date criteria share the
 * inner RangeTime start/end pair. Ordering and paging sit in the static QueryOrderPage tree, and
 * custom-field filters are grouped by kind in the ExpandMatterSearchParamVO maps. The class only
 * stores values and checks none of them, so the caller decides which fields to fill and which to
 * leave null.
 */
package com.prinotra.alpha.module.project.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MatterSearchParamBean implements Serializable {
    /**
     * Free-text name match; unlike the list filters, it has no paired OrAnd flag.
     */
    private String matchedName;


    /**
     * Non-static inner class, so creating one needs an enclosing bean, for example bean.new
     * MemberOfRole().
     */
    public class MemberOfRole {
        private String userId;
        /**
         * Role ids are Long here, while the other id filters in this class hold Strings.
         */
        private List<Long> roleIds;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public List<Long> getRoleIds() {
            return roleIds;
        }

        public void setRoleIds(List<Long> roleIds) {
            this.roleIds = roleIds;
        }
    }

    /**
     * User and role pairs, combined as memberRolesOrAnd selects.
     */
    private List<MemberOfRole> memberOfRoles;
    /**
     * A boxed Boolean that starts as false, so an untouched bean carries an explicit false rather
     * than null; calling the setter with null removes that default.
     */
    private Boolean memberRolesOrAnd = false;

    // 服务开始时间
    private RangeTime serviceStartRangeTime;
    // 服务结束时间
    private RangeTime serviceEndRangeTime;

    /**
     * Non-static start/end pair used by every date filter in this class. Both ends are plain
     * strings that are never parsed or checked here, so either may be null.
     */
    public class RangeTime implements Serializable {
        /**
         * A fixed serialVersionUID keeps Java-serialized RangeTime data readable for as long as
         * this value stays unchanged.
         */
        private static final long serialVersionUID = 6992393853576910096L;
        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }


    // 事项类型（多选）
    private List<String> subMatterTypes;

    // 紧急程度（多选）
    private List<String> matterLevels;

    // 当前节点(多选)
    private List<String> nowProcessIds;

    // 当前节点-条件类型
    private Boolean nowProcessOrAnd = false;

    //添加时间 (实际是添加事项的时间)
    private RangeTime createTime;

    //事项案由(多选)
    private List<String> matterCases;

    //事项案由-条件类型
    private Boolean matterCasesOrAnd = false;

    //项目开始时间(事项开始时间)
    private RangeTime startMatterTime;

    //客户
    private Set<String> customerIds;

    //客户 -条件类型
    private Boolean customerOrAnd = false;

    //项目结束时间(事项结束时间)
    private RangeTime endMatterTime;

    //项目开始人(多选)
    private List<String> startUserIds;

    //责任律师-条件类型
    private Boolean attorneyOrAnd = false;

    //归属部门
    private List<String> departmentIds;

    /**
     * Status filter with no default; it stays null until setMatterStatusSet is called.
     */
    private List<String> matterStatusSet;

    /**
     * Boxed with no default, so it can be null as well as true or false; its JSON name comes from
     * the annotation on getView.
     */
    private Boolean isView;


    //承办律师
    private List<String> undertakeIds;

    //责任律师
    private List<String> attorneyIds;

    //归属人
    private List<String> matterOwnerIds;

    //是否开启或条件-承办律师
    private Boolean undertakeOrAnd = false;

    //是否开启或条件-归属部门
    private Boolean belongIngOrAnd = false;

    //是否开启或条件-案件状态
    private Boolean itemOrAnd = false;

    /**
     * Sort and paging options; while this is null, the search object carries no order or page.
     */
    private QueryOrderPage queryOrderPage;

    /**
     * Custom-field filters grouped by input kind; null until set.
     */
    private ExpandMatterSearchParamVO expandMatterSearchParamVO;

    public List<MemberOfRole> getMemberOfRoles() {
        return memberOfRoles;
    }

    public void setMemberOfRoles(List<MemberOfRole> memberOfRoles) {
        this.memberOfRoles = memberOfRoles;
    }

    public List<String> getSubMatterTypes() {
        return subMatterTypes;
    }

    public void setSubMatterTypes(List<String> subMatterTypes) {
        this.subMatterTypes = subMatterTypes;
    }

    public List<String> getMatterLevels() {
        return matterLevels;
    }

    public void setMatterLevels(List<String> matterLevels) {
        this.matterLevels = matterLevels;
    }

    public List<String> getNowProcessIds() {
        return nowProcessIds;
    }

    public void setNowProcessIds(List<String> nowProcessIds) {
        this.nowProcessIds = nowProcessIds;
    }

    public Boolean getNowProcessOrAnd() {
        return nowProcessOrAnd;
    }

    public void setNowProcessOrAnd(Boolean nowProcessOrAnd) {
        this.nowProcessOrAnd = nowProcessOrAnd;
    }

    public RangeTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(RangeTime createTime) {
        this.createTime = createTime;
    }

    public List<String> getMatterCases() {
        return matterCases;
    }

    public void setMatterCases(List<String> matterCases) {
        this.matterCases = matterCases;
    }

    public Boolean getMatterCasesOrAnd() {
        return matterCasesOrAnd;
    }

    public void setMatterCasesOrAnd(Boolean matterCasesOrAnd) {
        this.matterCasesOrAnd = matterCasesOrAnd;
    }

    public RangeTime getStartMatterTime() {
        return startMatterTime;
    }

    public void setStartMatterTime(RangeTime startMatterTime) {
        this.startMatterTime = startMatterTime;
    }

    /**
     * customerIds is a Set, so a repeated id collapses to one entry, unlike the List-based filters
     * that keep duplicates.
     */
    public Set<String> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(Set<String> customerIds) {
        this.customerIds = customerIds;
    }

    public Boolean getCustomerOrAnd() {
        return customerOrAnd;
    }

    public void setCustomerOrAnd(Boolean customerOrAnd) {
        this.customerOrAnd = customerOrAnd;
    }

    public RangeTime getEndMatterTime() {
        return endMatterTime;
    }

    public void setEndMatterTime(RangeTime endMatterTime) {
        this.endMatterTime = endMatterTime;
    }

    public List<String> getMatterOwnerIds() {
        return matterOwnerIds;
    }

    public void setMatterOwnerIds(List<String> matterOwnerIds) {
        this.matterOwnerIds = matterOwnerIds;
    }

    public Boolean getBelongIngOrAnd() {
        return belongIngOrAnd;
    }

    public void setBelongIngOrAnd(Boolean belongIngOrAnd) {
        this.belongIngOrAnd = belongIngOrAnd;
    }

    public List<String> getDepartmentIds() {
        return departmentIds;
    }

    public void setDepartmentIds(List<String> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public RangeTime getServiceStartRangeTime() {
        return serviceStartRangeTime;
    }

    public void setServiceStartRangeTime(RangeTime serviceStartRangeTime) {
        this.serviceStartRangeTime = serviceStartRangeTime;
    }

    public List<String> getStartUserIds() {
        return startUserIds;
    }

    public void setStartUserIds(List<String> startUserIds) {
        this.startUserIds = startUserIds;
    }

    public RangeTime getServiceEndRangeTime() {
        return serviceEndRangeTime;
    }

    public void setServiceEndRangeTime(RangeTime serviceEndRangeTime) {
        this.serviceEndRangeTime = serviceEndRangeTime;
    }

    /**
     * Id and display name of one selected item in an associate filter, held as public fields with
     * no accessors.
     */
    public class AssociateDataEntity {
        public String id;
        public String name;
    }


    /**
     * Each map is keyed by a String. The four associate maps and selectBox hold lists of lists,
     * inputSelect holds flat string lists, and timeSelect holds RangeTime lists.
     */
    public class ExpandMatterSearchParamVO {

        /**
         * The outer list can hold several inner lists for one key; for example, key k mapped to
         * [[a, b], [c]] carries two groups.
         */
        private Map<String, List<List<AssociateDataEntity>>> associateCustomer;
        private Map<String, List<List<AssociateDataEntity>>> associateMember;
        private Map<String, List<List<AssociateDataEntity>>> associateDepartment;
        private Map<String, List<List<AssociateDataEntity>>> associateMatter;
        /**
         * Same nesting as the associate maps, but with plain strings in place of id/name entities.
         */
        private Map<String, List<List<String>>> selectBox;
        private Map<String, List<String>> inputSelect;
        /**
         * One key can carry several ranges, each with its own start and end strings.
         */
        private Map<String, List<RangeTime>> timeSelect;


        public Map<String, List<List<AssociateDataEntity>>> getAssociateCustomer() {
            return associateCustomer;
        }

        public void setAssociateCustomer(Map<String, List<List<AssociateDataEntity>>> associateCustomer) {
            this.associateCustomer = associateCustomer;
        }

        public Map<String, List<List<AssociateDataEntity>>> getAssociateMember() {
            return associateMember;
        }

        public void setAssociateMember(Map<String, List<List<AssociateDataEntity>>> associateMember) {
            this.associateMember = associateMember;
        }

        public Map<String, List<List<AssociateDataEntity>>> getAssociateDepartment() {
            return associateDepartment;
        }

        public void setAssociateDepartment(Map<String, List<List<AssociateDataEntity>>> associateDepartment) {
            this.associateDepartment = associateDepartment;
        }

        public Map<String, List<List<AssociateDataEntity>>> getAssociateMatter() {
            return associateMatter;
        }

        public void setAssociateMatter(Map<String, List<List<AssociateDataEntity>>> associateMatter) {
            this.associateMatter = associateMatter;
        }

        public Map<String, List<List<String>>> getSelectBox() {
            return selectBox;
        }

        public void setSelectBox(Map<String, List<List<String>>> selectBox) {
            this.selectBox = selectBox;
        }

        public Map<String, List<String>> getInputSelect() {
            return inputSelect;
        }

        public void setInputSelect(Map<String, List<String>> inputSelect) {
            this.inputSelect = inputSelect;
        }

        public Map<String, List<RangeTime>> getTimeSelect() {
            return timeSelect;
        }

        public void setTimeSelect(Map<String, List<RangeTime>> timeSelect) {
            this.timeSelect = timeSelect;
        }
    }

    public List<String> getUndertakeIds() {
        return undertakeIds;
    }

    public void setUndertakeIds(List<String> undertakeIds) {
        this.undertakeIds = undertakeIds;
    }

    public Boolean getUndertakeOrAnd() {
        return undertakeOrAnd;
    }

    public void setUndertakeOrAnd(Boolean undertakeOrAnd) {
        this.undertakeOrAnd = undertakeOrAnd;
    }

    public List<String> getAttorneyIds() {
        return attorneyIds;
    }

    public void setAttorneyIds(List<String> attorneyIds) {
        this.attorneyIds = attorneyIds;
    }

    public Boolean getAttorneyOrAnd() {
        return attorneyOrAnd;
    }

    public void setAttorneyOrAnd(Boolean attorneyOrAnd) {
        this.attorneyOrAnd = attorneyOrAnd;
    }

    /**
     * Accessors for oppositePeopleName, whose field is declared just below them; Java allows
     * methods to use a field declared later in the class.
     */
    public String getOppositePeopleName() {
        return oppositePeopleName;
    }

    public void setOppositePeopleName(String oppositePeopleName) {
        this.oppositePeopleName = oppositePeopleName;
    }


    // 对方当事人名称
    private String oppositePeopleName;


    /**
     * Static nested, unlike the other helper classes, so it and its Order, OrderItem and Page
     * classes can be built with new without a search bean.
     */
    public static class QueryOrderPage implements Serializable {

        private static final long serialVersionUID = -5305880532259634203L;

        private Order order;

        private Page page;

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public Page getPage() {
            return page;
        }

        public void setPage(Page page) {
            this.page = page;
        }

        public static class Order implements Serializable {
            private static final long serialVersionUID = -2674893143161658366L;
            /**
             * Sort keys are kept in the order the caller supplies them; nothing here removes
             * duplicates or checks property names.
             */
            private List<OrderItem> orderItems;

            public List<OrderItem> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItem> orderItems) {
                this.orderItems = orderItems;
            }
        }

        /**
         * One sort key: a column name, usually one of the constants below, and a direction.
         */
        public static class OrderItem implements Serializable {

            /**
             * The Boolean argument is unboxed into a primitive field, so passing null for isAsc
             * throws NullPointerException.
             */
            public OrderItem(String property, Boolean isAsc) {
                this.property = property;
                this.isAsc = isAsc;
            }

            /**
             * A fixed serialVersionUID keeps Java-serialized OrderItem data compatible while this
             * value is unchanged.
             */
            private static final long serialVersionUID = 5154714256675774304L;

            //添加时间
            public static final String CREATE_TIME = "create_time";
            //项目开始时间
            public static final String SERVICE_BEGIN_TIME = "begin_date";
            //项目结束时间
            public static final String SERVICE_END_TIME = "end_date";
            //项目名称
            public static final String MATTER_NAME = "matter_name";
            //用时排名
            public static final String TIME_TOTAL_RANK = "time_total";
            //事项开始时间
            public static final String START_MATTER_TIME = "start_matter_time";
            //事项结束时间
            public static final String END_MATTER_TIME = "end_matter_time";
            //紧急程度
            public static final String LEVEL = "level";
            //最新动态排序
            public static final String LATEST_DYNAMIC_TIME = "latest_dynamic_time";

            //排序字段
            private String property;
            //排序方向：true为升序
            @JSONField(name = "isAsc")
            private boolean isAsc;

            //任务数量 事项排序
            public static final String ALL_STATE_TASK_COUNT = "all_state_task_count";
            /**
             * Property value running_task_count, a second task-count sort key next to
             * all_state_task_count.
             */
            public static final String RUNNING_TASK_COUNT = "running_task_count";

            //是否浏览
            public static final String IS_VIEW = "is_view";

            public String getProperty() {
                return property;
            }

            public void setProperty(String property) {
                this.property = property;
            }

            /**
             * The getter is named getAsc, so this annotation fixes the JSON key as isAsc instead
             * of a name derived from the getter. It boxes a primitive field, so it never returns
             * null.
             */
            @JSONField(name = "isAsc")
            public Boolean getAsc() {
                return isAsc;
            }

            /**
             * Unboxes its argument, so setAsc(null) throws NullPointerException.
             */
            public void setAsc(Boolean asc) {
                isAsc = asc;
            }
        }

        /**
         * A paging window given by startIndex and pageSize. Both are boxed and may be null, and
         * nothing keeps them non-negative.
         */
        public static class Page implements Serializable {

            private static final long serialVersionUID = -3081387951322277675L;

            private Integer startIndex;
            private Integer pageSize;

            /**
             * This is the only constructor, so Page has no no-argument constructor.
             */
            public Page(Integer startIndex, Integer pageSize) {
                this.startIndex = startIndex;
                this.pageSize = pageSize;
            }

            public Integer getStartIndex() {
                return startIndex;
            }

            public void setStartIndex(Integer startIndex) {
                this.startIndex = startIndex;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public void setPageSize(Integer pageSize) {
                this.pageSize = pageSize;
            }
        }
    }

    /**
     * Despite its name, matterStatusSet is a List, so duplicates and order are kept as given.
     */
    public List<String> getMatterStatusSet() {
        return matterStatusSet;
    }

    public void setMatterStatusSet(List<String> matterStatusSet) {
        this.matterStatusSet = matterStatusSet;
    }

    /**
     * Returns false for an untouched bean, but null if a caller set the flag to null.
     */
    public Boolean getMemberRolesOrAnd() {
        return memberRolesOrAnd;
    }

    public void setMemberRolesOrAnd(Boolean memberRolesOrAnd) {
        this.memberRolesOrAnd = memberRolesOrAnd;
    }

    public Boolean getItemOrAnd() {
        return itemOrAnd;
    }

    public void setItemOrAnd(Boolean itemOrAnd) {
        this.itemOrAnd = itemOrAnd;
    }

    /**
     * Returns the shared QueryOrderPage reference, so changes made through it affect this bean.
     */
    public QueryOrderPage getQueryOrderPage() {
        return queryOrderPage;
    }

    public void setQueryOrderPage(QueryOrderPage queryOrderPage) {
        this.queryOrderPage = queryOrderPage;
    }

    /**
     * As with getAsc, the annotation makes the JSON key isView rather than the name derived from
     * getView.
     */
    @JSONField(name = "isView")
    public Boolean getView() {
        return isView;
    }

    public void setView(Boolean view) {
        isView = view;
    }

    public ExpandMatterSearchParamVO getExpandMatterSearchParamVO() {
        return expandMatterSearchParamVO;
    }

    public void setExpandMatterSearchParamVO(ExpandMatterSearchParamVO expandMatterSearchParamVO) {
        this.expandMatterSearchParamVO = expandMatterSearchParamVO;
    }

    /**
     * Accessors for the free-text match field declared at the top of the class.
     */
    public String getMatchedName() {
        return matchedName;
    }

    public void setMatchedName(String matchedName) {
        this.matchedName = matchedName;
    }
}
