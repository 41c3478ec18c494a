// Stand-in for the video SDK's PlayReady CA data.
package com.elrotec.plugable.api.videosdk.data;

public class Playready {

    private final String LA_Url;

    public Playready(String LA_Url) {
        this.LA_Url = LA_Url;
    }

    public String getLA_Url() {
        return LA_Url;
    }
}
