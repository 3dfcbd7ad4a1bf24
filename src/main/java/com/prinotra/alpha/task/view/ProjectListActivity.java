package com.prinotra.alpha.task.view;

/**
 * Empty class that extends nothing and declares no members.
 */
public class ProjectListActivity {
}
