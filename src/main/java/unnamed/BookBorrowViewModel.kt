/*
 * Groups render and borrow-loading state with book-list and error holders, each created once per
 * view model.
 */
package unnamed

class BookBorrowViewModel(bookRepository: DataRepository) : BaseViewModel() {
    data class State(val viewRendering: le<Resource3<Any>> = le()
                     , val borrowBooksLoading: le<Boolean> = le())

    val state = State()
    val books = le<List<DataResponse>>()
    val error = le<ApiError>()

}
