// Stand-in for the ijkplayer media engine of JiaoZiVideoPlayer (not served here): the player
// plays through the library's own android.media.MediaPlayer engine.
package com.ch.medicine.ui.weight;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

public class JZMediaIjk extends JZMediaSystem {
    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
