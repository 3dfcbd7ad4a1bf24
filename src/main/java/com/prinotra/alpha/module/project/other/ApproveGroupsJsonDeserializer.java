/*
 * Binds the shared ListJsonDeserializer to GroupsBean, giving that list element type its own
 * concrete class.
 */
package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.other.ListJsonDeserializer;
import com.prinotra.alpha.module.project.model.GroupsBean;

public class ApproveGroupsJsonDeserializer
        extends ListJsonDeserializer<GroupsBean> {
}
