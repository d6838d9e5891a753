package com.zenvelio.controller.interfaces

interface OnItemClickListener {
    /**
     * Reports a tapped item with its position. obj may be null, and receivers must cast it.
     */
    fun onClick(pos: Int, obj: Any?)
}
