/*
 * Serializable holder of a jid, a query string and a title.
 */
package com.prinotra.alpha.module.bigdata.model;

import java.io.Serializable;

public class SubscriptionPushEntity implements Serializable {
    public String jid;
    public String query;
    public String title;
}
