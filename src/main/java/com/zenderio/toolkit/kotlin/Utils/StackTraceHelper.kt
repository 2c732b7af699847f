package com.zenderio.toolkit.kotlin.Utils

/**
 * Names the method that invoked the method asking, as "fully.qualified.Class.method", e.g. to key a
 * cache per calling repository method.
 */
object StackTraceHelper {

    fun getInvokingMethodNameFqn(): String = find()

    val invokingMethodNameFqn: String
        @JvmName("invokingMethodNameFqn") get() = find()

    private fun find(): String {
        // Robolectric's instrumented copies of a method ("$$robo$$...") are one call, not two.
        val frames = Thread.currentThread().stackTrace.filterNot { it.methodName.contains("\$\$robo\$\$") }
        val helper = frames.indexOfLast { it.className == StackTraceHelper::class.java.name }
        return frames.getOrNull(helper + 2)?.let { "${it.className}.${it.methodName}" } ?: ""
    }
}
