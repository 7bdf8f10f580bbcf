// Stand-in for the Windows agent's assured recovery check point bean.
package com.ca.arcflash.instantvm;

public class CheckPoint {
    private CheckMethod checkMethod;
    private int timeout;

    public CheckMethod getCheckMethod() {
        return checkMethod;
    }

    public void setCheckMethod(CheckMethod checkMethod) {
        this.checkMethod = checkMethod;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
