package com.ca.mimenex.edge.app.base.common;

/**
 * Hands out the console's help links. The link of a topic is the system
 * property "edge.link." + topic, else a default.
 */
public class ExternalLinkManager {

    /**
     * Created eagerly with the class, so the links object below exists before any caller can reach
     * the instance.
     */
    private static final ExternalLinkManager instance = new ExternalLinkManager();

    private final IEdgeExternalLinks edgeLinks = new IEdgeExternalLinks() {
        @Override
        public String cannotConnectD2DWebService() {
            return link("cannotConnectD2DWebService", "the agent web service troubleshooting notes");
        }
    };

    public static ExternalLinkManager getInstance() {
        return instance;
    }

    /**
     * Returns the links of the given kind; null for a kind it does not know.
     */
    public <T> T getLinks(Class<T> linksType) {
        // The class must be exactly IEdgeExternalLinks; a subinterface or any other type gets
        // null.
        if (linksType == IEdgeExternalLinks.class) {
            return linksType.cast(edgeLinks);
        }
        return null;
    }

    private static String link(String topic, String defaultLink) {
        // The property is read on every call, so a value set while running takes effect at the
        // next call.
        return System.getProperty("edge.link." + topic, defaultLink);
    }
}
