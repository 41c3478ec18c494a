// Stand-in for the video SDK's CA information.
package com.elrotec.plugable.api.videosdk.data;

public class CAInfo {

    private final Playready playready;

    public CAInfo(Playready playready) {
        this.playready = playready;
    }

    public Playready getPlayready() {
        return playready;
    }
}
