/*
 * Carries a customer entity and a deleted flag, which stays false unless it is set after
 * construction.
 */
package com.prinotra.alpha.module.customer.model;

public class UpdateCustomerEvent {
    public boolean isDeleted;
    public CustomerEntity customerEntity;

    public UpdateCustomerEvent(CustomerEntity customerEntity) {
        this.customerEntity = customerEntity;
    }

}
