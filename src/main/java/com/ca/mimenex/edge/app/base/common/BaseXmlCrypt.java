package com.ca.mimenex.edge.app.base.common;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Rewrites the values of the secret elements of an XML document: each element
 * whose name matches one of the patterns (regular expressions, whole name, any
 * case) and holds only text gets its text through {@link #doEncrypt(String)}.
 */
public abstract class BaseXmlCrypt {

    private static Logger logger = Logger.getLogger(BaseXmlCrypt.class);

    private final Pattern[] patterns;

    /**
     * Patterns are compiled once and case-insensitive, and they must match the whole name. For
     * example, ".*password" matches "Password" and "adminPassword" but not "passwordHint".
     */
    protected BaseXmlCrypt(String[] names) {
        patterns = new Pattern[names.length];
        for (int i = 0; i < names.length; i++) {
            patterns[i] = Pattern.compile(names[i], Pattern.CASE_INSENSITIVE);
        }
    }

    /** What the text of a secret element becomes. */
    protected abstract String doEncrypt(String s);

    /** The document with its secret values rewritten; null (logged) when it is not XML. */
    public String analyzeXml_NoException(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With namespace awareness getLocalName is set, so a prefix such as "ns:password" does
            // not stop the match.
            factory.setNamespaceAware(true);
            // A document with any DOCTYPE fails to parse and so gives null; entities it declares
            // are never expanded.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            rewrite(document.getDocumentElement());
            StringWriter writer = new StringWriter();
            // The identity transform writes the whole tree again, so the output can differ in form
            // from the input, for example by starting with an XML declaration.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            logger.error("analyzeXml_NoException(): can not read the XML: " + e.getMessage());
            return null;
        }
    }

    private void rewrite(Element element) {
        NodeList children = element.getChildNodes();
        // Child elements are rewritten first. An element with any child element is never rewritten
        // itself, because its text content would include the text of its descendants.
        boolean textOnly = true;
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                textOnly = false;
                rewrite((Element) children.item(i));
            }
        }
        String text = element.getTextContent();
        if (textOnly && !text.isEmpty() && isSecret(element)) {
            String value = doEncrypt(text);
            // A null result empties the value instead of keeping the old text.
            element.setTextContent(value == null ? "" : value);
        }
    }

    private boolean isSecret(Node element) {
        // Falls back to the node name when the node carries no local name.
        String name = element.getLocalName() == null ? element.getNodeName() : element.getLocalName();
        for (Pattern pattern : patterns) {
            if (pattern.matcher(name).matches()) {
                return true;
            }
        }
        return false;
    }
}
