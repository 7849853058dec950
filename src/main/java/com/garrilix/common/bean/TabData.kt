/*
 * Holds a fixed id and type, plus a settable title, icon and Fragment.
 */
package com.garrilix.common.bean

import androidx.fragment.app.Fragment

class TabData(val id:Int, val type: Int){
    var title:String = ""
    var icon:Int = -1
    var content: Fragment? = null
}
