/*
 * A LinearLayout subclass that adds nothing of its own. Its four constructors pass the context,
 * attributes and style arguments straight to the parent, so the view can be created from XML or in
 * code.
 */
package com.welsavo.zgy.components.spu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class QuantityControl : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
