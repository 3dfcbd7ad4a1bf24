/*
 * Holds one row of the achievements detail list. The adapter reads only title for header rows and
 * only items for item rows, and every field defaults to false or null.
 */
package com.prinotra.alpha.module.main.model

import com.chad.library.adapter.base.entity.SectionEntity

class PersonAchievementsDetailSection(override val isHeader: Boolean = false,
                                      val title: String? = null,
                                      val items: PersonalAchievementsBean.PersonalAchievementsChildBean? = null
) : SectionEntity
