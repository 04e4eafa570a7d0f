package base.util

object ListUtils {

    /**
     * The item at index, or null when the list is null or index is out of range.
     */
    fun <T> getItem(list: List<T>?, index: Int): T? = list?.getOrNull(index)
}
