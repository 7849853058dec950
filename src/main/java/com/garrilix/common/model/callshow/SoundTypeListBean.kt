/*
 * Three levels of nested classes, none declaring fields or methods.
 */
package com.garrilix.common.model.callshow

class SoundTypeListBean {
    class Result {
        class Data {
            class Data_2
        }
    }
}
