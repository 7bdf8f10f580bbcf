/*
 * Maps the empty set_uninstall_4verResponse element. It declares no fields, so an unmarshalled
 * instance carries no data.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "set_uninstall_4verResponse")
public class SetUninstall4VerResponse {


}
