/*
 * One shared Gson instance; fromJson returns null for null or empty input and for any parse error
 * instead of throwing.
 */
package unnamed

import com.google.gson.Gson

/** Json 工具：toJson 把对象转成 json 字符串，fromJson 解析回对象 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, clazz) }.getOrNull()
}
