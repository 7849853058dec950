package com.garrilix.common.bean.chat_group

//聊天页里面所有的进度
class ChatGroupProgressBean(
    //还可以刷新次数
    var sy_dk_num: Int? = 0,

    //视频最大数
    var video_num: Int? = 0,

    //当前可用视频数 后台需要扣除的
    var user_video_num: Int? = 0,

    //是否可以领取 0不可以 1可以
    var has_de_tx: Int? = 0,
)
