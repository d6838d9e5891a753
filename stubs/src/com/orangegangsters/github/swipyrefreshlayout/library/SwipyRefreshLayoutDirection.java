// Small replacement for the swipyrefreshlayout library's SwipyRefreshLayoutDirection (not served): the side a refresh was pulled from.
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection { TOP, BOTTOM }
