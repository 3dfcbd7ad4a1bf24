/*
 * Carries a single package-private pinyin string.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;

public class IPinyinEntity implements Serializable {
    String pinyin;
}
