package com.ch.medicine.ui.weight;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine that the course player (CourseVideoGroupActivity) sets: it plays through
 * JiaoZi's own android.media.MediaPlayer engine.
 */
public class JZMediaIjk extends JZMediaSystem {
    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
