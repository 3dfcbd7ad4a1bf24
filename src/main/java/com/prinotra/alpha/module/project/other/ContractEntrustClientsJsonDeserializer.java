package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.other.ListJsonDeserializer;
import com.prinotra.alpha.module.project.model.ContractEntrustClientsModel;

/**
 * @委托人
 */
public class ContractEntrustClientsJsonDeserializer
        extends ListJsonDeserializer<ContractEntrustClientsModel> {
}
