/*
 * Converts request and response bodies between application/xml and bean objects with JAXB.
 * isReadable and isWriteable accept any non-primitive, non-array class outside java-prefixed
 * packages. readFrom parses through a StAX reader with DTDs and external entities turned off, and
 * writeTo wraps the object in a root element named after its class. JAXB contexts are built once
 * per class and kept in a static map shared by all instances.
 */
package com.ca.mimenex.edge.app.base.servlets;

import java.beans.Introspector;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.FeatureContext;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;
import org.glassfish.jersey.internal.spi.AutoDiscoverable;

/**
 * Reads and writes the console's beans (the contract beans the SOAP services
 * marshal too) as application/xml with JAXB, for the REST resources and
 * EdgeRestfulServiceFactory's client. The root element is the bean's class name
 * with a small first letter. Jersey servers and clients register it by
 * themselves ({@link Registration}, listed in META-INF/services).
 */
@Provider
@Produces(MediaType.APPLICATION_XML)
@Consumes(MediaType.APPLICATION_XML)
public class EdgeXmlBeanProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

    private static Logger logger = Logger.getLogger(EdgeXmlBeanProvider.class);

    /**
     * Building a JAXBContext is costly, so one context per bean class is cached for the life of
     * the class; entries are never removed.
     */
    private static final Map<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<Class<?>, JAXBContext>();

    private static boolean isBean(Class<?> type, MediaType mediaType) {
        // Classes whose names start with java, such as String or List, are left to other
        // providers; the prefix also covers javax classes.
        return !type.isPrimitive() && !type.isArray() && !type.getName().startsWith("java")
               && MediaType.APPLICATION_XML_TYPE.isCompatible(mediaType);
    }

    private static JAXBContext context(Class<?> type) throws JAXBException {
        // A miss builds and stores the context; later calls for the same class reuse it.
        JAXBContext context = contexts.get(type);
        if (context == null) {
            context = JAXBContext.newInstance(type);
            contexts.put(type, context);
        }
        return context;
    }

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return isBean(type, mediaType);
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // With DTD support and external entities off, the reader does not load or expand
            // outside content named in the body.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader reader = factory.createXMLStreamReader(entityStream);
            // Unmarshalling with the declared type binds the root element to that type whatever
            // its name, so bodies need not use the name that writeTo produces.
            return context(type).createUnmarshaller().unmarshal(reader, type).getValue();
        } catch (JAXBException e) {
            logger.error("Can not read a " + type.getName() + " from XML", e);
            throw new WebApplicationException(e);
        } catch (XMLStreamException e) {
            logger.error("Can not read a " + type.getName() + " from XML", e);
            throw new WebApplicationException(e);
        }
    }

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return isBean(type, mediaType);
    }

    @Override
    public long getSize(Object t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // Returning -1 tells the runtime that the length is unknown.
        return -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeTo(Object t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
        try {
            // The root name is the simple class name passed through Introspector.decapitalize:
            // PolicyInfo becomes policyInfo, but URLInfo stays URLInfo because its first two
            // letters are upper case.
            QName root = new QName(Introspector.decapitalize(type.getSimpleName()));
            context(type).createMarshaller().marshal(new JAXBElement<Object>(root, (Class<Object>) type, t), entityStream);
        } catch (JAXBException e) {
            logger.error("Can not write a " + type.getName() + " as XML", e);
            throw new WebApplicationException(e);
        }
    }

    /** Registers the provider in each Jersey server and client configuration. */
    public static class Registration implements AutoDiscoverable {
        @Override
        public void configure(FeatureContext context) {
            // Skips registration when the configuration already has the provider, so it is not
            // added twice.
            if (!context.getConfiguration().isRegistered(EdgeXmlBeanProvider.class)) {
                context.register(EdgeXmlBeanProvider.class);
            }
        }
    }
}
