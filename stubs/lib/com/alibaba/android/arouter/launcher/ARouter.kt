// Stand-in for ARouter (com.alibaba.android.arouter.launcher): the real one finds its route table by
// reading dex files, which Robolectric lacks. Here the table is built lazily from the manifest's
// activities and their @Route paths; inject() runs the hand-kept <Class>$$ARouter$$Autowired classes.
package com.alibaba.android.arouter.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.ISyringe

class ARouter private constructor() {

    private val routes by lazy {
        val app = checkNotNull(app) { "ARouter::Init::Invoke init(context) first!" }
        val table = HashMap<String, Class<*>>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities?.forEach {
            try {
                val cls = Class.forName(it.name)
                cls.getAnnotation(Route::class.java)?.let { r -> table[r.path] = cls }
            } catch (e: Throwable) {
            }
        }
        table
    }
    private val syringes = HashMap<Class<*>, ISyringe?>()

    fun build(path: String) = Postcard(path)

    fun navigation(context: Context?, postcard: Postcard): Any? {
        val cls = routes[postcard.path]
        if (cls == null) {
            Log.w(TAG, "There's no route matched! Path = [${postcard.path}]")
            return null
        }
        val ctx = context ?: app!!
        val intent = Intent(ctx, cls).putExtras(postcard.extras)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
        return null
    }

    /** The app declares no providers, so a service lookup finds none, as in ARouter. */
    fun <T> navigation(service: Class<out T>): T? = null

    fun inject(thiz: Any) {
        var cls: Class<*>? = thiz.javaClass
        while (cls != null && !cls.name.startsWith("android") && !cls.name.startsWith("java")) {
            syringes.getOrPut(cls) {
                try {
                    Class.forName(cls!!.name + "\$\$ARouter\$\$Autowired").newInstance() as ISyringe
                } catch (e: ClassNotFoundException) {
                    null
                }
            }?.inject(thiz)
            cls = cls.superclass
        }
    }

    companion object {
        private const val TAG = "ARouter::"
        private var app: Application? = null
        private val router by lazy { ARouter() }

        @JvmStatic
        fun init(application: Application) {
            app = application
        }

        @JvmStatic
        fun getInstance() = router
    }
}
