package com.ca.mimenex.edge.app.base.webservice.d2dactivelog;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * An XML document an agent sends to the console; the ObjectFactory beside it
 * creates it. No reader of the console uses its values yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "LogRec")
public class LogRec {
}
