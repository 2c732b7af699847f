/*
 * Base Application that runs init from onCreate. Init stores the application context and constants
 * in the ToolkitApp companion, then plants one log tree with Logger.
 */
package com.zenderio.toolkit.kotlin.Global

import android.app.Application
import com.zenderio.toolkit.kotlin.Logger.DebugTree
import com.zenderio.toolkit.kotlin.Logger.Logger
import com.zenderio.toolkit.kotlin.Logger.LoggerTree

abstract class ToolkitAppClass: Application(), ToolkitApp {

    /**
     * Anonymous Constants that keeps every default; subclasses override this to change the base
     * URL or logging.
     */
    override val constants = object : Constants {
    }

    // Forwards every log entry to the app's externalLog implementation
    override val externalLogTree: LoggerTree by lazy {
        object : LoggerTree() {
            override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
                externalLog(priority, tag, message, t)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        init()
    }

    override fun init() {
        ToolkitApp.context = applicationContext
        ToolkitApp.constants = constants

        // With forceLogToSystem false, entries go to externalLog; when true, a DebugTree is
        // planted instead.
        when {
            !constants.forceLogToSystem -> Logger.plantLogTree(externalLogTree)
            else -> Logger.plantLogTree(DebugTree())
        }
    }
}
