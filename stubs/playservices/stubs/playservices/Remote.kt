// Part of the stand-in for the device's Google Play services (see PlayServicesMaps.kt): the remote
// objects that Play services hands the client libraries are interfaces; a stand-in answers the
// calls it knows and gives the rest the return type's default, as an idle remote object would.
package stubs.playservices

import java.lang.reflect.Proxy

/** A [T] whose calls go to [answer] (method name, arguments); null or Unit means the default. */
inline fun <reified T> remote(crossinline answer: (String, Array<Any?>) -> Any?): T {
    val type = T::class.java
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        val arguments: Array<Any?> = args ?: arrayOf()
        when (method.name) {
            "equals" -> proxy === arguments[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "${type.simpleName} stand-in"
            else -> answer(method.name, arguments).takeIf { it != Unit } ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Float::class.javaPrimitiveType -> 0f
                else -> null
            }
        }
    })
}
