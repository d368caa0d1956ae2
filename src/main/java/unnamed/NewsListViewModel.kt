/*
 * loadNews raises the loading flag and then observes the repository's LiveData forever. Each
 * emission clears the flag, stores the raw resource in latestText, and sends the data to newsList
 * or the error to error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** The news of one level, a page at a time, for the news list screen. */
class NewsListViewModel(
    private val repository: NewsRepository
) : BaseViewModel() {

    data class State(
        val latestText: MutableLiveData<Resource<*>>,
        val loading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData())
    val newsList = MutableLiveData<NewsList?>()
    val error = MutableLiveData<ErrorInfo?>()

    fun loadNews(level: String, page: Int) {
        state.loading.value = true
        repository.loadNews(level, page).observeForever { resource ->
            state.loading.value = false
            state.latestText.value = resource
            val data = resource?.data
            if (data != null) {
                newsList.value = data
            } else {
                // Only an error that is an ErrorInfo is published; any other kind, or none, posts
                // null.
                error.value = resource?.error as? ErrorInfo
            }
        }
    }
}
