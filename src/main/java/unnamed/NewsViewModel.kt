/*
 * Fetches one news detail by id and publishes it to news or, when the response has no data, its
 * error to error. newsLoading is set true on request and false on every emission, and each call
 * adds another forever observer to the repository's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class NewsViewModel(
  private val repository: NewsRepository,
) : BaseViewModel() {
  data class State(
    val viewRendering: MutableLiveData<Resource3<Any>?> = MutableLiveData(),
    val newsLoading: MutableLiveData<Boolean> = MutableLiveData(),
  )

  val state = State()
  val news: MutableLiveData<NewsDetail?> = MutableLiveData()
  val error: MutableLiveData<ErrorInfo?> = MutableLiveData()

  fun loadNews(
    id: String,
    isNetworkPreferred: Boolean,
  ) {
    state.newsLoading.value = true
    repository
      .fetchNews(id, isNetworkPreferred)
      .observeForever {
        state.newsLoading.value = false
        val data = it.data
        if (data != null) {
          news.value = data
        } else {
          error.value = it?.error
        }
      }
  }
}
