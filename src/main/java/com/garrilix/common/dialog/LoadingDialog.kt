/*
 * Plain Dialog subclass that adds nothing beyond the given context.
 */
package com.garrilix.common.dialog

import android.app.Dialog
import android.content.Context

class LoadingDialog(context: Context) : Dialog(context)
