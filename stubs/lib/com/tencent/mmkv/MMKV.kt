// Stand-in for MMKV (com.tencent.mmkv): its native library cannot load on the JVM, so each MMKV id is
// a SharedPreferences file. Like the real one it is both SharedPreferences and its Editor; the crypt
// key and process mode are accepted and not used.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val sp: SharedPreferences) : SharedPreferences by sp, SharedPreferences.Editor {

    fun encode(key: String, value: Int) = sp.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long) = sp.edit().putLong(key, value).commit()
    fun encode(key: String, value: Boolean) = sp.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: String?) = sp.edit().putString(key, value).commit()

    fun decodeInt(key: String, defaultValue: Int = 0) = (sp.all[key] as? Number)?.toInt() ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long = 0L) = (sp.all[key] as? Number)?.toLong() ?: defaultValue
    fun decodeBool(key: String, defaultValue: Boolean = false) = sp.all[key] as? Boolean ?: defaultValue
    fun decodeString(key: String, defaultValue: String? = null) = sp.all[key]?.toString() ?: defaultValue

    override fun edit(): SharedPreferences.Editor = this
    private fun put(f: SharedPreferences.Editor.() -> Unit): SharedPreferences.Editor { sp.edit().apply(f).commit(); return this }
    override fun putString(key: String, value: String?) = put { putString(key, value) }
    override fun putStringSet(key: String, values: MutableSet<String>?) = put { putStringSet(key, values) }
    override fun putInt(key: String, value: Int) = put { putInt(key, value) }
    override fun putLong(key: String, value: Long) = put { putLong(key, value) }
    override fun putFloat(key: String, value: Float) = put { putFloat(key, value) }
    override fun putBoolean(key: String, value: Boolean) = put { putBoolean(key, value) }
    override fun remove(key: String) = put { remove(key) }
    override fun clear() = put { clear() }
    override fun commit() = true
    override fun apply() {}

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2
        private var context: Context? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return this.context!!.filesDir.path + "/mmkv"
        }

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE, cryptKey: String? = null): MMKV {
            val c = checkNotNull(context) { "You should Call MMKV.initialize() first." }
            return instances.getOrPut(mmapID) { MMKV(c.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)) }
        }

        @JvmStatic
        fun defaultMMKV() = mmkvWithID("mmkv.default")
    }
}
