package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "syncIncrementalEndResult"
    })
    @XmlRootElement(name = "SyncIncrementalEndResponse")
    public class SyncIncrementalEndResponse implements Serializable {

    	// Keep this value fixed so serialized instances stay compatible.
    	private final static long serialVersionUID = -7180802271331138690L;
    	// If the reply lacks this element, the field stays null.
    	@XmlElement(name = "SyncIncrementalEndResult")
        protected Integer syncIncrementalEndResult;

        /**
         * Gets the value of the syncIncrementalEndResult property.
         * 
         * @return possible object is
         *         {@link Integer }
         *         
         */
        public Integer getSyncIncrementalEndResult() {
            // May return null, so check before unboxing to int.
            return syncIncrementalEndResult;
        }

        /**
         * Sets the value of the syncIncrementalEndResult property.
         * 
         * @param value allowed object is
         *              {@link Integer }
         *              
         */
        public void setSyncIncrementalEndResult(Integer value) {
            this.syncIncrementalEndResult = value;
        }

    }
