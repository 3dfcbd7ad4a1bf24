/*
 * IM token and account id, filled from the chat-token response and the login response's nimToken
 * field.
 */
package com.prinotra.alpha.provider.login.model;

public class LoginIMToken {

    public String imToken;
    public String accid;

    @Override
    public String toString() {
        return "LoginIMToken{" +
                "imToken='" + imToken + '\'' +
                ", accid='" + accid + '\'' +
                '}';
    }
}
