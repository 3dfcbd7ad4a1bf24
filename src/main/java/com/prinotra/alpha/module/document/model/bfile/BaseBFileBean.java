/*
 * Generic response wrapper: a numeric Code, a display message and typed Content.
 */
package com.prinotra.alpha.module.document.model.bfile;

public class BaseBFileBean<T> {


    public   int Code;
    public String DisplayMsg;
    public T Content;
}
