/*
 * Binds the shared ListJsonDeserializer to LitigantsBean, the same element type as
 * LitigantJsonDeserializer, as a separate class.
 */
package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.other.ListJsonDeserializer;
import com.prinotra.alpha.module.project.model.LitigantsBean;

public class LitigantsJsonDeserializer
        extends ListJsonDeserializer<LitigantsBean> {
}
