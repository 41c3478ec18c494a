// Stand-in for the video SDK's TOP result: the TOP server's result code.
package com.elrotec.plugable.api.videosdk.data;

public class Result {

    public String code;

    public Result(String code) {
        this.code = code;
    }
}
