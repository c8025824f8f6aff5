// Stand-in for tickseekbar (com.warkiz.tickseekbar), which no registry serves: the callbacks of a TickSeekBar's moves.
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
