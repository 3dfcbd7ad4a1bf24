/*
 * Binds the shared ListJsonDeserializer to ContractDetailsEntity from the approve model package,
 * as its own concrete class.
 */
package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.approve.model.ContractDetailsEntity;
import com.prinotra.alpha.module.other.ListJsonDeserializer;

public class ContractJsonDeserializer
        extends ListJsonDeserializer<ContractDetailsEntity> {
}
