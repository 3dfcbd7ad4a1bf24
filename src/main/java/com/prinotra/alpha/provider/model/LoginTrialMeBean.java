/*
 * Trial-status fields; expireTime is kept as a String even though the sample above shows digits.
 */
package com.prinotra.alpha.provider.model;

public class LoginTrialMeBean {

    /**
     * function : function
     * state : 0
     * expireTime : 1565681570441
     */

    public String function;
    public int state;
    public String expireTime;
}
