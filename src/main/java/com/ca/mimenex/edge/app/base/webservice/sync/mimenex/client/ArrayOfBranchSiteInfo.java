package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The branch sites an ASBU global dashboard primary answers in
 * EnumBranchServerResponse. The console does not call EnumBranchServer, so
 * nothing reads a branch site from it yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfBranchSiteInfo", namespace = "http://schemas.datacontract.org/2004/07/ArcFlashABServerLib.EdgeApp")
public class ArrayOfBranchSiteInfo implements Serializable {

    /**
     * With no fields, JAXB maps no child elements, so an instance carries none of the branch sites
     * the server lists.
     */
    private static final long serialVersionUID = -2284655719245394612L;
}
