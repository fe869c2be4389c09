/*
 * Runs a suspending request for a subclass view model and reports it through a LiveData of
 * Resource: loading first, then success, error, or an error with no cause if the request throws.
 */
package app.android.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    val errorLiveData by lazy { MutableLiveData<Throwable>() }

    fun <T> requestWithLiveData(
        liveData: MutableLiveData<Resource<T>>,
        request: suspend () -> ApiResponse<T>
    ) {
        liveData.value = Resource.loading()

        viewModelScope.launch(Dispatchers.Main) {
            try {

                val response = request()

                // If both fields are set, the response wins. If neither is set, no branch matches
                // and the LiveData stays at loading.
                when {
                    response.response != null -> liveData.value =
                        Resource.success(response.response)
                    response.error != null -> liveData.value = Resource.error(response.error)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                liveData.value = Resource.error(null)
            }
        }
    }
}
