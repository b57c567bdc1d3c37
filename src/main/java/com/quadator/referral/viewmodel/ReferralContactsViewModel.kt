/*
 * Builds a referral contact list from the device address book and publishes it to the UI through
 * LiveData. fetchContacts runs three ContactsContract queries concurrently (contacts sorted by
 * name, phone numbers and WhatsApp profile rows), joins the numbers onto each contact by contact
 * ID, then caches and posts the result. filterContactSearchTerm searches only that cache, so it
 * finds nothing useful until a fetch has finished. sendReferralLeadData normalizes a phone number
 * and sends it only if exactly ten digits remain.
 */
package com.quadator.referral.viewmodel

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.referral.data.remote.ReferralLeadPostData
import com.quadator.referral.epoxy.Contact
import com.quadator.referral.repository.ReferralRepository
import com.quadator.referral.utils.ContactsUtils
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReferralContactsViewModel constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
    private val referralRepository: ReferralRepository
) : ViewModel() {

    /**
     * Receives LOADING first, then one LOADED or NO_CONTACTS_IN_PHONE_BOOK result per fetch.
     */
    private val _contactsLiveData: MutableLiveData<ContactsForUi> = MutableLiveData()
    val contactsLiveData: LiveData<ContactsForUi> = _contactsLiveData

    var privateUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    /**
     * Holds the last full result of fetchContacts; it stays null until a fetch finishes, and
     * search reads it instead of querying again.
     */
    private var contactListCache: ContactsForUi? = null

    /**
     * Loads the private user once, then collects the goal flow, so currentGoal is replaced by each
     * emission for as long as the flow and viewModelScope stay active.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    /**
     * Only ever writes true under this key; nothing here sets it back.
     */
    fun userHasSharedReferralCode() {
        appSharedPreference.setBoolean(
            "user_has_shared_referralCode", true
        )
    }

    /**
     * Maps contact ID to a sanitized WhatsApp number, keeping only Data rows whose mimetype and
     * account type match both whereArgs. A null resolver or query result gives an empty map.
     */
    suspend fun displayWhatsAppContacts(context: Context): HashMap<String, String> {
        val hashMap: HashMap<String, String> = hashMapOf()
        val fetchingFields: Array<String> =
            arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.RawContacts.ACCOUNT_TYPE,
                ContactsContract.Data.DATA3
            )
        val where = ContactsContract.Data.MIMETYPE + " =? and " + ContactsContract.RawContacts.ACCOUNT_TYPE + "=?"
        val whereArgs: Array<String> =
            arrayOf("vnd.android.cursor.item/vnd.com.whatsapp.profile", "com.whatsapp")
        context.contentResolver?.query(
            ContactsContract.Data.CONTENT_URI,
            fetchingFields, where, whereArgs, null
        )?.use { phone ->
            if (phone.count > 0) {
                val id: Int = phone.getColumnIndex(ContactsContract.Data.CONTACT_ID)
                // WhatsApp profile rows carry the number in DATA3
                val phoneNumber: Int =
                    phone.getColumnIndex(ContactsContract.Data.DATA3)
                val name: Int = phone.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
                while (phone.moveToNext()) {
                    val personId: String = phone.getString(id)
                    val personName: String? = phone.getString(name)
                    val whatsappNumber: String = phone.getString(phoneNumber)
                    // If one contact has several matching rows, the last row read overwrites the
                    // earlier ones.
                    hashMap[personId] = ContactsUtils.sanitizeWhatsappString(whatsappNumber)
                }
            }
            // The cursor is closed when reading ends, also if a row fails to read.
            phone.close()
        }
        return hashMap
    }

    /**
     * The query sorts rows by display name in ascending order, and that order carries through to
     * the UI list.
     */
    suspend fun getPhoneContacts(context: Context): ArrayList<Contact> {
        val contactList: ArrayList<Contact> = ArrayList()
        context.contentResolver?.query(
            ContactsContract.Contacts.CONTENT_URI, null, null, null,
            ContactsContract.Contacts.DISPLAY_NAME + " ASC"
        )?.use { contacts ->
            if (contacts.count > 0) {
                val contactId: Int = contacts.getColumnIndex(ContactsContract.Contacts._ID)
                val contactName: Int = contacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                var contactObj: Contact
                while (contacts.moveToNext()) {
                    val id: String? = contacts.getString(contactId)
                    val name: String? = contacts.getString(contactName)

                    // Rows with a null name are skipped. The lowercased name is computed once here
                    // so that each search does not lowercase every contact again.
                    name?.let {
                        contactObj = Contact(id = id!!, name = it, lowercaseName = name.lowercase(Locale.getDefault()), image = getIconForText(it))
                        contactList.add(contactObj)
                    }

                }
            }
            contacts.close()
        }
        return contactList
    }

    /**
     * Groups every phone number under its contact ID in cursor order, so one contact can have
     * several entries, including repeated numbers.
     */
    suspend fun getContactNumbers(context: Context): HashMap<String, ArrayList<String>> {
        val numbers: HashMap<String, ArrayList<String>> = hashMapOf()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
            null, null, null
        )?.use { phone ->
            if (phone.count > 0) {
                val contactId: Int = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                val contactNumber: Int = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                var id: String?
                var number: String
                while (phone.moveToNext()) {
                    id = phone.getString(contactId)
                    number = phone.getString(contactNumber)
                    // The first number for an ID creates the list, and later numbers for that ID
                    // are appended to it.
                    if (numbers.containsKey(id)) {
                        numbers[id]?.add(number)
                    } else {
                        numbers[id!!] = arrayListOf(number)
                    }
                }
            }
            phone.close()
        }
        return numbers
    }

    fun fetchContacts(context: Context) {
        // LOADING is posted before the background work starts, so the UI can show progress at
        // once.
        _contactsLiveData.postValue(ContactsForUi(contact = null, state = ContactsState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // The three queries start before any await, so they run concurrently; waiting in a
            // fixed order still waits for all three.
            val contactsListAsync: Deferred<ArrayList<Contact>> = async {
                getPhoneContacts(context)
            }
            val contactNumbersAsync: Deferred<HashMap<String, ArrayList<String>>> = async {
                getContactNumbers(context)
            }
            val whatsappNumbersAsync: Deferred<HashMap<String, String>> = async {
                displayWhatsAppContacts(context)
            }
            val contactsList: ArrayList<Contact> = contactsListAsync.await()
            val contactListNumbers: HashMap<String, ArrayList<String>> = contactNumbersAsync.await()
            val whatsappNumbers: HashMap<String, String> = whatsappNumbersAsync.await()
            // Numbers are joined by contact ID. A contact with no phone or WhatsApp row keeps
            // whatever values it already had for those fields.
            contactsList.forEach { contact: Contact ->
                contactListNumbers[contact.id]?.let {
                    contact.numbers = it
                }
                whatsappNumbers[contact.id]?.let {
                    contact.whatsappNumber = it
                }
            }
            // An empty address book gets its own state, which search later passes through
            // unchanged.
            contactListCache = if (contactsList.isEmpty()) {
                ContactsForUi(
                    contact = contactsList,
                    state = ContactsState.NO_CONTACTS_IN_PHONE_BOOK
                )
            } else {
                ContactsForUi(contact = contactsList, state = ContactsState.LOADED)
            }
            // postValue is used because this runs on an IO thread.
            _contactsLiveData.postValue(contactListCache)
        }
    }

    /**
     * Numbers that do not normalize to ten digits are dropped without any callback to the caller.
     */
    fun sendReferralLeadData(name: String, phoneNo: String, goalUid: String) {
        // Strip the country code and a leading zero; only 10-digit numbers are sent
        var number = phoneNo.replace(Regex(PHONE_NO_REGEX), "")
        number = number.replace(Regex("\\s"), " ")
        // Example: "+44 (123) 456-7890" becomes "+441234567890" after the regex, has length 13 >
        // 5, and dropping three characters leaves "1234567890".
        if (number.length > SIZE_5 && number[0] == '+') {
            number = number.substring(INDIAN_COUNTRY_CODE_OFFSET)
        }
        // Example: "01234567890" has length 11 > 2 and starts with '0', so it becomes
        // "1234567890".
        if (number.length > SIZE_2 && number[0] == '0') {
            number = number.substring(1)
        }
        // Only a result of exactly ten characters, all digits, is sent; an unstripped '+' or a
        // wrong length blocks the send.
        if (number.length == INDIAN_PHONE_NO_LENGTH && number.all { it.isDigit() }) {
            viewModelScope.launch(Dispatchers.IO) {
                val referralLeadPostData = ReferralLeadPostData(name, number, goalUid)
                referralRepository.sendReferralLeadData(referralLeadPostData)
            }
        }
    }

    /**
     * An empty term returns the cache object itself, so with no finished fetch it returns null.
     */
    suspend fun filterContactSearchTerm(term: String): ContactsForUi? {
        return withContext(Dispatchers.Default) {
            if (term.isEmpty()) return@withContext contactListCache
            // An empty phone book skips matching, so the UI keeps showing that state instead of
            // "no match".
            if (contactListCache?.state == ContactsState.NO_CONTACTS_IN_PHONE_BOOK) {
                return@withContext contactListCache
            }
            val searchTerm = ContactsUtils.sanitizeSearchString(term)
            val matchedContactList: ArrayList<Contact> = arrayListOf()
            // A null cache with a non-empty term matches nothing and falls through to
            // NO_CONTACTS_MATCH_STRING.
            contactListCache?.contact?.forEach {
                // Matching is a case-insensitive substring test on the sanitized term. Example:
                // "AN" becomes "an" and matches the cached name "dana".
                if (it.lowercaseName.contains(searchTerm.lowercase(Locale.getDefault()))) {
                    // Each match is added as a copy() of the cached entry rather than the entry
                    // itself.
                    matchedContactList.add(it.copy())
                }
            }
            return@withContext if (matchedContactList.isEmpty()) {
                ContactsForUi(
                    contact = matchedContactList,
                    state = ContactsState.NO_CONTACTS_MATCH_STRING
                )
            } else ContactsForUi(contact = matchedContactList, state = ContactsState.LOADED)
        }
    }

    companion object {
        /**
         * The regex removes every character except digits and '+'.
         */
        const val PHONE_NO_REGEX = "[^0-9+]"
        const val SIZE_2 = 2
        const val SIZE_5 = 5
        const val INDIAN_PHONE_NO_LENGTH = 10
        const val INDIAN_COUNTRY_CODE_OFFSET = 3
    }
}
