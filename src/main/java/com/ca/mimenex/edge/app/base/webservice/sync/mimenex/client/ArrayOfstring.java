/*
 * Holds a string list the ASBU sync service answers, such as the file names from SyncFileList,
 * which JAXB reads into the field directly.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of strings as the ASBU server's sync service sends it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfstring", namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays",
        propOrder = {"string"})
public class ArrayOfstring implements Serializable {

    private static final long serialVersionUID = 2795112538364305457L;

    @XmlElement(nillable = true)
    protected List<String> string;

    public List<String> getString() {
        // The list is created on first read, so callers never get null for an empty answer, and
        // items added to it stay in this object.
        if (string == null) {
            string = new ArrayList<String>();
        }
        return string;
    }
}
