package com.ca.mimenex.edge.app.base.webservice.srm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Performance key indicators (CPU, memory, disk and network utilization) that
 * the SRM probe reports for a server. No reader of the console uses its
 * values yet: the {@link ObjectFactory} only creates its parts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ServerPKIInformation")
public class ServerPKIInformation {

    /**
     * The nested types declare no fields, so with field access they bind no child content.
     * Unmarshalling drops whatever the probe sends inside them.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class CPUUtil {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class MemoryUtil {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class DiskUtil {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class NetworkUtil {
    }

}
