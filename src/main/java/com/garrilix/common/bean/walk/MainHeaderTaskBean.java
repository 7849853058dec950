package com.garrilix.common.bean.walk;

/**
 * 头部任务数据
 */
public class MainHeaderTaskBean {
}
