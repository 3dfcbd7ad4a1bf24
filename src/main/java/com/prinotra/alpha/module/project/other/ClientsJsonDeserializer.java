/*
 * Binds the shared ListJsonDeserializer to ClientsBean, giving that list element type its own
 * concrete class.
 */
package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.other.ListJsonDeserializer;
import com.prinotra.alpha.module.project.model.ClientsBean;

public class ClientsJsonDeserializer
        extends ListJsonDeserializer<ClientsBean> {
}
