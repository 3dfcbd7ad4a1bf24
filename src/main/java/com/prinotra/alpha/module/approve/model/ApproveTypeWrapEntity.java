/*
 * Top-level response holding a total count and the list of approval type groups.
 */
package com.prinotra.alpha.module.approve.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ApproveTypeWrapEntity implements Serializable {
    public int totalCounts;
    public ArrayList<ApproveTypeGroupEntity> approTypeGroupDTOs;
}
