/*
 * JAXB registry whose two factory methods return new, empty ActivityLogTrans and LogRec instances
 * for binding this package.
 */
package com.ca.mimenex.edge.app.base.webservice.d2dactivelog;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
    public ObjectFactory() {
    }
    
    public ActivityLogTrans createActivityLogTrans() {
        return new ActivityLogTrans();
    }
    
    public LogRec createLogRec() {
        return new LogRec();
    }
}
