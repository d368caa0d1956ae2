/*
 * Each call builds a Fuel GET on a relative path and turns the reply into LiveData. The list reply
 * needs a TypeToken because a generic List type is erased at runtime.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.httpGet
import com.google.gson.reflect.TypeToken

/**
 * The news: the latest of each level for the Today tab (GET v1/news/latest), one page of a
 * level (GET v1/news?level=&page=) and one article (GET v1/news/{id}).
 */
class NewsRepository {

    fun getNews(): LiveData<Resource<List<NewsItem>>> =
        "v1/news/latest".httpGet().toHomeResource(object : TypeToken<List<NewsItem>>() {}.type)

    /**
     * The pairs become the query string level=…&page=….
     */
    fun loadNews(level: String, page: Int): LiveData<Resource<NewsList>> =
        "v1/news".httpGet(listOf("level" to level, "page" to page)).toHomeResource(NewsList::class.java)

    fun fetchNews(id: String, isNetworkPreferred: Boolean): LiveData<Resource3<NewsDetail>> =
        "v1/news/$id".httpGet().toHomeResource3(NewsDetail::class.java)
}
