/*
 * Holds seven lists of title and subtitle pairs, one per field such as task or timing. A list
 * stays null when it is not filled.
 */
package com.prinotra.alpha.module.main.model;

import java.util.List;

public class PersonalAchievementsBean {
    public List<PersonalAchievementsChildBean> appro;
    public List<PersonalAchievementsChildBean> custom;
    public List<PersonalAchievementsChildBean> document;
    public List<PersonalAchievementsChildBean> matter;
    public List<PersonalAchievementsChildBean> personReport;
    public List<PersonalAchievementsChildBean> task;
    public List<PersonalAchievementsChildBean> timing;

    public static class PersonalAchievementsChildBean {
        public String title;
        public String subTitle;
    }
}
