package com.zenvelio.controller.interfaces

interface OnItemClickListener {
    /**
     * Reports a tapped item with its position. Receivers must cast obj.
     */
    fun onClick(pos: Int, obj: Any)
}
