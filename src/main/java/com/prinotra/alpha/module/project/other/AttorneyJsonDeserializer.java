package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.other.ListJsonDeserializer;
import com.prinotra.alpha.module.project.model.AttorneysBean;

/**
 * @决策人
 */
public class AttorneyJsonDeserializer
        extends ListJsonDeserializer<AttorneysBean> {
}
