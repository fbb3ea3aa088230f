/*
 * Holds the logging screen's state as LiveData: the logging flag and the connection entries. Both
 * change only through postValue, so callers may run off the main thread.
 */
package de.zalterel.ms.agent.more.diagnose.logging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.zalterel.ms.agent.common.more.diagnose.logging.ConnectionEntry
import de.zalterel.ms.agent.ui.ViewModelBase
import javax.inject.Inject

class LoggingDashboardViewModel @Inject constructor() : ViewModelBase() {

    private val _isLoggingEnabled = MutableLiveData(false)
    val isLoggingEnabled: LiveData<Boolean> = _isLoggingEnabled
    fun updateIsLoggingEnabled(value: Boolean) = _isLoggingEnabled.postValue(value)
    private val _connectionEntries = MutableLiveData<List<ConnectionEntry>>(emptyList())
    val connectionEntries: LiveData<List<ConnectionEntry>> = _connectionEntries

    /**
     * Each list the data source passes to the callback replaces the previous entries wholesale.
     */
    fun refreshConnectionEntries(loggingDashboardLogic: AndroidLoggingDashboardLogic) {
        loggingDashboardLogic.getDataSource {
            _connectionEntries.postValue(it)
        }
    }
}
