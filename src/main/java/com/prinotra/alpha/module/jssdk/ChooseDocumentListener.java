/*
 * Receives the list of items the user chose in a picker.
 */
package com.prinotra.alpha.module.jssdk;

import java.util.List;

public interface ChooseDocumentListener<T> {
    void onChooseResult(List<T> result);
}
