package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the types of the
 * com.ca.mimenex.rha.service package that no request or response
 * wrapper of {@link XosoapapiCSoap} names itself.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates this registry reflectively and needs the public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfString }
     */
    public ArrayOfString createArrayOfString() {
        // Each call returns a fresh, unshared instance.
        return new ArrayOfString();
    }

    /**
     * Create an instance of {@link ArrayOfUnsignedInt }
     */
    public ArrayOfUnsignedInt createArrayOfUnsignedInt() {
        return new ArrayOfUnsignedInt();
    }

}
