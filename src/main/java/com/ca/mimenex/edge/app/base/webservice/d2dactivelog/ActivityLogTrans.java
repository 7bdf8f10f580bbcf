package com.ca.mimenex.edge.app.base.webservice.d2dactivelog;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A batch of activity log records (LogRec) that an agent transfers to the
 * console (D2DSyncActiveLogXML); the ObjectFactory beside it creates it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ActivityLogTrans")
public class ActivityLogTrans {

    @XmlElement(name = "LogRec")
    protected List<LogRec> logRec;

    /**
     * Never returns null: the list is created on first use. Callers add records to the returned
     * list itself, since there is no setter.
     */
    public List<LogRec> getLogRec() {
        if (logRec == null) {
            logRec = new ArrayList<LogRec>();
        }
        return logRec;
    }
}
