/*
 * JAXB reply body for group_db_autodiscoveryResponse, pairing a boolean result with a db_contents
 * string, in that element order.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "group_db_autodiscoveryResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"groupDbAutodiscoveryResult", "dbContents"})
public class GroupDbAutodiscoveryResponse {

    // Primitive, so an absent element reads as false, the same as a reported failure.
    @XmlElement(name = "group_db_autodiscoveryResult")
    protected boolean groupDbAutodiscoveryResult;
    // Null if the reply carries no db_contents; its text is passed through unparsed.
    @XmlElement(name = "db_contents")
    protected String dbContents;

    public boolean isGroupDbAutodiscoveryResult() {
        return groupDbAutodiscoveryResult;
    }

    public void setGroupDbAutodiscoveryResult(boolean value) {
        this.groupDbAutodiscoveryResult = value;
    }

    public String getDbContents() {
        return dbContents;
    }

    public void setDbContents(String value) {
        this.dbContents = value;
    }
}
