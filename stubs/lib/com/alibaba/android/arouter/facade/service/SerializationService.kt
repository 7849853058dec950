// Stand-in for ARouter's SerializationService (com.alibaba.android.arouter.facade.service): the
// service the $$ARouter$$Autowired injectors look up; the app provides none.
package com.alibaba.android.arouter.facade.service

interface SerializationService
