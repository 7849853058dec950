/*
 * Carries either a possibly null result with its code, or an error message with a code.
 */
package unnamed

interface ResultCallback<T> {
    fun onResult(bean: T?, code: Int)

    fun onError(errMsg: String, code: Int)
}
