// Stand-in for ARouter's annotations (com.alibaba.android.arouter.facade.annotation). Route is kept
// at run time: the stand-in ARouter reads it from the manifest's activities to build its route table.
package com.alibaba.android.arouter.facade.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route(val path: String)

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class Autowired(val name: String = "", val required: Boolean = false, val desc: String = "")
