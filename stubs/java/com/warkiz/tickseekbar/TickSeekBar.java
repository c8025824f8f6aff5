// Stand-in for tickseekbar (com.warkiz.tickseekbar), which no registry serves: a SeekBar with a fixed number of ticks (one step each) and text under each tick; reports moves to an OnSeekChangeListener.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TickSeekBar extends SeekBar {
    private CharSequence[] tickTexts;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ticks from 0 to count - 1; the thumb stops on a tick. */
    public void setTickCount(int count) {
        setMax(Math.max(count - 1, 0));
    }

    /** The text shown under each tick, in tick order. */
    public void customTickTexts(CharSequence[] texts) {
        // Only stored; nothing draws them here, while the library shows them under the ticks.
        tickTexts = texts;
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SeekParams params = new SeekParams();
                params.thumbPosition = progress;
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(TickSeekBar.this);
            }
        });
    }
}
