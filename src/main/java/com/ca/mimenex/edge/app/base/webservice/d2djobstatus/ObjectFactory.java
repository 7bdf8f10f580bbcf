package com.ca.mimenex.edge.app.base.webservice.d2djobstatus;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package; its single factory method returns a new, empty JobStatus2Edge on
 * every call.
 */
@XmlRegistry
public class ObjectFactory{

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: d2djobstatus
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JobStatus2Edge }
     * 
     */
    public JobStatus2Edge createEdgeRegInfo() {
        return new JobStatus2Edge();
    }

}
