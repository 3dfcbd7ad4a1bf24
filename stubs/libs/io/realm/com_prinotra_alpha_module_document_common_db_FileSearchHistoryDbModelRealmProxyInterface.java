// Stand-in for the accessor interface Realm's annotation processor generates (Realm needs an Android
// native library): the accessors FileSearchHistoryDbModel implements.
package io.realm;

public interface com_prinotra_alpha_module_document_common_db_FileSearchHistoryDbModelRealmProxyInterface {
    String realmGet$pkid();

    void realmSet$pkid(String value);

    String realmGet$history();

    void realmSet$history(String value);

    long realmGet$datetime();

    void realmSet$datetime(long value);
}
