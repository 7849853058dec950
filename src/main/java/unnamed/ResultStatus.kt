/*
 * Holds a nullable integer result code that defaults to 0.
 */
package unnamed

class ResultStatus(val code: Int? = 0)
