// Stand-in for tickseekbar (com.warkiz.tickseekbar), which no registry serves: where a TickSeekBar's thumb is while it moves.
package com.warkiz.tickseekbar;

public class SeekParams {
    /** The tick the thumb is on, from 0. */
    public int thumbPosition;
}
