/*
 * Binds the shared ListJsonDeserializer to the nested PaymentTypeEntity.PaymentItemEntity type,
 * giving that element type its own concrete class.
 */
package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.approve.model.PaymentTypeEntity;
import com.prinotra.alpha.module.other.ListJsonDeserializer;

public class ContractPaymentItemJsonDeserializer
        extends ListJsonDeserializer<PaymentTypeEntity.PaymentItemEntity> {
}
