/*
 * Splits a millisecond duration into zero-padded hours, minutes and seconds joined by spacerChar;
 * hours do not wrap at 24.
 */
package unnamed

/**
 * 格式化时间显示
 */
fun formatDuration(duration: Long, spacerChar: String = ":"): String {
    val hours = String.format("%02d", duration / (1000 * 60 * 60))
    val minutes = String.format("%02d", duration % (1000 * 60 * 60) / (1000 * 60))
    val seconds = String.format("%02d", duration % (1000 * 60 * 60) % (1000 * 60) / 1000)
    return "$hours$spacerChar$minutes$spacerChar$seconds"
}
