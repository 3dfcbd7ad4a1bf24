package com.prinotra.alpha.module.project.other;

import com.prinotra.alpha.module.other.ListJsonDeserializer;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;

/**
 * Element type is ProjectProcessesEntity; the list handling comes from ListJsonDeserializer.
 */
public class ProcessJsonDeserializer
        extends ListJsonDeserializer<ProjectProcessesEntity> {
}
