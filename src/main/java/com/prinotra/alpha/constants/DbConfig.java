/*
 * Realm database file name templates, each with one %s slot to fill in, so every substituted value
 * yields its own .realm file.
 */
package com.prinotra.alpha.constants;

public class DbConfig {
    /**
     * For example, String.format(DB_REALM_LOG, "a1") yields "db_realm_log_a1.realm".
     */
    public static final String DB_REALM_LOG = "db_realm_log_%s.realm";
    public static final String DB_REALM_SEARCH_HISTORY = "db_realm_search_historys_%s.realm";
    public static final String DB_REALM_SEARCH_ENGINE = "db_realm_searchengine_%s.realm";
    public static final String DB_REALM_FILE_SEARCH_HISTORY = "db_realm_file_search_history_%s.realm";
    public static final String DB_REALM_CONTACT = "db_realm_contacts_%s.realm";//本地通讯录
    public static final String DB_REALM_REPO_ENCRYPTION = "db_realm_repo_encryption_%s.realm";
    public static final String DB_REALM_CUSTOMER = "db_realm_customer_%s.realm";
    public static final String DB_REALM_FILE_TRANSFER_LOG = "db_realm_file_transfer_log_%s.realm";
}
