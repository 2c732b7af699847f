// Stand-in for OssLicensesMenuActivity of play-services-oss-licenses, which is not served on Maven
// Central. It only shows the title set through setActivityTitle; it lists no licences.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTitle?.let { title = it }
        setContentView(TextView(this).apply {
            text = title
            textSize = 20f
            setPadding(48, 48, 48, 48)
        })
    }

    companion object {
        private var activityTitle: String? = null

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
