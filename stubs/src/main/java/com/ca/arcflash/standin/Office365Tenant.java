// Stand-in for an Office 365 tenant (Exchange Online and SharePoint Online): its admin account, mailboxes and
// SharePoint sites come from <edge home>/Configuration/Office365Tenant.xml, read on each call. JDK classes only, as
// the Office 365 tool stand-in runs with nothing but the compiled classes.
package com.ca.arcflash.standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Office365Tenant {

    private final Element root;

    private Office365Tenant(Element root) {
        this.root = root;
    }

    public static File file(String edgeHome) {
        return new File(new File(edgeHome, "Configuration"), "Office365Tenant.xml");
    }

    /** The tenant of the edge home; fails when its file is missing or is no XML. */
    public static Office365Tenant read(String edgeHome) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return new Office365Tenant(factory.newDocumentBuilder().parse(file(edgeHome)).getDocumentElement());
    }

    /** True when the user (case-insensitive) and password are the Exchange Online admin account. */
    public boolean isAdmin(String user, String password) {
        List<Element> admins = children(root, "Admin");
        return !admins.isEmpty() && matches(admins.get(0), user, password);
    }

    /** The mailboxes: elements with the attributes id, address, displayName, type. */
    public List<Element> getMailboxes() {
        return children(root, "Mailbox");
    }

    /** The root sites: elements with url, title, user, password, and their sub-sites as child Site elements. */
    public List<Element> getRootSites() {
        return children(root, "Site");
    }

    public static boolean matches(Element account, String user, String password) {
        return account.getAttribute("user").equalsIgnoreCase(user == null ? "" : user.trim())
               && account.getAttribute("password").equals(password == null ? "" : password);
    }

    public static List<Element> children(Element parent, String name) {
        List<Element> result = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getNodeName())) {
                result.add((Element) node);
            }
        }
        return result;
    }
}
