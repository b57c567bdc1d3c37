/*
 * Moves a signed-in session out of the first AccountManager account of the app's account type into
 * newer storage, then deletes that account. migrateAuth works only while the stored
 * "migrated_version_code" is still 0. It copies the tokens and user JSON to the
 * AuthMigrationInterface and the registration id to ClientAuthPrefHelper. It then records the
 * current version code so that later calls do nothing.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quadator.consumption.unacademyapp.modelInterfaceImpl.ConstantsInterfaceImpl;
import com.quadator.quadator_model.interfaces.AuthMigrationInterface;
import com.quadator.quadator_model.models.AccessToken;

public class AuthMigrationUtil {
    public static void migrateAuth(int currentVersionCode, AuthMigrationInterface authInterface, Context context) {
        if(getMigratedVersionCode()==0){
            AccountManager am = AccountManager.get(context);
            Account account = getAccount(am);

            // An account flagged "invalid" is neither copied nor removed, but the version is still
            // recorded below.
            if(account!=null && !getInvalidValue(account, am)){
                migrateAccessToken(account,am, authInterface);
                migrateUserData(account,am, authInterface);
                migrateRegistrationId(account,am);
                // Removal comes only after all three copies have been made.
                am.removeAccount(account, null, null);
            }
            // This is recorded even when no account exists, so migration is tried once; passing 0
            // here would leave the guard open.
            updateMigratedVersionCode(currentVersionCode);
        }
    }

    public static boolean getInvalidValue(Account account, AccountManager am) {
        return "true".equalsIgnoreCase(am.getUserData(account, "invalid"));
    }

    public static void migrateAccessToken(Account account, AccountManager am, AuthMigrationInterface authInterface) {
        String authToken = am.getUserData(account, "auth_token");
        String refreshToken = am.getUserData(account, "refresh_token");
        String refreshTokenAt = am.getUserData(account, "refresh_token_at");
        // A token is stored only when both the auth and refresh tokens are present; a missing
        // timestamp is stored as 0.
        if(authToken!=null && refreshToken!=null){
            // The timestamp is parsed as a long and then cast to int, so values past the int range
            // wrap. A non-numeric value throws NumberFormatException before the version code is
            // recorded.
            AccessToken accessToken = new AccessToken(authToken, refreshTokenAt != null ? (int) Long.parseLong(refreshTokenAt) : 0, refreshToken);
            authInterface.migrateAccessToken(new Gson().toJson(accessToken));
        }
    }

    public static void migrateUserData(Account account, AccountManager am, AuthMigrationInterface authInterface) {
        String userData = am.getUserData(account, "current_user_data");
        if(userData!=null){
            authInterface.migrateUserSelf(userData);
        }
    }

    public static void migrateRegistrationId(Account account, AccountManager am) {
        String regId = am.getUserData(account,"registrationId");
        // Empty ids are skipped as well as null ones.
        if(regId!=null && !regId.isEmpty()){
            ClientAuthPrefHelper.updateRegistrationId(regId);
        }
    }

    public static Account getAccount(AccountManager am){
        if(am==null){
            return null;
        }
        Account[] accounts = am.getAccountsByType(ConstantsInterfaceImpl.ACCOUNT_TYPE);
        // When several accounts exist, only the first returned is migrated.
        return accounts.length>0 ? accounts[0] : null;
    }

    public static void updateMigratedVersionCode(int versionCode){
        SharedPreferences sharedPreferences = QuadatorApplication.getInstance().getSharedPreferences("migration_auth", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("migrated_version_code", versionCode);
        editor.apply();
    }

    public static int getMigratedVersionCode(){
        SharedPreferences sharedPreferences = QuadatorApplication.getInstance().getSharedPreferences("migration_auth", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("migrated_version_code", 0);
    }
}
