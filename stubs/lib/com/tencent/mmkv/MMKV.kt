// Stand-in for MMKV (com.tencent.mmkv): its native library cannot load on the JVM, so each MMKV id is
// a SharedPreferences file of the context given to initialize(); the crypt key and process mode are
// accepted and not used.
package com.tencent.mmkv

import android.content.Context

class MMKV private constructor(private val id: String) {
    private val sp get() = checkNotNull(context) { "You should Call MMKV.initialize() first." }
        .getSharedPreferences("mmkv_$id", Context.MODE_PRIVATE)

    fun encode(key: String, value: Int) = sp.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long) = sp.edit().putLong(key, value).commit()
    fun encode(key: String, value: Boolean) = sp.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: String?) = sp.edit().putString(key, value).commit()

    fun decodeInt(key: String, defaultValue: Int = 0) = (sp.all[key] as? Number)?.toInt() ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long = 0L) = (sp.all[key] as? Number)?.toLong() ?: defaultValue
    fun decodeBool(key: String, defaultValue: Boolean = false) = sp.all[key] as? Boolean ?: defaultValue
    fun decodeString(key: String, defaultValue: String? = null) = sp.all[key]?.toString() ?: defaultValue

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return this.context!!.filesDir.path + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE, cryptKey: String? = null) = MMKV(mmapID)
    }
}
