/**
 * Puts the elements of every class in this package in one shared namespace, as qualified elements.
 */
@XmlSchema(namespace = "http://tempuri.org/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
