package app.db.dao

import app.model2.AccountData
import app.prefs.AppPreferences

/**
 * The signed-in account's cached data in TABLE_ACCOUNT_DATA: profile uuid, account type and the
 * four counters. The table holds one row; reads take the first.
 */
interface AccountDataDao {
    suspend fun insertAccountData(accountData: AccountData)

    suspend fun getAccountData(): AccountData?

    suspend fun deleteAllAccountData()

    suspend fun fetchProfileUuid(): String?

    suspend fun fetchAccountType(): AppPreferences.AuthType?

    suspend fun getProjectCount(): Int?

    suspend fun getIssueCount(): Int?

    suspend fun getVectorCount(): Int?

    suspend fun getIdeaCount(): Int?

    suspend fun setProjectCount(count: Int)

    suspend fun setIssueCount(count: Int)

    suspend fun setVectorCount(count: Int)

    suspend fun setIdeaCount(count: Int)
}
