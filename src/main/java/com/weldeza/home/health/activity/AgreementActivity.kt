/*
 * Shows the agreement screen. Agreeing records consent, starts the SDKs through the application
 * and finishes with RESULT_OK; declining just finishes, which the caller sees as a cancelled
 * result.
 */
package com.weldeza.home.health.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.AppKT
import com.weldeza.home.R

/**
 * 首次启动的用户协议与隐私政策：同意后保存并初始化 SDK，不同意则退出
 */
class AgreementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)
        findViewById<View>(R.id.btnAgree).setOnClickListener {
            // Saved before initSdk so that HomeSplashActivity's isAgreed check skips this screen
            // on later launches.
            AppConfig.setAgreed(true)
            (application as AppKT).initSdk()
            setResult(RESULT_OK)
            finish()
        }
        findViewById<View>(R.id.btnDisagree).setOnClickListener { finish() }
    }
}
