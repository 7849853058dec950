// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): reads a base class's type arguments (the ViewModel
// class, and for the data-binding bases the binding class) from the subclass's declaration.
package me.hgj.jetpackmvvm.ext

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM = typeArgument(obj, 0) as VM

internal fun typeArgument(obj: Any, index: Int): Class<*> {
    var c: Class<*>? = obj.javaClass
    while (c != null) {
        val arg = (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(index)
        if (arg is Class<*>) return arg
        c = c.superclass
    }
    error("No type argument #$index in ${obj.javaClass.name}")
}
