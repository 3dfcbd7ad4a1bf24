/*
 * Binds the shared ListJsonDeserializer to PaymentTypeEntity, the outer type whose nested item
 * class has its own deserializer.
 */
package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.approve.model.PaymentTypeEntity;
import com.prinotra.alpha.module.other.ListJsonDeserializer;

public class ContractPaymentJsonDeserializer
        extends ListJsonDeserializer<PaymentTypeEntity> {
}
