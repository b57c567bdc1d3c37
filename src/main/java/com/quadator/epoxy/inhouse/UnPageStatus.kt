package com.quadator.epoxy.inhouse

/**
 * What an [UnPager] is doing: K is the page key, I the item, C the content key of a selective
 * refresh and E the error.
 */
sealed class UnPageStatus<out K, out I, out C, out E> {

    object Default : UnPageStatus<Nothing, Nothing, Nothing, Nothing>()

    sealed class Loading : UnPageStatus<Nothing, Nothing, Nothing, Nothing>() {
        object FirstPageLoading : Loading()
        object NextPageLoading : Loading()
        object PreviousPageLoading : Loading()
    }

    /**
     * key is the key of the page that failed.
     */
    data class Error<K, E>(val key: K?, val error: E?) : UnPageStatus<K, Nothing, Nothing, E>()

    /**
     * key is the key of the page that was loaded; isLastPage is true when no page follows it.
     */
    data class Success<K>(val key: K?, val isLastPage: Boolean) : UnPageStatus<K, Nothing, Nothing, Nothing>()

    sealed class SelectiveRefresh<out I, out C, out E> : UnPageStatus<Nothing, I, C, E>() {
        data class Loading<I, C>(val items: List<I>, val contentKeys: List<C>) :
            SelectiveRefresh<I, C, Nothing>()

        data class Error<I, E>(val items: List<I>, val error: E?) : SelectiveRefresh<I, Nothing, E>()

        data class Success<I>(val items: List<I>) : SelectiveRefresh<I, Nothing, Nothing>()
    }
}
