/*
 * Callback with one onClose method, for when a dialog closes.
 */
package unnamed

interface DialogCloseListener {
    fun onClose()
}
