// Stand-in for the agent's restore job item bean: what to restore of a session.
package com.ca.arcflash.webservice.data.restore;

public class RestoreJobItem {
    private String path;
    private int subSessionNum;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSubSessionNum() {
        return subSessionNum;
    }

    public void setSubSessionNum(int subSessionNum) {
        this.subSessionNum = subSessionNum;
    }
}
