/*
 * Loads named SQL statements from an XML resource on the classpath into a static map once, when
 * the class is first initialized, and hands that map out through a singleton. The static block
 * fills the map before it creates the instance, so any caller of getInstance sees the map already
 * loaded. Parse or I/O failures are logged and swallowed, so the map may be left empty or partly
 * filled instead of failing class loading.
 */
package com.ca.mimenex.edge.app.base.dao.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EdgeSqlManager {

    private static Logger logger = Logger.getLogger(EdgeSqlManager.class);

    private static final String sqlFileLocation = "resources/EdgeSql.xml";

    /**
     * Shared by every caller; getSQLMap returns this same mutable map rather than a copy.
     */
    private static final Map<String, String> edgeSqlMap = new HashMap<String, String>();

    private static EdgeSqlManager instance;

    static {
        // Must run before the instance is created so the map is populated by the time getInstance
        // can be called.
        getEdgeSqlMap();

        instance = new EdgeSqlManager();
    }

    private EdgeSqlManager() {
    }

    public static EdgeSqlManager getInstance() {
        return instance;
    }

    public Map<String, String> getSQLMap() {
        return edgeSqlMap;
    }

    private static void getEdgeSqlMap() {
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder;
        InputStream sqlStream = null;
        try {
            docBuilder = docBuilderFactory.newDocumentBuilder();

            sqlStream = EdgeSqlManager.class.getClassLoader().getResourceAsStream(sqlFileLocation);

            // If the resource is not found the stream is null, parse throws, and the catch below
            // leaves the map empty.
            Document doc = docBuilder.parse(sqlStream);
            // Only the children of the document's first node are read; anything nested deeper is
            // flattened into its parent's text content.
            Node firstNode = doc.getFirstChild();
            NodeList nodeList = firstNode.getChildNodes();

            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                // Whitespace-only text nodes between elements trim to empty and are skipped. An
                // element such as <findUser> select 1 </findUser> is stored as key findUser with
                // value select 1, and a repeated element name overwrites the earlier entry.
                if (!"".equalsIgnoreCase(node.getTextContent().trim())) {
                    logger.debug("EdgeSqlManager, sqlName : " + node.getNodeName());
                    logger.debug("EdgeSqlManager, sqlValue : " + node.getTextContent().trim());

                    edgeSqlMap.put(node.getNodeName(), node.getTextContent().trim());
                }
            }
            logger.info("EdgeSqlManager, get sql map successfully! size : " + edgeSqlMap.size());
        } catch (Exception e) {
            logger.error("EdgeSqlManager, get sql map failed! ", e);
        } finally {
            if (sqlStream != null) {
                try {
                    sqlStream.close();
                } catch (IOException e) {
                    logger.error("EdgeSqlManager, get sql map. close sqlStream failed! ", e);
                }
            }
        }
    }

    public static void main(String[] args) {
        // Touching the instance forces the static block to run, which loads and logs the map.
        instance.getSQLMap();
    }

}
