package viewmodels

import android.app.Application
import android.content.ContentValues
import android.provider.BlockedNumberContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of the block list: the numbers in the system's blocked-number list (readable and
 * writable only while the app is the default dialer), with block and unblock.
 */
class BlockContactViewModel(application: Application) : AndroidViewModel(application) {
    private val numbers = MutableStateFlow<List<String>?>(null)

    /** null until the first read, then the blocked numbers in the order the system keeps them. */
    val blockedNumbers: StateFlow<List<String>?> = numbers

    /** Re-reads the list; a read that the system refuses gives an empty list. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) { numbers.value = readBlocked() }
    }

    fun block(number: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val values = ContentValues()
                values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number)
                getApplication<Application>().contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            numbers.value = readBlocked()
        }
    }

    fun unblock(number: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                BlockedNumberContract.unblock(getApplication(), number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            numbers.value = readBlocked()
        }
    }

    private fun readBlocked(): List<String> {
        val result = ArrayList<String>()
        try {
            getApplication<Application>().contentResolver.query(
                BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                arrayOf(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER), null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    cursor.getString(0)?.let { result.add(it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
