/*
 * Adds a service return code to the base video response and reports server success only when that
 * code exactly equals "000".
 */
package com.elrotec.plugable.api.comboif.request.base;

import com.huawei.videocloud.framework.pluginbase.server.BaseVideoResponse;

public class BaseComboResponse extends BaseVideoResponse{

    public static final String SERVICE_CODE_SUCCESS = "000";

    protected String           svcRetCode;

    public boolean isServerSuccess()
    {
        // Calling equals on the constant means a null code returns false instead of throwing.
        return SERVICE_CODE_SUCCESS.equals(svcRetCode);
    }

    public String getSvcRetCode()
    {
        return svcRetCode;
    }

    public void setSvcRetCode(String svcRetCode)
    {
        this.svcRetCode = svcRetCode;
    }
    
  
}
