/*
 * Maps codes 1–4 to statuses 10001–10004; null or any other code gets the code-0 default.
 */
package unnamed

private val codeMap = mapOf(
        -1 to ResultStatus(),
        1 to ResultStatus(10001),
        2 to ResultStatus(10002),
        3 to ResultStatus(10003),
        4 to ResultStatus(10004),
)

fun fromCode(code: Int?): ResultStatus {
    return codeMap[code] ?: codeMap[-1]!!
}
