/*
 * Unchecked exception type with the four standard RuntimeException constructors, each passing its
 * message and cause straight to the superclass.
 */
package com.prinotra.alpha.document.common.utils;

public class CustomException extends RuntimeException {
    public CustomException() {
        super();
    }

    public CustomException(String detailMessage) {
        super(detailMessage);
    }

    public CustomException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public CustomException(Throwable throwable) {
        super(throwable);
    }
}
