// Stand-in for ARouter's ISyringe (com.alibaba.android.arouter.facade.template): implemented by the
// hand-kept <Class>$$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.facade.template

interface ISyringe {
    fun inject(target: Any)
}
