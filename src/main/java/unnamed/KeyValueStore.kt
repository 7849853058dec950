/*
 * Wraps one MMKV instance in static put and get helpers for ints, longs, strings and booleans.
 * Each getter returns its default when the key is missing.
 */
package unnamed

import com.tencent.mmkv.MMKV

object KeyValueStore {
    private var mmkv = MMKV.mmkvWithID(
        "MyID",
        MMKV.SINGLE_PROCESS_MODE,
        "MMKV_CRYPT_KEY_PLACEHOLDER"
    )

    @JvmStatic
    fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int) = mmkv.decodeInt(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long = 0L) =
        mmkv.decodeLong(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String = "") =
        "${mmkv.decodeString(key, defaultValue)}"

    @JvmStatic
    fun putBoolean(key: String, boolean: Boolean) {
        mmkv.encode(key, boolean)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean = false) =
        mmkv.decodeBool(key, defaultValue)
}
