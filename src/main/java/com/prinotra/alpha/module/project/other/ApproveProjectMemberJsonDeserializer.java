/*
 * Binds the shared ListJsonDeserializer to MembersBean, giving that list element type its own
 * concrete class.
 */
package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.other.ListJsonDeserializer;
import com.prinotra.alpha.module.project.model.MembersBean;

public class ApproveProjectMemberJsonDeserializer
        extends ListJsonDeserializer<MembersBean> {
}
