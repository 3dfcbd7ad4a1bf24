/*
 * Gson-filled WeChat authorization parameters returned by the login info request.
 */
package com.prinotra.alpha.provider.login.model;

public class WeixinLoginAppInfo {

    public String appId;
    public String scope;
    public String state;
}
