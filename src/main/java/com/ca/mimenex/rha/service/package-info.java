/**
 * Qualifies every JAXB element in this package with the service namespace.
 */
@XmlSchema(namespace = "http://ca.com/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
