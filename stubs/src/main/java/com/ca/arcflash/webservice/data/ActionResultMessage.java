// Stand-in for the Windows agent's per-node result message of a node action (setNodesStatus).
package com.ca.arcflash.webservice.data;

public class ActionResultMessage {
    private String nodeuuid;
    private String errorcode;
    private Object[] parameters;
    private ActionResultMessageLevel messagelevel;

    public String getNodeuuid() {
        return nodeuuid;
    }

    public void setNodeuuid(String nodeuuid) {
        this.nodeuuid = nodeuuid;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public Object[] getParameters() {
        return parameters;
    }

    public void setParameters(Object[] parameters) {
        this.parameters = parameters;
    }

    public ActionResultMessageLevel getMessagelevel() {
        return messagelevel;
    }

    public void setMessagelevel(ActionResultMessageLevel messagelevel) {
        this.messagelevel = messagelevel;
    }
}
