/*
 * Int and Long helpers for clamping to a range, building descending and half-open ranges, and
 * picking the smaller or larger of two values.
 */
package unnamed

internal fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        // An inverted range has no valid result, so it is rejected rather than returning either
        // bound.
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

internal fun downToInt(from: Int, to: Int): IntProgression {
    // Step -1 walks from down to to inclusive, e.g. 5 and 3 give 5, 4, 3. If from is below to, the
    // progression is empty.
    return IntProgression.fromClosedRange(from, to, -1)
}

internal fun untilInt(from: Int, to: Int): IntRange {
    // Nothing lies below Int.MIN_VALUE, so the range is empty
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    // to - 1 cannot overflow because to is above Int.MIN_VALUE here; untilInt(2, 5) gives 2..4.
    return from..(to - 1)
}

internal fun minInt(a: Int, b: Int): Int {
    return if(a > b) b else a

}

internal fun minLong(a: Long, b: Long): Long {
    return if(a > b) b else a
}

internal fun maxLong(a: Long, b: Long): Long {
    return if(a < b) b else a
}

internal fun maxInt(a: Int, b: Int): Int {
    return if(a < b) b else a
}
