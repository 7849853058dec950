/*
 * Opens one fragment in an activity of its own. The caller's fragment is reduced to its class name
 * and arguments in an Intent, and onCreate builds a new instance of that class through the
 * fragment factory and puts it in the content view. startFragment launches plainly, and
 * startForResult goes through a caller-supplied launcher whose callback receives the result.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * 承载单个全屏 Fragment 的页面：Fragment 的类名和参数随 Intent 传入
 */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra(KEY_FRAGMENT)
        // Without a class name there is nothing to show, so the activity closes at once.
        if (name == null) {
            finish()
            return
        }
        // On recreation the fragment manager restores the fragment it already holds, so building
        // another here would replace it and lose its state.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(KEY_ARGS)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val KEY_FRAGMENT = "fragment"
        private const val KEY_ARGS = "args"

        private fun intentOf(fragment: Fragment, context: Context) = Intent(context, BaseReplaceFragmentActivity::class.java)
            .putExtra(KEY_FRAGMENT, fragment.javaClass.name)
            .putExtra(KEY_ARGS, fragment.arguments)

        @JvmStatic
        fun startFragment(fragment: Fragment, activity: Activity) {
            activity.startActivity(intentOf(fragment, activity))
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, activity: Activity?, launcher: ActivityResultLauncher<Intent>?) {
            // Nothing is launched when either the activity or the launcher is null.
            if (activity != null) launcher?.launch(intentOf(fragment, activity))
        }
    }
}
